/*
 * Shows an image for a data item of type T, with a large spinner while it loads. loadImage looks
 * first in the shared in-memory ImageCache, then in a file named by getCacheKey under
 * getCacheDirectory. Otherwise it starts an ImageLoadTask that downloads getImageUrl into that
 * file, decodes it and posts it back on the UI thread. Subclasses supply the four abstract
 * methods. The image view and progress bar are toggled so that at most one is visible, and a new
 * load cancels the previous task so its result is not delivered.
 */
package sg.com.brabera.mcdonalds.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.newrelic.agent.android.instrumentation.MetricCategory;
import com.newrelic.agent.android.instrumentation.Trace;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.api.RestClient;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.app.ImageCache;
import sg.com.brabera.mcdonalds.app.TaskExecutor;

@SuppressLint("InlinedApi")
public abstract class CachedImageView<T> extends LinearLayout {
	/**
	 * Read from unprefixed XML attributes (null namespace). usePlaceHolder defaults to true and
	 * cacheable defaults to false.
	 */
	private final boolean usePlaceHolder, cacheable;
	private Context context;
	private ProgressBar progressBar;
	private ImageView imageView;
	private ImageLoadTask imageLoadTask;

	protected abstract String getCacheKey(T data);

	protected abstract File getCacheDirectory();

	protected abstract String getImageUrl(T data);

	protected abstract int getPlaceholderResource(T data);

	public CachedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		String scaleType = attrs.getAttributeValue(null, "scaleType");

		usePlaceHolder = attrs.getAttributeBooleanValue(null, "usePlaceHolder", true);
		cacheable = attrs.getAttributeBooleanValue(null, "cacheable", false);

		initViews(context, scaleType);
	}

	private void initViews(Context context, String scaleType) {
		this.context = context;

		// image view
		imageView = new AspectImageView(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		imageView.setLayoutParams(layoutParams);

		if (scaleType != null) {
			// The attribute must be an exact ScaleType constant name such as CENTER_CROP, or
			// valueOf throws IllegalArgumentException.
			imageView.setScaleType(ImageView.ScaleType.valueOf(scaleType));
		}

		// progress bar
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
		LinearLayout.LayoutParams loadingLayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		loadingLayoutParams.gravity = Gravity.CENTER;
		progressBar.setLayoutParams(loadingLayoutParams);
		progressBar.setIndeterminate(true);

		// create view hierarchy
		this.addView(imageView);
		this.addView(progressBar);
	}

	/**
	 * When the layout height is WRAP_CONTENT, this view takes the full measured width and derives
	 * its height from the drawable's aspect ratio. For example, width 600 with a 300x200 drawable
	 * gives 600*200/300 = 400.
	 */
	public class AspectImageView extends ImageView {

		public AspectImageView(Context context) {
			super(context);
		}

		@Override
		public void setImageDrawable(Drawable drawable) {
			super.setImageDrawable(drawable);
		};

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

			if (getDrawable() != null) {
				if (this.getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
					// Guards the division: an intrinsic width of 0 or -1 means the drawable has no
					// usable size, so normal measuring is used.
					if (getDrawable().getIntrinsicWidth() > 0) {
						int width = MeasureSpec.getSize(widthMeasureSpec);
						int height = width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth();
						this.setAdjustViewBounds(true);
						this.setMeasuredDimension(width, height);
					}
					else {
						super.onMeasure(widthMeasureSpec, heightMeasureSpec);
					}
				}
				else {
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				}
			}
			else {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		}
	}

	public void setImageDrawable(T data) {
		// The measured size is zero until the first layout pass, so early calls request an
		// unsampled size.
		loadImage(data, getMeasuredWidth(), getMeasuredHeight());
	}

	public void loadImage(T data, int reqWidth, int reqHeight) {
		// Copies this view's width and height into the image view on each load, so a WRAP_CONTENT
		// height reaches AspectImageView.onMeasure.
		imageView.setLayoutParams(new LinearLayout.LayoutParams(getLayoutParams()));
		// Both views stay hidden until a source is chosen. For downloads the spinner appears only
		// when the task publishes progress.
		imageView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		// A download still running for an earlier item must not show its image over this one.
		if (imageLoadTask != null) {
			imageLoadTask.cancel(false);
		}

		// try to load from memory
		Bitmap bitmap = getCachedBitmap(data);

		// not in memory cache, try from disk
		if (bitmap == null) {
			// This synchronous disk read passes 0,0 as the requested size, unlike the background
			// task, which passes reqWidth and reqHeight.
			bitmap = loadFromDiskCache(data, 0, 0);
		}

		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			imageView.setVisibility(View.VISIBLE);
		}
		else if (data != null) {
			DebugLog.logDebug(CachedImageView.class, "Image not in cache: " + getCacheKey(data));

			// no cache, try to download
			try {

				imageLoadTask = new ImageLoadTask(this, reqWidth, reqHeight);
				// The data item becomes the task's only parameter, read as params[0] in
				// loadBitmap.
				TaskExecutor.executeAdaptive(imageLoadTask, data);

			}
			catch (Exception e) {
				DebugLog.logErrorWithCause(this.getClass(), "Exception for " + data, e);
			}
		}
		else {
			// no data: clear the image view, showing the placeholder if enabled
			progressBar.setVisibility(View.GONE);

			if (usePlaceHolder) {
				imageView.setVisibility(View.VISIBLE);
				// The placeholder id is looked up with null data here, so getPlaceholderResource
				// must accept null.
				imageView.setImageResource(getPlaceholderResource(data));
			}
		}
	}

	/**
	 * Lets callers show a bitmap directly, bypassing the cache lookups.
	 */
	public void setImageBitmap(Bitmap bitmap) {
		this.progressBar.setVisibility(View.GONE);
		this.imageView.setImageBitmap(bitmap);
		this.imageView.setVisibility(View.VISIBLE);
	}

	public void showLoading() {
		this.progressBar.setVisibility(View.VISIBLE);
		this.imageView.setVisibility(View.GONE);
	}

	private Bitmap getCachedBitmap(T data) {
		Bitmap bitmap = null;

		// The memory cache is consulted only when isCacheable allows it for this item.
		if (isCacheable(data)) {
			String cacheKey = getCacheKey(data);
			bitmap = ImageCache.getInstance().get(cacheKey);
		}

		return bitmap;
	}

	/**
	 * Subclasses may override this to decide per item. The default returns the XML cacheable flag.
	 */
	protected boolean isCacheable(T data) {
		return cacheable;
	}

	protected Bitmap loadFromDiskCache(T data, int reqWidth, int reqHeight) {
		Bitmap bitmap = null;
		String cacheKey = getCacheKey(data);
		// The cache key is used verbatim as the file name, so it must be a valid file name within
		// the cache directory.
		File cachedFile = new File(getCacheDirectory(), cacheKey);

		if (cachedFile.exists()) {
			bitmap = decodeFile(cachedFile, data, reqWidth, reqHeight);
		}

		return bitmap;
	}

	/**
	 * Shared by the disk and download paths: a successfully decoded bitmap is also put in the
	 * memory cache when the item is cacheable, so the next loadImage finds it without touching
	 * disk.
	 */
	protected Bitmap decodeFile(File file, T data, int reqWidth, int reqHeight) {
		Bitmap bitmap = ImageCache.decodeSampledFile(file, reqWidth, reqHeight);

		if (isCacheable(data) && bitmap != null) {
			ImageCache.getInstance().put(getCacheKey(data), bitmap);
		}

		return bitmap;
	}

	protected Bitmap decodeResource(int id, T data, int reqWidth, int reqHeight) {
		Bitmap bitmap = ImageCache.decodeSampledResource(id, reqWidth, reqHeight);

		if (isCacheable(data) && bitmap != null) {
			ImageCache.getInstance().put(getCacheKey(data), bitmap);
		}

		return bitmap;
	}

	public void setColorFilter(ColorFilter colorFilter) {
		imageView.setColorFilter(colorFilter);
	}

	/**
	 * Holds the view only through a WeakReference, so a discarded view can be garbage-collected
	 * during a download. doInBackground runs off the UI thread, while onProgressUpdate and
	 * onPostExecute run on it.
	 */
	private class ImageLoadTask extends AsyncTask<T, Void, Bitmap> {
		private final int width, height;
		private WeakReference<CachedImageView<T>> imageViewRef;

		public ImageLoadTask(CachedImageView<T> imageView, int reqWidth, int reqHeight) {
			this.imageViewRef = new WeakReference<CachedImageView<T>>(imageView);
			this.width = reqWidth;
			this.height = reqHeight;
		}

		@Override
		protected Bitmap doInBackground(T... params) {
			return loadBitmap(params);
		}

		protected Bitmap loadBitmap(T... params) {
			// Skips all disk and network work if the view is already gone.
			if (imageViewRef.get() != null) {
				try {
					// Checks disk again, because the file may have been written since loadImage
					// looked, for example by another download with the same key.
					Bitmap bitmap = loadFromDiskCache(params[0], width, height);
					if (bitmap == null) {
						bitmap = downloadBitmap(params[0], width, height);
					}
					return bitmap;
				}
				catch (Exception e) {
					DebugLog.logErrorWithCause(this.getClass(), "An error occured !", e);
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Bitmap bitmaph) {
			showBitmap(bitmaph);
		}

		protected void showBitmap(Bitmap bitmaph) {
			// The fade-in animation is applied only when a bitmap arrives. On failure the
			// placeholder shows without animation.
			Animation fadein = AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.fadein);
			CachedImageView<T> imageView = imageViewRef.get();
			if (imageView != null) {
				if (bitmaph != null) {
					imageView.imageView.setImageBitmap(bitmaph);
					imageView.imageView.startAnimation(fadein);
					imageView.imageView.setVisibility(View.VISIBLE);
					imageView.progressBar.setVisibility(View.GONE);
				}
				else {
					imageView.progressBar.setVisibility(View.GONE);
					if (imageView.usePlaceHolder) {
						// Failure cannot tell which item failed, so the placeholder is chosen with
						// null data.
						imageView.imageView.setImageResource(getPlaceholderResource(null));
						imageView.imageView.setVisibility(View.VISIBLE);
					}
				}
			}
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			showProgress(values);
		}

		protected void showProgress(Void... values) {
			CachedImageView<T> imageView = imageViewRef.get();
			if (imageView != null) {
				imageView.progressBar.setVisibility(View.VISIBLE);
				imageView.imageView.setVisibility(View.GONE);
			}
		}

		@Trace(category = MetricCategory.NETWORK)
		private Bitmap downloadBitmap(T data, int width, int height) throws IOException {
			Bitmap result = null;
			// Triggers onProgressUpdate on the UI thread, which shows the spinner before the
			// network call begins.
			publishProgress((Void) null);
			String imageUrl = getImageUrl(data);

			if (!StringUtils.isBlankString(imageUrl)) {
				String cacheKey = getCacheKey(data);
				File cachedFile = new File(getCacheDirectory(), cacheKey);

				InputStream input = null;
				OutputStream output = null;
				HttpURLConnection conn = null;

				try {
					DebugLog.logDebug(CachedImageView.class, "Loading image: " + imageUrl);

					// Makes up to five attempts while the response code is -1, which means no
					// valid HTTP response. Each retry disconnects the previous connection first.
					// Connects time out after 5 s and reads after 15 s.
					int tries = 0;
					do {
						tries++;
						if (tries > 1) {
							conn.disconnect();
							DebugLog.logWarning(RestClient.class, "Failed, try again: " + tries);
						}
						URL url = new URL(imageUrl);
						conn = (HttpURLConnection) url.openConnection();
						conn.setRequestProperty("Accept-Encoding", "identity"); // Disable GZIP-Encoding
						conn.setReadTimeout(15000);
						conn.setConnectTimeout(5000);
						conn.connect();
					} while (conn.getResponseCode() == -1 && tries < 5); // -1 means no valid HTTP response, retry

					final int responseCode = conn.getResponseCode();
					DebugLog.logDebug(CachedImageView.class, "Status: " + responseCode);

					// Follows a single redirect for 300, 301, 302, 303, 305 and 307, resolving
					// Location against the current URL. The new connection is opened implicitly by
					// getInputStream, and its read timeout is 5 s.
					if ((responseCode >= 300) && (responseCode <= 307) &&
							(responseCode != 306) && (responseCode != 304)) {
						String location = conn.getHeaderField("Location");
						DebugLog.logDebug(CachedImageView.class, "Redirect to : " + location);
						URL base = conn.getURL();
						conn = (HttpURLConnection) new URL(base, location).openConnection();
						conn.setRequestProperty("Accept-Encoding", "identity"); // Disable GZIP-Encoding
						conn.setReadTimeout(5000);
						conn.setConnectTimeout(5000);
					}

					input = new BufferedInputStream(conn.getInputStream());

					// All downloads share CommonUtil.lock, so only one writes and decodes a cache
					// file at a time and no file is read while half written.
					synchronized (CommonUtil.lock) {
						output = new FileOutputStream(cachedFile);

						byte data1[] = new byte[1024];
						int count;
						// Copies the response in 1024-byte chunks until read returns -1.
						while ((count = input.read(data1)) != -1) {
							output.write(data1, 0, count);
						}

						// load sampled image
						result = decodeFile(cachedFile, data, width, height);

						// if failed to decode, delete the cached file
						if (result == null) {
							// An undecodable file is removed so later disk lookups do not keep
							// failing on it.
							cachedFile.delete();
						}
					}

				}
				catch (Exception e) {
					// Any failure deletes the partial file. The exception is swallowed and result
					// stays null, so the placeholder is shown.
					cachedFile.delete();

				}
				finally {

					// Each resource is closed in its own try so that one failing close does not
					// skip the others.
					try {
						if (input != null) {
							input.close();
						}
					}
					catch (Exception e) {
					}

					try {
						if (output != null) {
							output.close();
						}
					}
					catch (Exception e) {
					}

					try {
						if (conn != null)
							conn.disconnect();
					}
					catch (Exception e) {
					}
				}
			}
			return result;
		}

	}
}
