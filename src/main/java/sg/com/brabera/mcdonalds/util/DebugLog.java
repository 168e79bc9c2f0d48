/*
 * Routes log messages to android.util.Log at debug, info, warning or error level, tagging each
 * with the simple name of the class the caller passes in. Every method first checks debugEnabled,
 * which is read once at class load from the application's FLAG_DEBUGGABLE flag, so in a
 * non-debuggable build all of them log nothing, errors included. BaseApplication.getInstance()
 * must already exist when this class is first used.
 */
package sg.com.brabera.mcdonalds.util;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import sg.com.brabera.mcdonalds.app.BaseApplication;

/**
 * Handles application logging.
 */
public class DebugLog {

    /**
     * Cached debugEnabled state - this value is expected to remain unchanged for the lifetime of the application execution.
     */
    static boolean debugEnabled = (BaseApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

    public static void logDebug(Class<?> clazz, final String msg) {
        if (debugEnabled) {
            Log.d(clazz.getSimpleName(), msg);
        }
    }

    public static void logError(Class<?> clazz, final String msg) {
        if (debugEnabled) {
            Log.e(clazz.getSimpleName(), msg);
        }
    }

    /**
     * The throwable is passed to Log.e as a third argument, so its stack trace is printed after
     * the message.
     */
    public static void logErrorWithCause(Class<?> clazz, final String msg, final Throwable exception) {
        if (debugEnabled) {
            Log.e(clazz.getSimpleName(), msg, exception);
        }
    }

    public static void logInfo(Class<?> clazz, final String msg) {
        if (debugEnabled) {
            Log.i(clazz.getSimpleName(), msg);
        }
    }

    public static void logWarningWithCause(Class<?> clazz, final String msg, final Throwable t) {
        if (debugEnabled) {
            Log.w(clazz.getSimpleName(), msg, t);
        }
    }

    public static void logWarning(Class<?> clazz, final String msg) {
        if (debugEnabled) {
            Log.w(clazz.getSimpleName(), msg);
        }
    }
}
