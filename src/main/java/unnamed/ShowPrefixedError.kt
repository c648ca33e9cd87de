package unnamed

/** A failure's message after a fixed prefix, on the screen's message host. */
fun showPrefixedError(prefix: String, message: String?, dialogs: ErrorDialogs) {
    dialogs.showError(prefix + message)
}
