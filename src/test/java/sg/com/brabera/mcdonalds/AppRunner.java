package sg.com.brabera.mcdonalds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app as a phone would under Robolectric: launches the manifest's launcher activity and
 * follows each screen the app starts, letting its background work finish in between.
 */
public final class AppRunner {

    private AppRunner() {
    }

    /** Launches the launcher activity of the manifest. */
    public static Activity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(launch);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the app's background work until it starts another screen; null if none within the time. */
    public static Intent awaitStartedActivity(long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Lets the app's background work run for a while, handing its results to the main thread. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The texts that the screen shows, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
