/*
 * Text span that draws and measures its characters with a typeface obtained from FontCache for the
 * given family.
 */
package sg.com.brabera.mcdonalds.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    private Typeface typeface;

    public CustomTypefaceSpan(Context context_, String family_) {
        // The monospace family only satisfies the parent constructor; both overrides put the
        // stored typeface directly on the paint.
        super("monospace");
         typeface = FontCache.getTypeface(context_, family_);
    }


    @Override
    public void updateDrawState(TextPaint paint_) {
        paint_.setTypeface(this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint_) {
        paint_.setTypeface(this.typeface);
    }
}
