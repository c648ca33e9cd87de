package unnamed

/** What BatchTaskCoroutine hands each collected event to, with the index of the run that collected it. */
interface EventReceiver {
    fun receive(index: Int, event: Any?)
}
