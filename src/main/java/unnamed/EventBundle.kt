package unnamed

/** An event's pointer changes by id, with the event they came from. */
class EventBundle(@JvmField val kind: Int, @JvmField val changes: Any?, @JvmField val event: Any?)
