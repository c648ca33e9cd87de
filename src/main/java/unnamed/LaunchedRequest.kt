package unnamed

/** A launched request: the who id of the fragment that made it. */
class LaunchedRequest(@JvmField val who: String)
