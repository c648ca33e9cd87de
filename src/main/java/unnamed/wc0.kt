package unnamed

import id.selberel.pos.util.ScannerInputManager
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The bundle picker's hardware scanner: each code it sends goes to the picker's latest onCodeScanned (a LaunchedEffect block). */
class wc0(private val onCodeScanned: StateHolder<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : TwoArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            ScannerInputManager.scanEvents.collect { code -> (onCodeScanned.value as (Any?) -> Any?).invoke(code) }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
