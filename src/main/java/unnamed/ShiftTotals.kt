package unnamed

/**
 * A shift's totals as the dashboard reads them: [total] is the shift's sales so far. ShiftSummaryCalculator
 * (left out) builds the full summary; its other figures are not read by any built caller yet.
 */
class ShiftTotals(@JvmField val total: Double)
