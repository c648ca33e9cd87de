package unnamed

/** A pointer input event: its pointers' samples. */
class PointerEvents(@JvmField val pointers: ArrayList<PointerSample>)
