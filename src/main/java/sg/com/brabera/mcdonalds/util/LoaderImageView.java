/*
 * Image view built on CachedImageView that caches each image under the last path segment of its
 * URL, in an imgs folder of the app cache. It escapes spaces in the URL before loading and always
 * uses the large placeholder drawable.
 */
package sg.com.brabera.mcdonalds.util;

import android.content.Context;
import android.util.AttributeSet;

import java.io.File;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.app.BaseApplication;

public class LoaderImageView extends CachedImageView {

	public LoaderImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected String getCacheKey(Object url) {
		return getFileName((String) url);
	}

	protected String getFileName(String url_) {
		String name = null;
		if (url_ != null) {
			// For example, a/b/c.png gives c.png; with no slash, lastIndexOf is -1 and the whole
			// string is kept. Two URLs ending in the same file name therefore share one cache
			// entry.
			int lastSlashPosition = url_.lastIndexOf("/");
			name = url_.substring(lastSlashPosition + 1);
		}
		return name;
	}

	@Override
	protected File getCacheDirectory() {
		File f = new File(BaseApplication.getInstance().getCacheDir(), "imgs");
		if (f.isDirectory() == false) {
			f.mkdir();
		}
		return f;
	}

	@Override
	protected String getImageUrl(Object url) {
		return escapeSpaces((String) url);
	}

	protected String escapeSpaces(String url_) {
		String escapeSpaceUrl = null;
		if (url_ != null) {
			// Only spaces are escaped, for example my pic.png becomes my%20pic.png.
			escapeSpaceUrl = url_.replaceAll(" ", "%20");
		}
		return escapeSpaceUrl;
	}

	@Override
	protected int getPlaceholderResource(Object url) {
		return getPlaceholderResource((String) url);
	}

	protected int getPlaceholderResource(String url_) {
		return AppResourceIds.Drawable2.placeholder_large;
	}

}
