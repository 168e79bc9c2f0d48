/*
 * Check box that loads its typeface from the customFont XML attribute, with the same name-to-asset
 * mapping, vi-VN and el-CY substitution and Roboto Condensed fallback as ButtonCustomFont. On API
 * levels below 17 it also widens its left padding.
 */
package sg.com.brabera.mcdonalds.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CheckBox;

import java.util.Locale;

import sg.com.brabera.mcdonalds.AppResourceIds;

public class CheckBoxCustomFont extends CheckBox {
	/**
	 * Parallel arrays: the name at each index selects the asset path at the same index.
	 */
	public static final String[] fontNames = {"din_black", "flama_condensed", "roboto_condensed_regular"};
	public static final String[] fontPaths = {"fonts/din_black.ttf", "fonts/flamacondensed-medium-webfont.ttf", "fonts/RobotoCondensed-Regular.ttf"};

	public CheckBoxCustomFont(Context context_, AttributeSet attrs_) {
		super(context_, attrs_);
		this.applyCustomFont(context_, attrs_);
	}

	public CheckBoxCustomFont(Context context_, AttributeSet attrs_, int defStyle) {
		super(context_, attrs_, defStyle);
		this.applyCustomFont(context_, attrs_);
	}

	public CheckBoxCustomFont(Context context_, AttributeSet attrs_, int defStyleAttr_, int defStyleRes) {
		super(context_, attrs_, defStyleAttr_);
		this.applyCustomFont(context_, attrs_);
	}

	private void applyCustomFont(Context context_, AttributeSet attrs_) {
		TypedArray ta = context_.getTheme().obtainStyledAttributes(attrs_, AppResourceIds.Styleable.UICustomFont, 0, 0);

		try {
			// A null attribute or a name not in fontNames yields null and takes the fallback
			// branch.
			String fontPath = this.getFontPath(ta.getString(AppResourceIds.Styleable.UICustomFont_customFont));

			Locale current = this.getResources().getConfiguration().locale;
			String selectedLanguage = current.getLanguage() + "-" + current.getCountry();

			if (fontPath != null) {

				// The substitution needs both the locale match and the exact asset path, so only
				// the din_black and flama_condensed files are replaced.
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
		// Runs after the font is set and only below API 17. The left padding becomes the
		// radio_button_left_padding dimension times 8, for example 4 px gives 32 px. This replaces
		// any left padding from XML while top, right and bottom are kept.
		if (Build.VERSION.SDK_INT < 17) {
			this.setPadding((this.getContext().getResources().getDimensionPixelSize(AppResourceIds.Dimen.radio_button_left_padding)) * 8, this.getPaddingTop(), this.getPaddingRight(), this.getPaddingBottom());
		}
	}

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
