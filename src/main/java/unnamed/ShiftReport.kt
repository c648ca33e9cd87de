package unnamed

import id.selberel.pos.data.entity.Shift

/** A shift with its totals and the cash the drawer should hold (PosSuspendTask case 10). */
data class ShiftReport(val shift: Shift, val totals: ShiftTotals, val expectedCash: Double)
