package unnamed

import java.util.ArrayDeque

/** A fragment manager's permission requests in launch order, and its fragment store. */
class FragmentRegistry(@JvmField val store: Store) {
    @JvmField
    val launchedRequests: ArrayDeque<LaunchedRequest> = ArrayDeque()

    /** Finds an active fragment by its who id. */
    fun interface Store {
        fun findByWho(who: String): Any?
    }
}
