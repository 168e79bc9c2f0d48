package sg.com.brabera.mcdonalds.activity.home;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * The home promotion pager's scroller: every page change, by swipe or by the automatic advance,
 * takes the same time, so a slide never snaps over in a few milliseconds.
 */
public class FixedDurationScroller extends Scroller {

    /**
     * Milliseconds each page change takes.
     */
    private static final int SCROLL_DURATION = 1000;

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
    }
}
