package unnamed

import android.util.Log

/** Reports a failed action: the message prefix and the error's message go to the log. */
object ErrorReporter {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun report(prefix: String, message: String?, handler: ErrorHandler?) {
        Log.e("ErrorReporter", prefix + message)
    }
}
