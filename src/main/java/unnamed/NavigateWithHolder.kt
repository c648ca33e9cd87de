package unnamed

/**
 * b46.d(route, options) where the options are a compiled option lambda (DaoQueryRunner cases 0 and 1:
 * popUpTo("login") inclusive): the lambda fills a ChangeFlagHolder, which hands its options to the
 * library's NavOptionsBuilder.
 */
fun b46.d(route: String, options: OneArgFunction) = navigate(route) {
    val holder = ChangeFlagHolder()
    options.invoke(holder)
    holder.applyTo(this)
}
