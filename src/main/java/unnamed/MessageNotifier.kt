package unnamed

/** Shows a short message to the user (the bundle export's error line). */
fun interface MessageNotifier {
    fun show(message: String)
}
