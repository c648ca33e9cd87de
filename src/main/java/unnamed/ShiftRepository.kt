package unnamed

import id.selberel.pos.data.dao.ShiftDao
import id.selberel.pos.data.entity.Shift
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.util.printer.ProductSaleLine

/** The shift repository: the shifts DAO and the cash a shift's drawer should hold. */
class ShiftRepository(@JvmField val database: SelberelDatabase) {
    val shiftDao: ShiftDao get() = database.shiftDao()

    /** The cash a shift's drawer should hold ([balance]). */
    class CashDrawerBalance(@JvmField val shiftId: Long, @JvmField val balance: Double)

    /** The cash shift [shiftId]'s drawer should hold, as its Status Kas and the home screen show it (ShiftSummaryCalculator); null for an unknown shift. */
    suspend fun getCashDrawerBalance(shiftId: Long): CashDrawerBalance? {
        val shift = shiftDao.findById(shiftId) ?: return null
        return CashDrawerBalance(shiftId, summary(shiftId).expectedCash(shift.openingCash))
    }

    /** Every shift, the most recently opened first. */
    suspend fun loadShifts(): List<Shift> = shiftDao.getAll()

    /** Opens a shift for [userId] with [openingCash] in the drawer; its id. */
    suspend fun openShift(userId: Long, openingCash: Double, notes: String?): Long =
        shiftDao.insert(Shift(userId = userId, openingCash = openingCash, notes = notes))

    /** Closes shift [shiftId] with the counted cash [closingCash]; the closed shift, or null for an unknown one. */
    suspend fun closeShift(shiftId: Long, closingCash: Double): Shift? {
        val shift = shiftDao.findById(shiftId) ?: return null
        val now = System.currentTimeMillis()
        val closed = shift.copy(closingCash = closingCash, closedAt = now, status = "CLOSED", updatedAt = now)
        shiftDao.insert(closed)
        return closed
    }

    /** The summary of shift [shiftId] (ShiftSummaryCalculator). */
    suspend fun summary(shiftId: Long): ShiftTotals = ShiftSummaryCalculator(this, shiftId).invoke()

    /** Shift [shiftId]'s sales per product and variant (base quantity, item subtotals), the biggest revenue first. */
    suspend fun productSales(shiftId: Long): List<ProductSaleLine> {
        val dao = database.transactionDao()
        val items = dao.getByShiftId(shiftId).filter { it.type == "SALE" }.flatMap { dao.getItemsByTransactionId(it.id) }
        return items.groupBy { Triple(it.productId, it.variantId, it.productName) }.map { (key, group) ->
            ProductSaleLine(key.third, group.first().variantName, null, group.sumOf { it.baseQuantity ?: it.quantity },
                group.sumOf { it.subtotal }, 0.0)
        }.sortedByDescending { it.totalRevenue }
    }
}
