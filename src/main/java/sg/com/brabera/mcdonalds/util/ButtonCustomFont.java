/*
 * Button that sets its typeface from the customFont XML attribute at construction. getFontPath
 * maps the name through the parallel fontNames and fontPaths arrays. For vi-VN and el-CY locales
 * the din_black and flama_condensed files are replaced by Open Sans files, and a missing or
 * unknown name falls back to Roboto Condensed.
 */
package sg.com.brabera.mcdonalds.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.Locale;

import sg.com.brabera.mcdonalds.AppResourceIds;

public class ButtonCustomFont extends Button {
	/**
	 * fontNames[i] pairs with fontPaths[i], so adding a font means adding to both at the same
	 * index.
	 */
	public static final String[] fontNames = {"din_black", "flama_condensed", "roboto_condensed_regular"};
	public static final String[] fontPaths = {"fonts/din_black.ttf", "fonts/flamacondensed-medium-webfont.ttf", "fonts/RobotoCondensed-Regular.ttf"};

	public ButtonCustomFont(Context context_, AttributeSet attrs_) {
		super(context_, attrs_);
		this.applyCustomFont(context_, attrs_);
	}

	public ButtonCustomFont(Context context_, AttributeSet attrs_, int defStyle) {
		super(context_, attrs_, defStyle);
		this.applyCustomFont(context_, attrs_);
	}

	public ButtonCustomFont(Context context_, AttributeSet attrs_, int defStyleAttr_, int defStyleRes) {
		super(context_, attrs_, defStyleAttr_);
		this.applyCustomFont(context_, attrs_);
	}

	private void applyCustomFont(Context context_, AttributeSet attrs_) {
		// The styled attributes are recycled in finally, so a failing asset load does not leak the
		// array.
		TypedArray ta = context_.getTheme().obtainStyledAttributes(attrs_, AppResourceIds.Styleable.UICustomFont, 0, 0);

		try {
			String fontPath = this.getFontPath(ta.getString(AppResourceIds.Styleable.UICustomFont_customFont));
			Locale current = this.getResources().getConfiguration().locale;
			String selectedLanguage = current.getLanguage() + "-" + current.getCountry();

			if (fontPath != null) {

				// For example, a vi-VN locale asking for din_black loads OpenSans-ExtraBold
				// instead; roboto_condensed_regular is never swapped.
				if ((selectedLanguage.equals("vi-VN") || selectedLanguage.equals("el-CY")) && fontPath.equals("fonts/din_black.ttf")) {
					fontPath = "fonts/OpenSans-ExtraBold.ttf";
				}

				if ((selectedLanguage.equals("vi-VN") || selectedLanguage.equals("el-CY")) && fontPath.equals("fonts/flamacondensed-medium-webfont.ttf")) {
					fontPath = "fonts/OpenSans-CondBold.ttf";
				}

				Typeface tf = Typeface.createFromAsset(this.getContext().getAssets(), fontPath);
				this.setTypeface(tf);
			} else {
				Typeface tf = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/RobotoCondensed-Regular.ttf");
				this.setTypeface(tf);
			}
		} finally {
			ta.recycle();
		}
	}

	/**
	 * Null or unknown names return null, which the caller treats as the fallback font.
	 */
	private String getFontPath(String fontName_) {
		String fontPath = null;
		if (fontName_ != null) {
			for (int i = 0; i < fontNames.length; i++) {
				if (fontNames[i].equals(fontName_)) {
					fontPath = fontPaths[i];
					return fontPath;
				}
			}
		}
		return fontPath;
	}
}
