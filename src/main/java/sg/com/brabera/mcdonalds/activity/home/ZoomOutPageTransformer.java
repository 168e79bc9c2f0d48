/*
 * Fades, scales and shifts each page of a ViewPager from its offset alone: the pager passes each
 * page's position relative to the current one, and no state is kept between calls.
 */
package sg.com.brabera.mcdonalds.activity.home;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page animation of the home promotion pager: the page leaving shrinks and fades while the page
 * coming in grows to full size, both drifting toward the middle.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        if (position < -1 || position > 1) {
            // Entirely off screen to the left or right.
            page.setAlpha(0f);
        } else {
            // Between one page to the left (-1) and one to the right (1): shrink toward
            // MIN_SCALE and fade toward MIN_ALPHA the further the page is from the centre.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float verticalMargin = pageHeight * (1 - scaleFactor) / 2;
            float horizontalMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                page.setTranslationX(horizontalMargin - verticalMargin / 2);
            } else {
                page.setTranslationX(-horizontalMargin + verticalMargin / 2);
            }
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            // Worked example: at position 0.1 the scale is max(0.85, 0.9) = 0.9 and the alpha is
            // 0.5 + (0.05 / 0.15) × 0.5 ≈ 0.67. From |position| 0.15 on, the scale sits at 0.85
            // and the alpha at 0.5.
            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
