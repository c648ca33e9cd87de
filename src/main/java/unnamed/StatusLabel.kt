package unnamed

/** A status as a row shows it: its text and its packed colour. */
class StatusLabel(@JvmField val text: String, @JvmField val color: Long)
