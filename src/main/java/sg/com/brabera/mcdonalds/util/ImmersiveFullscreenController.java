/*
 * Drives fullscreen on Honeycomb and later through the view's system UI visibility flags. The
 * constructor builds the show and hide flag sets from the flags mask. hide and show only request a
 * change; the state and the listener are updated later, through the change callback. enable must
 * therefore be called first, or isVisible keeps returning true and toggle always hides.
 */
package sg.com.brabera.mcdonalds.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ImmersiveFullscreenController extends LegacyFullscreenController {

    private boolean uiVisible = true;
    private View.OnSystemUiVisibilityChangeListener uiVisibilityListener = new View.OnSystemUiVisibilityChangeListener() {
        @Override
        public void onSystemUiVisibilityChange(int i) {
            // Any set bit of hideMask counts as hidden. For example, with navigation hiding on, a
            // report that has only LOW_PROFILE set still counts as hidden.
            if ((i & hideMask) != 0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    // before Jelly Bean the action bar and the window flag are updated by hand
                    activity.getActionBar().hide();
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                // The listener runs before uiVisible changes, so isVisible called from inside it
                // still returns the old state.
                listener.onVisibilityChanged(false);
                uiVisible = false;
            } else {
                // Reapplies the show flags when the system reports visible again, for example
                // after a touch clears the hide flags, so the layout flags stay set.
                view.setSystemUiVisibility(showFlags);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    // before Jelly Bean the action bar and the window flag are updated by hand
                    activity.getActionBar().show();
                    activity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                listener.onVisibilityChanged(true);
                uiVisible = true;
            }
        }
    };
    private int showFlags = View.SYSTEM_UI_FLAG_VISIBLE;
    private int hideFlags = View.SYSTEM_UI_FLAG_LOW_PROFILE;

    private int hideMask = View.SYSTEM_UI_FLAG_LOW_PROFILE;

    protected ImmersiveFullscreenController(Activity activity, View view, int flags) {
        super(activity, view, flags);
        // Example: flags 2 adds both the status bar and the navigation flags, because 2 & 6 is
        // non-zero. Flags 4 adds only the navigation ones.
        if ((this.flags & 2) != 0) {
            showFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            hideFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if ((this.flags & 6) != 0) {
            showFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            hideFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            hideMask |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
    }

    @Override
    public void enable() {
        view.setOnSystemUiVisibilityChangeListener(uiVisibilityListener);
    }

    @Override
    public void hide() {
        view.setSystemUiVisibility(hideFlags);
    }

    @Override
    public void show() {
        view.setSystemUiVisibility(showFlags);
    }

    @Override
    public boolean isVisible() {
        return uiVisible;
    }
}
