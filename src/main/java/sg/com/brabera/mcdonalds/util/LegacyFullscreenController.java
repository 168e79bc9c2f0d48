/*
 * Gives fullscreen on older devices by setting window flags directly and keeping the visible state
 * in a field of its own.
 */
package sg.com.brabera.mcdonalds.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public class LegacyFullscreenController extends FullscreenController {

    private boolean visible = true;

    protected LegacyFullscreenController(Activity activity, View view, int flags) {
        super(activity, view, flags);
    }

    @Override
    public void enable() {
        // When bit 1 is clear, the window is laid out over the whole screen with no limits. These
        // flags are only added here, never cleared.
        if ((flags & 1) == 0) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN|WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN|WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void hide() {
        // Without bit 2 the window is left unchanged, yet the listener is still told and the state
        // still flips.
        if ((flags & 2) != 0) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The listener is called before visible changes, so isVisible inside the callback returns
        // the previous value.
        listener.onVisibilityChanged(false);
        visible = false;
    }

    @Override
    public void show() {
        if ((flags & 2) != 0) {
            activity.getWindow().setFlags(0,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        listener.onVisibilityChanged(true);
        visible = true;
    }
}
