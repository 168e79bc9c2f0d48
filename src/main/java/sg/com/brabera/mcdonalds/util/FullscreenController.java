/*
 * Switches an Activity between normal and fullscreen display and reports each change to a
 * VisibilityListener. create picks the concrete controller from the device SDK level. Callers call
 * enable once, then hide, show or toggle, and toggle chooses its direction from isVisible. The
 * listener field is never null, because setListener replaces null with a shared no-op instance.
 */
package sg.com.brabera.mcdonalds.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Controller to update Activity layout when user enters or leaves fullscreen view.
 * There're two concrete subclasses: one works for Honeycomb and later and the other one
 * is a legacy implementation that updates the window flags.
 */
public abstract class FullscreenController {

    public static interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    /**
     * Shared by every controller and by every setListener(null) call; it ignores all events.
     */
    private static VisibilityListener noOpListener = new VisibilityListener() {
        @Override
        public void onVisibilityChanged(boolean visible) {
        }
    };

    protected Activity activity;
    protected View view;
    protected VisibilityListener listener = noOpListener;
    /**
     * Bit mask read by the subclasses: bit 1 changes enable, bit 2 changes hide and show, and bit
     * 4 adds navigation hiding in the system-UI version.
     */
    protected int flags;

    protected FullscreenController(Activity activity, View view, int flags) {
        this.activity = activity;
        this.view = view;
        this.flags = flags;
    }

    public static FullscreenController create(Activity activity, View view, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return new ImmersiveFullscreenController(activity, view, flags);
        } else {
            return new LegacyFullscreenController(activity, view, flags);
        }
    }

    public abstract void enable();

    public abstract void hide();

    public abstract void show();

    public abstract boolean isVisible();

    public void toggle() {
        if (isVisible()) {
            hide();
        } else {
            show();
        }
    }

    public void setListener(VisibilityListener listener) {
        this.listener = (listener != null) ? listener : noOpListener;
    }
}
