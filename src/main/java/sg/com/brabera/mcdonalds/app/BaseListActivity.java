/*
 * Same lifecycle contract as BaseActivity, but for ListActivity screens. On creation, new intent
 * and resume it reapplies the user's locale and checks BaseApplication's ready flag. When the app
 * is ready, initContent, handleIntent or onResumeContent runs and the options menu is refreshed;
 * otherwise the user is sent back to the startup screen and this activity finishes. onNewIntent
 * and onResume are final, so subclasses work through the hooks.
 */
package sg.com.brabera.mcdonalds.app;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.StringUtils;

public abstract class BaseListActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LocaleHelper.initUserLocale(this);
        // The secure flag keeps list screens out of screenshots as well.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // set activity title
        PackageManager pm = getPackageManager();
        try {
            ActivityInfo info = pm.getActivityInfo(getComponentName(), 0);
            // Manifest label of this activity, styled by toDinSpannable; a lookup failure keeps
            // the default title.
            setTitle(StringUtils.toDinSpannable(getString(info.labelRes)));
        } catch (PackageManager.NameNotFoundException e) {

        }
        // The font override happens before super.onCreate, so views built later use the configured
        // font.
        BaseApplication.getInstance().applyDefaultFont();
        super.onCreate(savedInstanceState);
        if (BaseApplication.isReady()) {
            initContent(savedInstanceState);
            invalidateOptionsMenu();
        } else {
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
        // Runs after the hook, including when the restart branch has already finished the
        // activity.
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
        // Form usable as a layout onClick handler; the view argument is ignored.
        dismissKeyboard();
    }

    public void dismissKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // check if no view has focus:
        if (getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
