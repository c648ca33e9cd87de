package unnamed

import id.selberel.pos.util.ScannerInputManager

/** The bundle picker's DisposableEffect (kind 22): hardware-scanner input on while it is open, as QueryTask kind 8 does. */
class ub0(@Suppress("UNUSED_PARAMETER") kind: Int) : ae4<Any?, Any?> {
    override fun p(scope: Any?): Any? {
        ScannerInputManager.f(true)
        return CounterState(11)
    }
}
