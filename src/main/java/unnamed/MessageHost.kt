package unnamed

/** Where a screen's coroutine reports a success or an error to the user. */
interface MessageHost {
    fun showSuccess(message: String)

    fun showError(message: String)

    /** A message the report export shows (its failures): as an error. */
    fun show(message: String) = showError(message)
}
