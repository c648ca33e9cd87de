package unnamed

/** A failed call's result as handed to a [Subscriber]: the error. */
class FailureResult(val error: Throwable)
