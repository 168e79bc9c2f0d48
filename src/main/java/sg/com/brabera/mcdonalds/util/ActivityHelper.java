package sg.com.brabera.mcdonalds.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window setup for screens that show a third party's web form inside the app, such as the saved
 * cards page of the card gateway.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /**
     * Applies the customer's language to the screen, keeps the window out of screenshots and the
     * recent-apps preview (the page shows card details), and lets the window shrink above the soft
     * keyboard so the form's fields and buttons stay reachable while typing.
     */
    public static void setup(Activity activity) {
        LocaleHelper.initUserLocale(activity);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
