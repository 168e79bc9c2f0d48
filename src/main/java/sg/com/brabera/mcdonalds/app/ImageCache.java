/*
 * Process-wide bitmap cache sized to a fifth of the maximum heap and measured in kilobytes, with
 * the least recently used entries evicted first. initialize must run before getInstance returns
 * anything; the application calls it at startup, then fills the cache in the background with
 * category and product thumbnails found by scanning a resource class. The static helpers decode a
 * file or resource in two passes: first they read only the dimensions, then they decode at the
 * power-of-two sample size that calculateInSampleSize picks for the requested size.
 */
package sg.com.brabera.mcdonalds.app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.util.LruCache;

import java.io.File;
import java.lang.reflect.Field;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.util.DebugLog;

/**
 * Cache of decoded bitmaps, backed by an LruCache whose size is measured in
 * kilobytes.
 *
 */
public class ImageCache {
    private final LruCache<String, Bitmap> cache;
    private final int maxSize;

    private static ImageCache instance;

    private ImageCache() {
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // Use 1/5th of the available memory for this memory cache.
        DebugLog.logDebug(getClass(), "Max memory: " + maxMemory);
        // Example: a 256 MB heap is 262144 KB, so the cache holds up to 52428 KB of bitmaps.
        maxSize = maxMemory / 5;

        cache = new LruCache<String, Bitmap>(maxSize) {

            @Override
            protected int sizeOf(String k, Bitmap v) {
                return sizeOfBitmap(k, v);
            }

            protected int sizeOfBitmap(String k, Bitmap v) {
                // The cache size will be measured in kilobytes rather than
                // number of items.
                return v.getByteCount() / 1024;
            }
        };
    }

    public static ImageCache getInstance() {
        return instance;
    }

    public static synchronized void initialize() {
        // Each call replaces the instance and discards everything cached before.
        instance = new ImageCache();
    }

    public void put(String key, Bitmap value) {
        // An existing entry is never replaced; the lookup also marks it as recently used.
        if (get(key) == null) {
            cache.put(key, value);
        }
    }

    public Bitmap get(String key) {
        // A null key returns null without touching the cache.
        return (key != null) ? cache.get(key) : null;
    }

    /**
     * Pre-cache the category and product thumbnails declared in the given
     * resource class until the cache limit is reached
     */
    public void cacheThumbnails(Class<?> cacheAllNamespace) {
        long memUsed = cacheThumbnailSet(cacheAllNamespace, "category",
                BaseApplication.getInstance().getResources().getDimensionPixelSize(AppResourceIds.Dimen.category_thumb_width),
                BaseApplication.getInstance().getResources().getDimensionPixelSize(AppResourceIds.Dimen.category_thumb_height), 0);

        // memUsed carries over from the category pass into the product pass, so both share one
        // limit.
        memUsed = cacheThumbnailSet(cacheAllNamespace, "product",
                BaseApplication.getInstance().getResources().getDimensionPixelSize(AppResourceIds.Dimen.product_thumb_width),
                BaseApplication.getInstance().getResources().getDimensionPixelSize(AppResourceIds.Dimen.product_thumb_height), memUsed);

        DebugLog.logDebug(ImageCache.class, "Memory used " + memUsed / 1024);
    }

    /**
     * Picks resources named namespace_..._thumb. memUsed is in bytes and maxSize in KB, hence the
     * division by 1024. Returns early once the limit is passed; any field that is not an int
     * resource id, or that fails while decoding, is skipped by the catch.
     */
    private long cacheThumbnailSet(Class<?> cacheAllNamespace, String namespace, int widthLimit, int heightLimit, long memUsed) {
        Resources res = BaseApplication.getInstance().getResources();
        Field[] fields = cacheAllNamespace.getDeclaredFields();
        String cacheNamespace = namespace + "_";
        for (Field field : fields) {
            try {
                // The fields read are static, so the object argument is ignored.
                int id = field.getInt(cacheAllNamespace);
                String name = res.getResourceEntryName(id);
                if (name.startsWith(cacheNamespace) && name.endsWith("_thumb")) {
                    Bitmap value = get(name);
                    if (value == null) {
                        value = decodeSampledResource(id, widthLimit, heightLimit);
                        put(name, value);
                    }
                    // Counted even when the bitmap was already cached, so the total covers
                    // everything this scan would hold.
                    memUsed += value.getByteCount();
                    if (memUsed / 1024 > maxSize) {
                        DebugLog.logWarning(ImageCache.class, "Not enough memory to cache all the bitmaps");
                        return memUsed;
                    }
                }
            } catch (Exception ex) {
            }
        }
        return memUsed;
    }

    public static Bitmap decodeSampledFile(File file, int reqWidth, int reqHeight) {
        Bitmap result = null;
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, decoding only fills outWidth and outHeight and
            // allocates no pixels.
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            // Calculate inSampleSize
            options.inSampleSize = ImageCache.calculateInSampleSize(options, reqWidth, reqHeight);
            DebugLog.logDebug(ImageCache.class, "Width:" + reqWidth + " - Height:" + reqHeight);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                options.inMutable = true;
            }
            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            result = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } catch (OutOfMemoryError ex) {
            // Running out of memory yields null instead of a crash, so callers get null for images
            // that could not be decoded.
            DebugLog.logErrorWithCause(ImageCache.class, "Out of Memory !", ex);
        }
        return result;
    }

    public static Bitmap decodeSampledResource(int resId, int reqWidth, int reqHeight) {
        Bitmap result = null;
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Same two-pass decode as decodeSampledFile, reading from the app's resources by id.
            BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), resId, options);
            // Calculate inSampleSize
            options.inSampleSize = ImageCache.calculateInSampleSize(options, reqWidth, reqHeight);
            DebugLog.logDebug(ImageCache.class, "Width:" + reqWidth + " - Height:" + reqHeight);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                options.inMutable = true;
            }
            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            result = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), resId, options);
        } catch (OutOfMemoryError ex) {
            DebugLog.logErrorWithCause(ImageCache.class, "Out of Memory !", ex);
        }
        return result;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // The sample size stays 1 when either requested size is zero or less, or when the image
        // already fits.
        if (reqWidth > 0 && reqHeight > 0 && (height > reqHeight || width > reqWidth)) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // half height and half width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }

            // Further reduce the sample for images with an unusual aspect ratio.
            long totalPixels = height * width / inSampleSize;

            // Anything more than 2x the requested pixels we'll sample down
            // further.
            long totalReqPixelsCap = reqWidth * reqHeight * 2;

            // Continuing the example: 2000*1000/8 = 250000 against a cap of 200*100*2 = 40000 is
            // halved to 125000, 62500 and then 31250, which doubles the sample size to 16, 32 and
            // stops at 32.
            while (totalPixels > totalReqPixelsCap) {
                totalPixels /= 2;
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
