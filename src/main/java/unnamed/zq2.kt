package unnamed

/**
 * kotlin.coroutines.jvm.internal.ContinuationImpl whose invokeSuspend the compiled build renamed
 * x: invokeSuspend is final and calls x. Written in Kotlin because Kotlin subclasses only accept an
 * invokeSuspend taking Result. wrap(c) makes a pass-through frame over any Kotlin continuation, so a
 * Kotlin coroutine can call a decompiled method (see awaitDecompiled).
 */
abstract class zq2(completion: kotlin.coroutines.Continuation<*>?) : ContinuationImpl(completion) {

    abstract fun x(result: Any?): Any?

    /** x gets the raw form that compiled code sees: the value, or the stdlib's failure object. */
    final override fun invokeSuspend(result: Result<Any?>): Any? {
        val exception = result.exceptionOrNull()
        return x(if (exception == null) result.getOrNull() else ContinuationImpl.failure(exception))
    }

    companion object {
        /** A frame over completion that resumes it with the value or exception it is resumed with. */
        @JvmStatic
        fun wrap(completion: kotlin.coroutines.Continuation<*>): zq2 = object : zq2(completion) {
            override fun x(result: Any?): Any? {
                ResultKt.throwOnFailure(result)
                return result
            }
        }
    }
}
