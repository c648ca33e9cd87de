package unnamed

/** A sheet behaviour's callback of one kind ([tag]) for its [owner] (built for its effect; nothing is read). */
class TaggedCallback(@JvmField val tag: Int, @JvmField val owner: Any?)
