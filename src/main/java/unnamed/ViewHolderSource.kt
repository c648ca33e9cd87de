package unnamed

/** Constant answers MultiAdapter gives: an origin, whether it is enabled, whether it handles. */
interface ViewHolderSource {
    fun getOrigin(): Float
    fun isEnabled(): Boolean
    fun canHandle(): Boolean
}
