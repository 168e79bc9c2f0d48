// Stand-in for the sliding-up panel layout of the AndroidSlidingUpPanel library (com.sothree.slidinguppanel,
// 2.x API), in the package where StoreLocatorActivity names it. Its first child is the main content and
// its second the panel, docked at the bottom: collapsed it shows its top PANEL_HEIGHT_DP, expanded all of
// it, and the content under an expanded panel is covered with the fade colour.
package sg.com.brabera.mcdonalds.activity.locator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps the first child as content and docks the second at the bottom, showing 68 dp collapsed or
 * all of it expanded. Unlike the library, it has no touch dragging, and expandPanel and
 * collapsePanel jump to place at the next layout with no slide animation. The covered fade colour
 * starts as 0, so nothing is faded until setCoveredFadeColor is called.
 */
public class SlidingUpPanelLayout extends FrameLayout {

    private static final int PANEL_HEIGHT_DP = 68;

    private final int collapsedHeight;
    private boolean expanded;
    private int coveredFadeColor;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        collapsedHeight = Math.round(PANEL_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public void setCoveredFadeColor(int color) {
        coveredFadeColor = color;
        invalidate();
    }

    public boolean isPanelExpanded() {
        return expanded;
    }

    /** Whether the panel view is shown (collapsed or expanded). */
    public boolean isPanelVisible() {
        View panel = panel();
        return panel != null && panel.getVisibility() == VISIBLE;
    }

    public void expandPanel() {
        setExpanded(true);
    }

    public void collapsePanel() {
        setExpanded(false);
    }

    private void setExpanded(boolean expanded) {
        if (this.expanded != expanded) {
            this.expanded = expanded;
            requestLayout();
            invalidate();
        }
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View panel = panel();
        if (panel != null) {
            int height = panel.getMeasuredHeight();
            int panelTop = (bottom - top) - (expanded ? height : Math.min(collapsedHeight, height));
            panel.layout(panel.getLeft(), panelTop, panel.getRight(), panelTop + height);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean more = super.drawChild(canvas, child, drawingTime);
        if (expanded && coveredFadeColor != 0 && child == getChildAt(0)) {
            canvas.drawColor(coveredFadeColor);
        }
        return more;
    }
}
