package sg.com.brabera.mcdonalds.task;

import android.os.AsyncTask;

import java.util.concurrent.CancellationException;

import sg.com.brabera.mcdonalds.util.DebugLog;

/**
 * This Class handle processing in background
 */
public abstract class CallbackTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

	/**
	 * Null means results are stored only until a callback is attached.
	 */
	private TaskCallback<Result> callback;

	private Result result;

	private Exception error;

	public CallbackTask(TaskCallback<Result> callback) {
		this.callback = callback;
	}

	@Override
	protected void onPreExecute() {
		if (callback != null) {
			// Lets the caller show its progress state before the work begins.
			callback.show2();
		}
	}

	@Override
	protected Result doInBackground(Params... params) {
		long start = System.currentTimeMillis();
		Result result = null;
		try {
			// Any exception is caught so it reaches the callback instead of crashing the thread.
			result = runTask(params);
		} catch (Exception e) {
			// errors will be handled when display result
			DebugLog.logErrorWithCause(getClass(), "Error occured " + e.getMessage(), e);
			error = e;
		}
		DebugLog.logDebug(getClass(), "Task " + getClass().getSimpleName() + " finished in " + (System.currentTimeMillis() - start) + "ms");
		return result;
	}

	@Override
	protected void onPostExecute(Result result) {
		this.result = result;
		if (callback != null) {
			if (!isCancelled()) {
				// The error is passed alongside the result; callers must check it first.
				callback.finish2(error, this.result);
			} else {
				// A cancelled task always reports CancellationException and no result.
				callback.finish2(new CancellationException(), null);
			}
		}
	}

	@Override
	protected void onCancelled(Result result) {
		onPostExecute(result);
	}

	/**
	 * Executes task. If this method throws exception, it will be handled in
	 * AsyncTask and passed to callback's finish method
	 * 
	 * @return Result
	 */
	protected abstract Result runTask(Params... params) throws Exception;

	/**
	 * @return the callback
	 */
	public TaskCallback<Result> getCallback() {
		return callback;
	}

	/**
	 * @param callback
	 *            the callback to set
	 */
	public void setCallback(TaskCallback<Result> callback) {
		this.callback = callback;
		if (getStatus() != Status.FINISHED) {
			callback.show2();
		} else if (!isCancelled()) {
			callback.finish2(error, result);
		} else {
			callback.finish2(new CancellationException(), null);
		}
	}

	/**
	 * @return the error
	 */
	public Exception getError() {
		return error;
	}

	public boolean isCallbackMissing() {
		return callback == null;
	}
}
