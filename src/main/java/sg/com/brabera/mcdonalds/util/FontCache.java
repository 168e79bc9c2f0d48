/*
 * Loads typefaces from the app's assets and keeps them in a static map keyed by asset path, so
 * every later request for the same path gets the same Typeface object.
 */
package sg.com.brabera.mcdonalds.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's fonts from its assets ("fonts/din_black.ttf" ...), each read once: reading a font
 * file for every span or view would hold a copy per use.
 */
public final class FontCache {

    /**
     * Touched only inside the synchronized getTypeface, so the class lock guards it; entries are
     * never removed.
     */
    private static final Map<String, Typeface> typefaces = new HashMap<String, Typeface>();

    private FontCache() {
    }

    /**
     * The font at the given assets path; the platform's default font when the app has no such
     * file, so the text still shows.
     */
    public static synchronized Typeface getTypeface(Context context, String assetPath) {
        Typeface typeface = typefaces.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), assetPath);
            } catch (RuntimeException e) {
                DebugLog.logWarningWithCause(FontCache.class, "Font " + assetPath + " not in the assets", e);
                typeface = Typeface.DEFAULT;
            }
            // A failed load is stored as the default font too, so a missing file is logged once
            // and not tried again.
            typefaces.put(assetPath, typeface);
        }
        return typeface;
    }
}
