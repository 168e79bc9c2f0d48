/*
 * Loads menu category and product images into a CachedImageView. It tries an image bundled in the
 * app's drawables before the superclass's disk cache and download. Each ImageRequest subclass
 * fills a type, code, size and remote url. The type, code and size form one name that serves both
 * as the cache key and as the drawable resource name looked up at runtime. Requests of size THUMB
 * get a thumb placeholder; all others get the large one.
 */
package sg.com.brabera.mcdonalds.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import java.io.File;
import java.util.Locale;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.NutritionStore;
import sg.com.brabera.wos.rests.v2.data.business.Image;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import sg.com.brabera.wos.rests.v2.data.business.ProductNutritionInfo;

/**
 * Cached image view for category and product images, preferring bundled drawables.
 */
public class MenuLoaderImageView extends CachedImageView {

    /**
     * The constructor is private, so requests are built only through the nested subclasses below,
     * which fill all four fields.
     */
    public static class ImageRequest {
        protected String type;
        protected String code;
        protected CommonUtil.ImageSize size;
        protected String url;

        private ImageRequest() {}
    }

    public static class NcategoryThumbByKey extends ImageRequest {
        public NcategoryThumbByKey(int configKey, String thumbName) {
            super();
            this.code = Integer.toString(configKey);
            this.type = "ncategory";
            this.url = thumbName;
            this.size = CommonUtil.ImageSize.THUMB;
        }
    }

    /**
     * Shares the type ncategory with NcategoryThumbByKey, so key 5 and id 5 both give the name
     * ncategory_5_thumb and the same cache entry.
     */
    public static class NcategoryThumbById extends ImageRequest {
        public NcategoryThumbById(int id, String thumbName) {
            super();
            this.code = Integer.toString(id);
            this.type = "ncategory";
            this.url = thumbName;
            this.size = CommonUtil.ImageSize.THUMB;
        }
    }

    public static class ProductImage extends ImageRequest {
        public ProductImage(Product p, CommonUtil.ImageSize size) {
            super();
            this.code = p.getProductCode();
            this.type = "product";
            this.size = size;
            Image itemImage = CatalogHolder.getActiveCatalog().getImage(p, size);
            // url stays null when the catalog has no image of that size; encodeUrl then returns
            // null too.
            if (itemImage != null) {
                this.url = itemImage.getImageUrl();
            }
        }

        public ProductImage(ProductNutritionInfo item, CommonUtil.ImageSize size) {
            super();
            this.code = item.getProductCode();
            this.type = "product";
            this.size = size;
            Image itemImage = NutritionStore.getInstance().getProductNutritionInfoImage(item, size);
            if (itemImage != null) {
                this.url = itemImage.getImageUrl();
            }
        }
    }

    public static class CategoryThumb extends ImageRequest {
        public CategoryThumb(int cat, int rdm, String thumbName) {
            super();
            // For example, cat 3 and rdm 7 give code 3_7 and the name category_3_7_thumb.
            this.code = cat + "_" + rdm;
            this.type = "category";
            this.url = thumbName;
            this.size = CommonUtil.ImageSize.THUMB;
        }
    }

    public MenuLoaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getCacheKey(Object imageRequest) {
        // The key ignores url, so two requests with the same type, code and size share one cache
        // entry even if their urls differ.
        return drawableNameOf((ImageRequest) imageRequest);
    }

    protected String drawableNameOf(ImageRequest imageRequest) {
        // Locale.ENGLISH keeps the lowercased size name the same on every device locale. For
        // example, type product, code X1 and a size whose toString is THUMB give product_X1_thumb.
        return imageRequest.type + "_" + imageRequest.code + "_" + imageRequest.size.toString().toLowerCase(Locale.ENGLISH);
    }

    @Override
    protected File getCacheDirectory() {
        File root = new File(BaseApplication.getInstance().getFilesDir(), "imgs");
        // Creates imgs under the app's files directory on first use and returns the same path on
        // every call.
        if(!root.isDirectory()) root.mkdir();
        return root;
    }

    @Override
    protected Bitmap loadFromDiskCache(Object imageRequest, int targetWidth, int targetHeight) {
        // A bundled drawable wins; the superclass's disk cache is asked only when no drawable
        // matches.
        Bitmap local = loadLocalBitmap((ImageRequest) imageRequest, targetWidth, targetHeight);
        return local != null ? local : super.loadFromDiskCache(imageRequest, targetWidth, targetHeight);
    }

    @Override
    protected String getImageUrl(Object imageRequest) {
        return encodeUrl((ImageRequest) imageRequest);
    }

    protected String encodeUrl(ImageRequest imageRequest) {
        // Only spaces are escaped, each to %20; other characters pass through unchanged.
        return imageRequest.url != null ? imageRequest.url.replaceAll(" ", "%20") : null;
    }

    protected Bitmap loadLocalBitmap(ImageRequest imageRequest, int targetWidth, int targetHeight) {
        String pkgName = BaseApplication.getInstance().getPackageName();
        String drawableName = drawableNameOf(imageRequest);
        // getIdentifier returns 0 when no drawable has that name, which makes this method return
        // null.
        int resId = getContext().getResources().getIdentifier(drawableName, "drawable", pkgName);
        return (resId > 0) ? decodeResource(resId, imageRequest, targetWidth, targetHeight) : null;
    }

    protected boolean hasLocalDrawable(Object imageRequest) {
        return hasThumbDrawable((ImageRequest) imageRequest);
    }

    protected boolean hasThumbDrawable(ImageRequest imageRequest) {
        // Only THUMB requests can report a bundled drawable, even if one exists under a larger
        // size's name.
        if (imageRequest.size != CommonUtil.ImageSize.THUMB) return false;

        String pkgName = BaseApplication.getInstance().getPackageName();
        String drawableName = drawableNameOf(imageRequest);
        int resId = getContext().getResources().getIdentifier(drawableName, "drawable", pkgName);
        return (resId > 0);
    }

    @Override
    protected int getPlaceholderResource(Object imageRequest) {
        return placeholderResFor((ImageRequest) imageRequest);
    }

    protected int placeholderResFor(ImageRequest imageRequest) {
        // A null request falls through to the large placeholder.
        if (imageRequest != null && imageRequest.size == CommonUtil.ImageSize.THUMB) {
            return AppResourceIds.Drawable.placeholder_thumb;
        }
        return AppResourceIds.Drawable.placeholder_large;
    }
}
