/*
 * Robolectric shadow for Toast that gives a text toast a TextView holding its text when the app
 * targets below API 30. App code that reads the toast's view then finds one, as on such phones.
 */
package sg.com.brabera.mcdonalds;

import android.content.Context;
import android.os.Build;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's text toasts (robolectric.properties): as on a phone, a text toast of an app that targets Android 10
 * (API 29) or older, as the manifest does, has its text view, which the app reads (Toast.getView().isShown());
 * Robolectric's own toast gives none whatever the target, as Android 11 does.
 */
@Implements(Toast.class)
public class TargetSdkToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        // Compared with R, which is 30: a target of 29 gets a view, while 30 or higher keeps
        // Robolectric's toast without one.
        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R) {
            TextView view = new TextView(context);
            view.setText(text);
            toast.setView(view);
        }
        return toast;
    }

    @Implementation
    protected static Toast makeText(Context context, int resId, int duration) {
        // Resolves the string resource first and delegates, so both overloads get the same view
        // handling.
        return makeText(context, context.getText(resId), duration);
    }
}
