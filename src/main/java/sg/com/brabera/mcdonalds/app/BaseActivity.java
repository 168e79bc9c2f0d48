/*
 * Base for the app's fragment screens. On creation, new intent and resume it first reapplies the
 * user's locale, then asks BaseApplication whether startup has completed. If it has, the subclass
 * hook for that moment runs (initContent, handleIntent or onResumeContent) and the options menu is
 * rebuilt. If not, restartToStartup resets the session stores, sends the user back to the startup
 * screen and finishes this one. onNewIntent and onResume are final, so subclasses must work
 * through the hooks.
 */
package sg.com.brabera.mcdonalds.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.StringUtils;

/**
 * Base activity responsible for initializing key application resources and
 * enforcing dismiss keyboard behaviour
 *
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LocaleHelper.initUserLocale(this);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays
        // for every screen built on this class.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // set activity title
        PackageManager pm = getPackageManager();
        // The title comes from this activity's manifest label, styled by toDinSpannable; if the
        // component cannot be found, the default title stays.
        try {
            ActivityInfo info = pm.getActivityInfo(getComponentName(), 0);
            setTitle(StringUtils.toDinSpannable(getString(info.labelRes)));
        } catch (PackageManager.NameNotFoundException e) {

        }
        // Replaces the platform default typefaces before super.onCreate and initContent run, so
        // views created afterwards use the configured font.
        BaseApplication.getInstance().applyDefaultFont();
        super.onCreate(savedInstanceState);
        if (BaseApplication.isReady()) {
            initContent(savedInstanceState);
            invalidateOptionsMenu();
        } else {
            // super.onCreate has already run at this point, which the activity needs before it can
            // be finished by the restart.
            BaseApplication.restartToStartup(this);
        }
    }

    protected abstract void initContent(Bundle savedInstanceState);

    @Override
    protected final void onNewIntent(Intent data) {
        LocaleHelper.initUserLocale(this);
        if (BaseApplication.isReady()) {
            invalidateOptionsMenu();
            handleIntent(data);
        } else {
            BaseApplication.restartToStartup(this);
        }
        // The platform call comes after the hook, and it still runs when the restart branch has
        // just finished the activity.
        super.onNewIntent(data);
    }

    protected void handleIntent(Intent data) {
    }

    @Override
    protected final void onResume() {
        LocaleHelper.initUserLocale(this);
        if (BaseApplication.isReady()) {
            onResumeContent();
            invalidateOptionsMenu();
        } else {
            BaseApplication.restartToStartup(this);
        }

        super.onResume();
    }

    protected void onResumeContent() {
    }

    /**
     * Dismiss the soft keyboard
     */
    public void dismissKeyboard(View v) {
       // The View argument is ignored; this form suits layout onClick handlers, which need a
       // public method that takes a View.
       dismissKeyboard();
    }

    public void dismissKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // check if no view has focus:
        if (getCurrentFocus() != null){
            // Without a focused view there is no window token to pass, so nothing is hidden.
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
