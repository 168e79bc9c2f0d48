/*
 * Edit text that loads its typeface from the customFont XML attribute while keeping the
 * android:textStyle given in XML, and can show a text prefix in front of the input. The font name
 * is mapped through the parallel name and path arrays, with Open Sans substitutes for vi-VN and
 * el-CY and Roboto Condensed as the fallback. setPrefix builds a PrefixDrawable, and
 * setPrefixVisible shows it as the left compound drawable in place of the hint. The drawable
 * paints with the view's own Paint in prefixTextColor.
 */
package sg.com.brabera.mcdonalds.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.Locale;

import sg.com.brabera.mcdonalds.AppResourceIds;

public class EditTextCustomFont extends EditText {

	public static final String[] fontNames = {"din_black", "flama_condensed", "roboto_condensed_regular"};
	public static final String[] fontPaths = {"fonts/din_black.ttf", "fonts/flamacondensed-medium-webfont.ttf", "fonts/RobotoCondensed-Regular.ttf"};

	/**
	 * Field initialisers run after the EditText constructor, so this captures the hint from XML;
	 * hints set later with setHint are not restored by setPrefixVisible(false).
	 */
	private CharSequence originalHint = this.getHint();
	private PrefixDrawable prefixDrawable;
	/**
	 * Set by the four-argument constructor or the setters; otherwise it is filled lazily from the
	 * text colours on first draw.
	 */
	private ColorStateList prefixTextColor;

	public EditTextCustomFont(Context context_, AttributeSet attrs_) {
		super(context_, attrs_);
		this.applyCustomFont(context_, attrs_);
	}

	public EditTextCustomFont(Context context_, AttributeSet attrs_, int defStyle) {
		super(context_, attrs_, defStyle);
		this.applyCustomFont(context_, attrs_);
	}

	public EditTextCustomFont(Context context_, AttributeSet attrs_, int defStyleAttr_, int defStyleRes) {
		super(context_, attrs_, defStyleAttr_);
		this.applyCustomFont(context_, attrs_);
		this.prefixTextColor = this.getTextColors();
	}

	private void applyCustomFont(Context context_, AttributeSet attrs_) {
		TypedArray ta = context_.getTheme().obtainStyledAttributes(attrs_, AppResourceIds.Styleable.UICustomFont, 0, 0);
		try {

			// Read directly from the android namespace, where an absent attribute gives
			// Typeface.NORMAL; the style is passed along with the typeface so bold or italic from
			// XML is kept.
			int textStyle = attrs_.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", Typeface.NORMAL);
			String fontPath = this.getFontPath(ta.getString(AppResourceIds.Styleable.UICustomFont_customFont));

			Locale current = this.getResources().getConfiguration().locale;
			String selectedLanguage = current.getLanguage() + "-" + current.getCountry();

			if (fontPath != null) {

				if ((selectedLanguage.equals("vi-VN") || selectedLanguage.equals("el-CY")) && fontPath.equals("fonts/din_black.ttf")) {
					fontPath = "fonts/OpenSans-ExtraBold.ttf";
				}

				if ((selectedLanguage.equals("vi-VN") || selectedLanguage.equals("el-CY")) && fontPath.equals("fonts/flamacondensed-medium-webfont.ttf")) {
					fontPath = "fonts/OpenSans-CondBold.ttf";
				}

				Typeface tf = Typeface.createFromAsset(this.getContext().getAssets(), fontPath);
				this.setTypeface(tf, textStyle);
			} else {
				Typeface tf = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/RobotoCondensed-Regular.ttf");
				this.setTypeface(tf, textStyle);
			}
		} finally {
			ta.recycle();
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

	/**
	 * When showing, the hint is always cleared, but the drawable is only set if setPrefix was
	 * called earlier.
	 */
	public void setPrefixVisible(boolean visible_) {
		if (visible_) {
			this.setHint("");
			if (this.prefixDrawable != null) {
				this.setCompoundDrawables(this.prefixDrawable, null, null, null);
			}
		} else {
			this.setHint(this.originalHint);
			this.setCompoundDrawables(null, null, null, null);
		}
	}

	public void setPrefix(String prefix_) {
		this.prefixDrawable = new PrefixDrawable(prefix_);
	}

	public void setPrefixTextColor(int color_) {
		this.prefixTextColor = ColorStateList.valueOf(color_);
	}

	public void setPrefixTextColor(ColorStateList colorStateList_) {
		this.prefixTextColor = colorStateList_;
	}

	private class PrefixDrawable extends Drawable {

		private String prefixText = "";

		public PrefixDrawable(String prefix_) {
			this.prefixText = prefix_;
			// Bounds are fixed here from the current paint and text size, so call setPrefix after
			// the font and size are set; for example, a prefix measuring 30.6 px becomes 32 px
			// wide.
			this.setBounds(0, 0, (int) getPaint().measureText(prefixText) + 2, (int) getTextSize());
		}

		@Override
		public void draw(Canvas canvas_) {
			Paint paint = EditTextCustomFont.this.getPaint();

			if (EditTextCustomFont.this.prefixTextColor == null) {
				EditTextCustomFont.this.prefixTextColor = EditTextCustomFont.this.getTextColors();
			}

			// Picks the colour for the current drawable state, so focus or disabled states change
			// the prefix colour; an unmatched state gives 0.
			int prefixTextColorFromStateList = EditTextCustomFont.this.prefixTextColor.getColorForState(EditTextCustomFont.this.getDrawableState(), 0);
			paint.setColor(prefixTextColorFromStateList);
			int yPos = EditTextCustomFont.this.getLineBounds(0, null);
			canvas_.drawText(prefixText, 0, yPos + canvas_.getClipBounds().top, paint);
		}

		@Override
		public void setAlpha(int alpha) {
			// Changes the shared view Paint, so the alpha of the field's own text changes too.
			EditTextCustomFont.this.getPaint().setAlpha(alpha);
		}

		@Override
		public void setColorFilter(ColorFilter cf) {}

		@Override
		public int getOpacity() {
			return EditTextCustomFont.this.getPaint().getAlpha();
		}
	}
}
