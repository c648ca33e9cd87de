package unnamed

/** Whether the picked user photo is saved to the user at once (PosActionContinuation default case): the flag state it is given is on. */
object PhotoPolicy {
    @JvmStatic
    fun canUpload(flag: q16<*>): Boolean = flag.value == true
}
