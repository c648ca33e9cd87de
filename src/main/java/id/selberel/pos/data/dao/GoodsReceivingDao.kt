package id.selberel.pos.data.dao

/** DAO of `goods_receivings`: the members callers use (u/ShiftSummaryCalculator, u/MonthlyReportCollector). */
interface GoodsReceivingDao {
    /** What was paid at the receivings booked in a shift: their value less the debt each left, consignments none (0.0 when none). */
    suspend fun getTotalByShiftId(shiftId: Long): Double

    /** Purchases per month ("yyyy-MM", local time) of the receivings dated in [startDate, endDate]. */
    suspend fun sumByDateRange(startDate: Long, endDate: Long): List<MonthlyPurchase>
}
