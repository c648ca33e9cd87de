package unnamed

/** A unit spec to pair with a stored unit: its id (0 for a new one) and the names it may carry. */
class UnitCandidate(@JvmField val id: Long, @JvmField val names: List<String>)
