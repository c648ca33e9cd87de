// kotlin.Result's failure value: kotlin.createFailure(exception), the object Result(...) holds for a failed outcome.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

fun Failure(exception: Throwable): Any = createFailure(exception)
