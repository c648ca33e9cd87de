package unnamed;

import android.util.Log;

/** Logs a failure: the prefix and message as one error line under the tag, with the exception. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(String prefix, String message, String tag, Throwable error) {
        Log.e(tag, prefix + message, error);
    }
}
