// kotlin.Result's boxing as the compiled build named it: gp7(v) = Result.box-impl(v) (the raw value, or a
// failure object, boxed as a Result), fp7(e) = the failure object a failed Result holds (Failure, createFailure).
package unnamed

fun gp7(value: Any?): Any = Result.success(value)

fun fp7(exception: Throwable): Any = Failure(exception)
