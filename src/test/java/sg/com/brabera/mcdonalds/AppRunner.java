/*
 * Drives the app in Robolectric the way a user would. launch and open build real activities,
 * because Robolectric only records a started screen and does not run it. The await and settle
 * helpers advance the main looper in 20 ms steps and sleep real time in between, so background
 * threads can finish and post their results. Screen helpers find views by text, type into fields,
 * replay lifecycle returns and walk the More menu, read as the latest AlertDialog. Flows such as
 * startAtHome, logIn and addAddress chain these in the order the app needs, each ending with a
 * settle so the next step sees the updated screen.
 */
package sg.com.brabera.mcdonalds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import sg.com.brabera.mcdonalds.drawer.DrawerItem;
import wos.server.WosServer;

/**
 * Runs the app as a phone would under Robolectric: launches the manifest's launcher activity and
 * follows each screen the app starts, letting its background work finish in between.
 */
public final class AppRunner {

    /**
     * No instances. All helpers are static and keep no state of their own; the only shared state
     * is Robolectric's application and main looper.
     */
    private AppRunner() {
    }

    /** Launches the launcher activity of the manifest. */
    public static Activity launch() throws Exception {
        // Resolves the launcher activity through the package manager, so the run follows the
        // manifest instead of naming a class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(launch);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws Exception {
        // Loads the class named by the intent's component. An intent without a component,
        // including a null intent from a timed-out wait, throws here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, post-create and resume and makes the activity visible, so its
        // views can be found and clicked at once.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the app's background work until it starts another screen; null if none within the time. */
    public static Intent awaitStartedActivity(long timeoutMs) throws InterruptedException {
        // Wall-clock deadline, because background threads run in real time while the main looper
        // only moves when idled.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            // Advances the main looper's clock by 20 ms and runs what is due. Without it, results
            // posted to the main thread would never be delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // getNextStartedActivity removes the intent it returns, so each start is seen once and
            // a later call gets the next one.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // Each round sleeps 20 ms of real time, so a 10000 ms timeout allows at most about 500
            // rounds.
            Thread.sleep(20);
        }
        // Returns null rather than throwing. Callers that pass the result straight to open then
        // fail there.
        return null;
    }

    /** Lets the app's background work run for a while, handing its results to the main thread. */
    public static void settle(long millis) throws InterruptedException {
        // Always runs the full time even when nothing is pending, so settle(1500) costs about 1.5
        // s of real time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Lets the app's background work run until the condition holds, at most for the time given. */
    public static void settleUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        // The condition is checked before each 20 ms settle. A condition that already holds
        // returns at once, and the wait can overrun the timeout by at most one round.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(20);
        }
    }

    /** The texts that the screen shows, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        // Starts from the decor view, so texts of the action bar and of the content are both
        // collected, depth first.
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Hands the result of a finished screen back to the screen that started it for one. */
    public static void returnResult(Activity caller, Intent started, Activity finished) throws InterruptedException {
        // Delivers the finished screen's recorded result code and data to the caller, matched to
        // the intent it started. It then settles 300 ms for the work the result triggers.
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle(300);
    }

    /** Brings a screen back to the front once the screen it started has finished: it stops, restarts and resumes, as on a phone. */
    public static void returnTo(Activity screen) {
        // Robolectric does not pause a screen when another one opens, so pause and stop are
        // replayed before restart, start and resume, in the order a phone uses.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnStop(screen);
        instrumentation.callActivityOnRestart(screen);
        instrumentation.callActivityOnStart(screen);
        instrumentation.callActivityOnResume(screen);
    }

    /** Types the text into the screen's field with that id. */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps the visible view that shows the text (e.g. an action of the action bar), or the tab or row holding it. */
    public static void clickText(Activity activity, String text) {
        // Takes the first visible TextView, depth first, whose text equals the string exactly.
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("Nothing shows " + text);
        }
        // Climbs to the nearest clickable ancestor, so text inside a tab or row clicks its
        // container. If none is clickable, the topmost view reached is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, whatever its children's own
        // visibility.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters with the CharSequence, so styled or spanned text still
        // matches the plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof test in the loop condition lets a leaf view fall through to null without
        // a separate branch.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so blank labels and empty fields never appear in the list.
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

    /** Starts the server's app as StartApp does and returns the home screen it goes on to. */
    public static Activity startAtHome(WosServer server) throws Exception {
        // The property is set before launch, as StartApp does, so it is already in place when the
        // app starts.
        System.setProperty("wos.baseUrl", server.getBaseUrl());
        launch();
        // Allows up to 20 s for the first screen to hand over, then opens the screen it started.
        Activity home = open(awaitStartedActivity(20000));
        settle(500);
        return home;
    }

    /** Taps "More" on a screen with the bottom bar: the screen that shows the menu, and the menu's entries. */
    public static Activity openMoreMenu(Activity screen, List<DrawerItem> entries) throws Exception {
        // Tapping More starts a screen that shows the menu as a dialog. That screen is opened and
        // settled first, and only then is the latest dialog read.
        screen.findViewById(AppResourceIds.ViewIds.tabMore).performClick();
        Activity home = open(awaitStartedActivity(10000));
        settle(200);
        // Only DrawerItem rows are added to entries; items of any other type in the adapter are
        // skipped.
        ListAdapter items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i) instanceof DrawerItem) {
                entries.add((DrawerItem) items.getItem(i));
            }
        }
        return home;
    }

    /** Opens the "more" menu and picks the entry with that action id; the screen it opens. */
    public static Activity pickFromMoreMenu(Activity screen, int actionId) throws Exception {
        tapInMoreMenu(screen, actionId);
        Activity opened = open(awaitStartedActivity(10000));
        settle(300);
        return opened;
    }

    /** Opens the "more" menu and taps the entry with that action id; the screen that showed the menu. */
    public static Activity tapInMoreMenu(Activity screen, int actionId) throws Exception {
        // A throwaway list is passed because only the dialog is needed here. The menu is read
        // again as the latest dialog.
        Activity home = openMoreMenu(screen, new ArrayList<DrawerItem>());
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter items = menu.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            // Matches the action id, not the position, so a reordered menu still works. An id that
            // is absent ends in the AssertionError below.
            if (items.getItem(i) instanceof DrawerItem && ((DrawerItem) items.getItem(i)).getActionId() == actionId) {
                // Clicks through the ListView's shadow so the item click listener runs as it would
                // on a tap.
                shadowOf(menu.getListView()).performItemClick(i);
                return home;
            }
        }
        throw new AssertionError("No entry for action " + actionId + " in the more menu");
    }

    /**
     * Taps the add button of the address book's first row and saves the address (block, street, building, level,
     * unit, zip code, remarks); the edit screen, once the server has answered.
     */
    public static Activity addAddress(Activity book, String... values) throws Exception {
        ListView list = (ListView) book.findViewById(android.R.id.list);
        // Assumes the first row holds the add button. On an empty list getChildAt returns null and
        // this line throws.
        list.getChildAt(0).findViewById(R.id.btnAdd).performClick();
        Activity edit = open(awaitStartedActivity(10000));
        ViewGroup lines = (ViewGroup) edit.findViewById(R.id.listAddressLines);
        // values are written in line order, so there must be at least as many values as lines, or
        // an ArrayIndexOutOfBoundsException follows. For example, seven values cover block,
        // street, building, level, unit, zip code and remarks; extra values are ignored.
        for (int i = 0; i < lines.getChildCount(); i++) {
            ((TextView) lines.getChildAt(i).findViewById(R.id.address_field_value)).setText(values[i]);
        }
        edit.findViewById(R.id.submit).performClick();
        // Gives the save call and its toast 1.5 s. The edit screen is returned even if it has
        // finished by then.
        settle(1500);
        return edit;
    }

    /** Logs in through More, Login and the login form; the screen the app goes on to. */
    public static Activity logIn(Activity home, String userName, String password) throws Exception {
        // Goes through the More menu rather than a direct intent, so login follows the same path a
        // user takes.
        Activity login = pickFromMoreMenu(home, AppResourceIds.ViewIds.action_login);
        ((TextView) login.findViewById(R.id.username)).setText(userName);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        // If login starts no screen within 10 s, open receives null and throws.
        Activity next = open(awaitStartedActivity(10000));
        settle(500);
        return next;
    }
}
