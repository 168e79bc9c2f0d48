package sg.com.brabera.mcdonalds.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.StringUtils;

/**
 * Receives the outcome of a {@link CallbackTask} on the UI thread. While the task runs, a progress
 * dialog is shown over the activity unless the callback was created with showProgress false.
 * <p>
 * Subclasses override {@link #onResult}, which by default shows the error of a failed task as a
 * toast.
 *
 * @param <T> the result type of the task
 */
public abstract class TaskCallback<T> {

    private final Activity activity;

    private final boolean showProgress;

    /**
     * Message of the progress dialog; null means the default loading message.
     */
    private String message;

    private ProgressDialog progressDialog;

    /**
     * A callback that shows a progress dialog while the task runs.
     */
    public TaskCallback(Activity activity) {
        this(activity, true);
    }

    public TaskCallback(Activity activity, boolean showProgress) {
        this.activity = activity;
        this.showProgress = showProgress;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Sets the text of the progress dialog. Takes effect for a dialog shown after this call.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Called before the task starts (and when the callback is attached to a running task).
     */
    public void show2() {
        if (!showProgress || activity == null || activity.isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        String title = activity.getString(AppResourceIds.StringIds.progress_load_default_title);
        String text = message != null ? message
                : activity.getString(AppResourceIds.StringIds.progress_load_default_message);
        progressDialog = DialogUtils.createProgressDialog(activity, title, text, false, false);
        progressDialog.show();
    }

    /**
     * Called when the task ends: closes the progress dialog and delivers the outcome.
     *
     * @param error  the error of the task, or null when it succeeded
     * @param result the result of the task; null after an error
     */
    public void finish2(Throwable error, T result) {
        dismissProgress();
        onResult(error, result);
    }

    /**
     * Receives the outcome of the task. By default shows the error of a failed task as a toast.
     */
    protected void onResult(Throwable error, T result) {
        if (error != null) {
            DebugLog.logWarningWithCause(getClass(), "Task failed", error);
            if (activity != null && !activity.isFinishing()) {
                Toast.makeText(activity, StringUtils.getErrorMessage(error), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the window of the activity is already gone
                DebugLog.logWarning(getClass(), "Progress dialog was detached: " + e.getMessage());
            }
            progressDialog = null;
        }
    }
}
