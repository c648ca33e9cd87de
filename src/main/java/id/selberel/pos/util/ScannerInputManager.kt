package id.selberel.pos.util

/**
 * The app's hardware-scanner input switch (the first commit has only its callers), with the compiled
 * build's name for the switch: f(true) turns scanner input on, as the DisposableEffect in
 * unnamed/QueryTask (kind 8) does when it starts.
 */
object ScannerInputManager {
    /** The codes a hardware scanner sends while scanner input is on. */
    val scanEvents = kotlinx.coroutines.flow.MutableSharedFlow<String>(extraBufferCapacity = 16)

    @Volatile
    private var enabled = false

    @JvmStatic
    fun f(enabled: Boolean) {
        this.enabled = enabled
    }

    /** f under the name DaoResultMapper calls it. */
    @JvmStatic
    fun setEnabled(enabled: Boolean) = f(enabled)

    /** True while a screen with its own scan handling is open (DaoQueryFunction2 cases 22, 27). */
    @Volatile
    private var paused = false

    @JvmStatic
    fun setPaused(paused: Boolean) {
        this.paused = paused
    }
}
