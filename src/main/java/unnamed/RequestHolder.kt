package unnamed

/** A call's result callback (onResponse / onFailure of an HTTP-call library): the event or the failure of [ApiCall]. */
interface RequestHolder {
    fun dispatchEvent(call: ApiCall, response: ApiResponse)
    fun dispatchFailure(call: ApiCall, error: Throwable)

    /** A SQLite driver's open(fileName): the connection, or null when refused. */
    fun openDriver(s: String): SqlConnection?
}
