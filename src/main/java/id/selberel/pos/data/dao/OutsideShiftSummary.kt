package id.selberel.pos.data.dao

/** Today's sales made while no shift was open: how many and their total (the dashboard's outside-shift notice). */
data class OutsideShiftSummary(val count: Int, val total: Double)
