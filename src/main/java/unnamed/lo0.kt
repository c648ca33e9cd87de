package unnamed

import androidx.activity.result.ActivityResult

/** The bundle picker's scanner result: the scanned code ("SCAN_RESULT", as the cashier reads it) goes to onCodeScanned. */
class lo0(private val onCodeScanned: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : ae4<Any?, Any?> {
    override fun p(result: Any?): Any? {
        val code = (result as ActivityResult).data?.getStringExtra("SCAN_RESULT") ?: return Unit
        onCodeScanned.invoke(code)
        return Unit
    }
}
