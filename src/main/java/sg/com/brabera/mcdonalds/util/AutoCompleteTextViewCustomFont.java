/*
 * Auto-complete text field that picks its typeface from a customFont XML attribute and can hand
 * cut, copy and paste to a listener. The attribute name is mapped to an asset path through the
 * parallel name and path arrays. The first two fonts are swapped for Open Sans files when the
 * locale is vi-VN or el-CY, and a missing or unknown name falls back to Roboto Condensed.
 */
package sg.com.brabera.mcdonalds.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import java.util.Locale;

import sg.com.brabera.mcdonalds.AppResourceIds;

public class AutoCompleteTextViewCustomFont extends AutoCompleteTextView {

	/**
	 * Index-matched with fontPaths: fontNames[i] selects fontPaths[i], so both arrays must change
	 * together.
	 */
	public static final String[] fontNames = {"din_black", "flama_condensed", "roboto_condensed_regular"};
	public static final String[] fontPaths = {"fonts/din_black.ttf", "fonts/flamacondensed-medium-webfont.ttf", "fonts/RobotoCondensed-Regular.ttf"};

	private Context context;
	private ClipBoardListener clipBoardListener;

	public AutoCompleteTextViewCustomFont(Context context_, AttributeSet attrs_) {
		super(context_, attrs_);
		this.applyCustomFont(context_, attrs_);
		this.context = context_;
	}

	public AutoCompleteTextViewCustomFont(Context context_, AttributeSet attrs_, int defStyle) {
		super(context_, attrs_, defStyle);
		this.applyCustomFont(context_, attrs_);
		this.context = context_;

	}

	public AutoCompleteTextViewCustomFont(Context context_, AttributeSet attrs_, int defStyleAttr_, int defStyleRes) {
		super(context_, attrs_, defStyleAttr_);
		this.applyCustomFont(context_, attrs_);
		this.context = context_;
	}

	public void setOnClipBoardListener(ClipBoardListener listener_) {
		this.clipBoardListener = listener_;
	}

	private void applyCustomFont(Context context_, AttributeSet attrs_) {
		// The zero default-style arguments mean only the XML attributes and theme are read; the
		// array is recycled in finally even if font loading throws.
		TypedArray ta = context_.getTheme().obtainStyledAttributes(attrs_, AppResourceIds.Styleable.UICustomFont, 0, 0);

		try {
			String fontPath = this.getFontPath(ta.getString(AppResourceIds.Styleable.UICustomFont_customFont));

			Locale current = this.getResources().getConfiguration().locale;
			// Built as language-country, for example vi-VN; a locale without a country gives vi-
			// and keeps the default fonts.
			String selectedLanguage = current.getLanguage() + "-" + current.getCountry();

			if (fontPath != null) {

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
	 * Returns null for a null or unrecognised name; for example, flama_condensed matches index 1
	 * and returns its path.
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

	@Override
	public boolean onTextContextMenuItem(int id_) {
		// When a listener is set, its result is returned and the built-in cut, copy or paste is
		// skipped; otherwise the platform handles the item.
		switch (id_) {
			case android.R.id.cut:
				if (this.clipBoardListener != null) {
					return this.clipBoardListener.onCut();
				}
				break;

			case android.R.id.copy:
				if (this.clipBoardListener != null) {
					return  this.clipBoardListener.onCopy();
				}
				break;

			case android.R.id.paste:	
				if (this.clipBoardListener != null) {
					return this.clipBoardListener.onPaste();
				}
				break;
			default:
				break;
		}
		
		return super.onTextContextMenuItem(id_);
	}

	public  interface ClipBoardListener  {
		public boolean onCut();
		public boolean onCopy();
		public boolean onPaste();
	}
}
