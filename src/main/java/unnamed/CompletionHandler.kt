package unnamed

/** A result sink: a value, or an error. */
interface CompletionHandler {
    fun complete(value: Any?)
    fun onError(th: Throwable)
}
