package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls a decompiled `Object m(..., zq2)` method from a Kotlin coroutine: call gets this
 * coroutine's continuation as a pass-through zq2 frame (zq2.wrap), which also passes as any other
 * continuation name; a returned value or a later resume is the result, an exception is thrown here.
 */
suspend fun <T> awaitDecompiled(call: (zq2) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { continuation -> call(zq2.wrap(continuation)) }
