package unnamed

/** What is remembered of a pressed pointer between events: time, screen position, pressed. */
class PointerSnapshot(@JvmField val uptime: Long, @JvmField val screenPosition: Long, @JvmField val down: Boolean)
