package unnamed

/** A save that worked (PosSuspendTask case 5's price tiers). */
class SuccessResult : SaveState

/** A save that failed, with the message to show (PosSuspendTask case 5). */
class ErrorResult(@JvmField val message: String) : SaveState
