/*
 * A RadioButton that takes its typeface from a customFont key in its XML attributes and maps the
 * key to an asset path through two parallel arrays. Every constructor runs the same setup. It
 * resolves the key, swaps two fonts for the vi-VN and el-CY locales and loads the typeface from
 * assets. On API 17 and later it then sets fixed padding from dimension resources. A missing or
 * unknown key falls back to RobotoCondensed-Regular.
 */
package sg.com.brabera.mcdonalds.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RadioButton;

import java.util.Locale;

import sg.com.brabera.mcdonalds.AppResourceIds;

public class RadioButtonCustomFont extends RadioButton {

    /**
     * Index i here pairs with index i of fontPaths, so both arrays must keep the same order and
     * length.
     */
    public static final String[] fontKeys = {
            "din_black",
            "flama_condensed",
            "roboto_condensed_regular"
    };

    public static final String[] fontPaths = {
            "fonts/din_black.ttf",
            "fonts/flamacondensed-medium-webfont.ttf",
            "fonts/RobotoCondensed-Regular.ttf"
    };

    public RadioButtonCustomFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public RadioButtonCustomFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context, attrs);
    }

    public RadioButtonCustomFont(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        TypedArray styledAttrs = context
                .getTheme()
                .obtainStyledAttributes(
                        attrs,
                        AppResourceIds.Styleable.UICustomFont,
                        0,
                        0);
        try {
            String customFont = resolveFontPath(styledAttrs.getString(AppResourceIds.Styleable.UICustomFont_customFont));

            Locale current = getResources().getConfiguration().locale;
            // For example, language vi and country VN give vi-VN. A locale with no country gives
            // vi- and matches neither case below.
            final String locale = current.getLanguage() + "-" + current.getCountry();

            if (customFont != null) {
                // For vi-VN and el-CY, din_black becomes OpenSans-ExtraBold and flama becomes
                // OpenSans-CondBold; roboto is never swapped.
                if((locale.equals("vi-VN") || locale.equals("el-CY")) && customFont.equals("fonts/din_black.ttf"))
                {
                    customFont = "fonts/OpenSans-ExtraBold.ttf";
                }
                else if((locale.equals("vi-VN") || locale.equals("el-CY")) && customFont.equals("fonts/flamacondensed-medium-webfont.ttf"))
                {
                    customFont = "fonts/OpenSans-CondBold.ttf";
                }

                Typeface customFonts = Typeface.createFromAsset(getContext().getAssets(), customFont);
                setTypeface(customFonts);
            } else {
                Typeface customFonts = Typeface.createFromAsset(getContext().getAssets(), "fonts/RobotoCondensed-Regular.ttf");
                setTypeface(customFonts);
            }
        } finally {
            // Recycled in finally, so the TypedArray is returned even if loading the asset throws.
            styledAttrs.recycle();
        }

        // Runs after the typeface is set and replaces any padding given in XML, but only on API 17
        // and later.
        if(android.os.Build.VERSION.SDK_INT >= 17)
        {
            setPadding(getContext().getResources().getDimensionPixelSize(AppResourceIds.Dimen.radio_button_left_padding),
                    getContext().getResources().getDimensionPixelSize(AppResourceIds.Dimen.radio_button_top_padding),
                    getContext().getResources().getDimensionPixelSize(AppResourceIds.Dimen.radio_button_right_padding),
                    getContext().getResources().getDimensionPixelSize(AppResourceIds.Dimen.radio_button_bottom_padding));
        }
    }

    private String resolveFontPath(String fontKey) {
        if (fontKey != null) {
            for (int i = 0; i < fontKeys.length; ++i) {
                if (fontKeys[i].equals(fontKey)) {
                    return fontPaths[i];
                }
            }
            // Unknown keys and null both give null, which selects the Roboto fallback.
            return null;
        } else {
            return null;
        }
    }
}
