package unnamed

/** The call a [RequestHolder] result belongs to (no member is read). */
interface ApiCall
