/*
 * A single shared reporter that writes messages as warnings, and caught exceptions with their
 * stack traces as errors, to Android's log under the tag ErrorReporter.
 */
package crash;

import android.util.Log;

/** Reports caught errors to the log. */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.w(TAG, message);
    }

    public void recordException(Throwable e) {
        Log.e(TAG, "Caught", e);
    }
}
