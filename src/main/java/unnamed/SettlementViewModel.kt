/*
 * Reads and writes consignment purchase orders directly through the Room database's writable
 * SQLite handle, using one rows helper that maps each cursor row. lines is the core: for each
 * received line of a PO it derives sold from later SALE transactions and returned from supplier
 * returns. consignments, settle and returnToSupplier all build on lines. createSettlement runs
 * settle on the IO dispatcher and stores a SettlementSuccess or SettlementFailure in resultState.
 * The table writes of settle and returnToSupplier sit inside runInTransaction blocks, so a thrown
 * error rolls each block back as a whole.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.sqlite.db.SupportSQLiteDatabase
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.ConsignmentSettlement
import id.selberel.pos.data.entity.ConsignmentSettlementItem
import id.selberel.pos.data.entity.PurchaseOrder
import id.selberel.pos.data.entity.SupplierDebt
import id.selberel.pos.util.ActiveShiftHelper
import id.selberel.pos.util.DrawerTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** What a settlement save gives the screen (SalesReportCoroutine kind 2): success with the supplier debt left, or a message. */
sealed class SettlementResult

/**
 * supplierDebt is set only when more than 0.005 stays owed. It is null when everything payable was
 * paid now or nothing sold.
 */
class SettlementSuccess(@JvmField val settlementId: Long, @JvmField val supplierDebt: SupplierDebt?) : SettlementResult()

/**
 * Holds either one of settle's fixed validation messages or, from createSettlement, a prefix
 * followed by the thrown exception's message.
 */
class SettlementFailure(@JvmField val message: String) : SettlementResult()

/** A consignment PO as the consignments list shows it: sold value still unsettled and quantity still in the store. */
data class ConsignmentRow(val order: PurchaseOrder, val supplierName: String, val soldAmount: Double, val remainingQty: Double)

/** One received consignment line: received, sold since receiving, returned to the supplier, left in the store. */
data class ConsignmentLine(
    val goodsReceivingItemId: Long,
    val productId: Long,
    val productName: String,
    val variantId: Long?,
    val variantName: String?,
    val batchId: Long?,
    val unitCost: Double,
    val received: Double,
    val sold: Double,
    val returned: Double,
) {
    /**
     * Clamped at zero, so a line can never report negative stock; for example, received 10, sold 7
     * and returned 5 gives 0, not -2.
     */
    val remaining: Double get() = (received - sold - returned).coerceAtLeast(0.0)
    /**
     * unitCost is the per-base-unit cost computed in lines, so base-unit quantities times it give
     * money; for example, 6 sold at 2500 is 15000.
     */
    val soldAmount: Double get() = sold * unitCost
    val returnedAmount: Double get() = returned * unitCost
}

/**
 * Consignment settlement: the lines of a consignment PO (received goods, what the cashier sold of them since, what went
 * back), the settlement that pays the supplier for what sold (the unpaid part as supplier debt), and the return of the
 * rest to the supplier (stock down, a supplier return).
 */
class SettlementViewModel(application: Application) : AndroidViewModel(application) {
    private val database = SelberelDatabase.getInstance(application)
    /**
     * A getter, so every access reads writableDatabase from the open helper instead of keeping it
     * in a field.
     */
    private val sql: SupportSQLiteDatabase get() = database.openHelper.writableDatabase

    /**
     * Starts as null; within this class only createSettlement writes it, once per attempt.
     */
    @JvmField val resultState = n06<SettlementResult?>(null)

    /**
     * Runs a raw query with positional args and calls read once per row until moveToNext returns
     * false. use closes the cursor even if read throws. An empty result gives an empty list, so
     * callers use first() only for aggregate queries, which always return one row, and
     * firstOrNull() elsewhere.
     */
    private fun <T> rows(query: String, args: Array<Any?>, read: (android.database.Cursor) -> T): List<T> =
        sql.query(query, args).use { c -> generateSequence { if (c.moveToNext()) read(c) else null }.toList() }

    /**
     * Lists every CONSIGNMENT PO, newest order date first. The LEFT JOIN and IFNULL keep orders
     * whose supplier row is missing, giving them an empty supplier name. Each order then costs one
     * lines call, which itself runs two queries per received line.
     */
    suspend fun consignments(): List<ConsignmentRow> = withContext(Dispatchers.IO) {
        rows("SELECT po.id, po.poNumber, po.supplierId, po.status, po.totalAmount, po.orderDate, IFNULL(s.name, '') FROM purchase_orders po " +
            "LEFT JOIN suppliers s ON s.id = po.supplierId WHERE po.type = ? ORDER BY po.orderDate DESC", arrayOf("CONSIGNMENT")) {
            PurchaseOrder(id = it.getLong(0), poNumber = it.getString(1), supplierId = it.getLong(2), status = it.getString(3),
                totalAmount = it.getDouble(4), orderDate = it.getLong(5), type = "CONSIGNMENT") to it.getString(6)
        }.map { (order, supplier) ->
            val lines = lines(order.id)
            val settled = order.status == "SETTLED"
            // A SETTLED order shows 0 as unsettled sold value, while remainingQty is summed
            // whatever the status.
            ConsignmentRow(order, supplier, if (settled) 0.0 else lines.sumOf { it.soldAmount }, lines.sumOf { it.remaining })
        }
    }

    /**
     * Returns null when no PO has that id. type is set to CONSIGNMENT in the object, while the
     * query does not filter on it, and totalAmount and orderDate are not read here.
     */
    suspend fun order(poId: Long): Pair<PurchaseOrder, String>? = withContext(Dispatchers.IO) {
        rows("SELECT po.id, po.poNumber, po.supplierId, po.status, IFNULL(s.name, '') FROM purchase_orders po LEFT JOIN suppliers s ON s.id = po.supplierId WHERE po.id = ?",
            arrayOf(poId)) {
            PurchaseOrder(id = it.getLong(0), poNumber = it.getString(1), supplierId = it.getLong(2), status = it.getString(3), type = "CONSIGNMENT") to it.getString(4)
        }.firstOrNull()
    }

    /** The received lines of the PO; sold = the cashier's sales (less refunds) of that product/variant since it was received. */
    suspend fun lines(poId: Long): List<ConsignmentLine> = withContext(Dispatchers.IO) {
        // Column 7 is received in base units (quantity times conversionRate). Column 8, the
        // receiving date, bounds the sales count, and column 9, the rate, divides unitCost below.
        rows("SELECT gri.id, gri.productId, gri.productName, gri.variantId, gri.variantName, gri.batchId, gri.unitCost, gri.quantity * gri.conversionRate, gr.receivingDate, gri.conversionRate " +
            "FROM goods_receiving_items gri JOIN goods_receivings gr ON gr.id = gri.goodsReceivingId WHERE gr.purchaseOrderId = ? ORDER BY gri.id", arrayOf(poId)) {
            // A null variant becomes 0 in the sub-query args, matching IFNULL(variantId, 0) on the
            // other side, so products without variants compare equal.
            val variantId = if (it.isNull(3)) null else it.getLong(3)
            val received = it.getDouble(7)
            // Counts net sold base units as (quantity - refundedQuantity) * unitQuantity, with
            // unitQuantity taken as 1 when null. Only SALE transactions for the same product and
            // variant created at or after this receiving count; for example, 3 packs of 12 with 1
            // refunded gives 24. Sales are matched by product and date, not by PO.
            val sold = rows("SELECT IFNULL(SUM((ti.quantity - ti.refundedQuantity) * IFNULL(ti.unitQuantity, 1)), 0) FROM transaction_items ti JOIN transactions t ON t.id = ti.transactionId " +
                "WHERE t.type = 'SALE' AND ti.productId = ? AND IFNULL(ti.variantId, 0) = ? AND t.createdAt >= ?", arrayOf(it.getLong(1), variantId ?: 0L, it.getLong(8))) { c -> c.getDouble(0) }.first()
            // Sums supplier return quantities for this product and variant across every receiving
            // of this PO, as stored and without a conversion rate.
            val returned = rows("SELECT IFNULL(SUM(sri.quantity), 0) FROM supplier_return_items sri JOIN supplier_returns sr ON sr.id = sri.supplierReturnId " +
                "JOIN goods_receivings gr ON gr.id = sr.goodsReceivingId WHERE gr.purchaseOrderId = ? AND sri.productId = ? AND IFNULL(sri.variantId, 0) = ?",
                arrayOf(poId, it.getLong(1), variantId ?: 0L)) { c -> c.getDouble(0) }.first()
            // Unit cost per base unit is the line cost divided by conversionRate, with the rate
            // floored at 1e-9; for example, 30000 per box of 12 gives 2500. sold is clamped into
            // 0..received, so 15 sold against 10 received records 10.
            ConsignmentLine(it.getLong(0), it.getLong(1), it.getString(2), variantId, if (it.isNull(4)) null else it.getString(4),
                if (it.isNull(5)) null else it.getLong(5), it.getDouble(6) / it.getDouble(9).coerceAtLeast(1e-9), received,
                sold.coerceIn(0.0, received), returned)
        }
    }

    /**
     * Newest first by id. Only four columns are read; the other fields come from the constructor's
     * defaults.
     */
    suspend fun settlementsOf(poId: Long): List<ConsignmentSettlement> = withContext(Dispatchers.IO) {
        rows("SELECT id, settlementNumber, netPayableAmount, createdAt FROM consignment_settlements WHERE purchaseOrderId = ? ORDER BY id DESC", arrayOf(poId)) {
            ConsignmentSettlement(id = it.getLong(0), settlementNumber = it.getString(1), netPayableAmount = it.getDouble(2), createdAt = it.getLong(3))
        }
    }

    /**
     * Returns null without querying items when no settlement has that id. Otherwise it pairs the
     * header with its items in id order.
     */
    suspend fun settlement(id: Long): Pair<ConsignmentSettlement, List<ConsignmentSettlementItem>>? = withContext(Dispatchers.IO) {
        val head = rows("SELECT id, settlementNumber, supplierId, purchaseOrderId, totalReceived, totalSold, totalSoldAmount, totalReturned, totalReturnedAmount, " +
            "totalRemaining, netPayableAmount, status, notes, createdAt, completedAt FROM consignment_settlements WHERE id = ?", arrayOf(id)) {
            // The arguments are positional, so the SELECT column order must match
            // ConsignmentSettlement's constructor parameter order.
            ConsignmentSettlement(it.getLong(0), it.getString(1), it.getLong(2), it.getLong(3), it.getDouble(4), it.getDouble(5), it.getDouble(6),
                it.getDouble(7), it.getDouble(8), it.getDouble(9), it.getDouble(10), it.getString(11), if (it.isNull(12)) null else it.getString(12),
                it.getLong(13), if (it.isNull(14)) null else it.getLong(14))
        }.firstOrNull() ?: return@withContext null
        val items = rows("SELECT id, settlementId, goodsReceivingItemId, productId, productName, variantId, variantName, quantityReceived, quantitySold, " +
            "quantityReturned, quantityRemaining, unitPrice, soldAmount, returnedAmount FROM consignment_settlement_items WHERE settlementId = ? ORDER BY id", arrayOf(id)) {
            ConsignmentSettlementItem(id = it.getLong(0), settlementId = it.getLong(1), goodsReceivingItemId = it.getLong(2), productId = it.getLong(3),
                productName = it.getString(4), variantId = if (it.isNull(5)) null else it.getLong(5), variantName = if (it.isNull(6)) null else it.getString(6),
                quantityReceived = it.getDouble(7), quantitySold = it.getDouble(8), quantityReturned = it.getDouble(9), quantityRemaining = it.getDouble(10),
                unitPrice = it.getDouble(11), soldAmount = it.getDouble(12), returnedAmount = it.getDouble(13))
        }
        head to items
    }

    /**
     * Not a suspend function and not switched to IO; settle calls it from its IO context. An
     * unknown id yields an empty string.
     */
    fun supplierName(supplierId: Long): String =
        rows("SELECT name FROM suppliers WHERE id = ?", arrayOf(supplierId)) { it.getString(0) }.firstOrNull() ?: ""

    fun poNumber(poId: Long): String =
        rows("SELECT poNumber FROM purchase_orders WHERE id = ?", arrayOf(poId)) { it.getString(0) }.firstOrNull() ?: ""

    /**
     * Settles the PO: pays the supplier the value of what sold (unit cost x sold); what is paid now is at most that, the rest
     * becomes the supplier's debt (returned with the success). What is paid now is recorded as a payment to the supplier is:
     * a payment on the settlement's debt row (the supplier's payment history, the open shift's outflows) leaving the store
     * balance. The PO is SETTLED afterwards.
     */
    fun createSettlement(poId: Long, paidNow: Double, notes: String) {
        // runCatching turns any exception from settle into a SettlementFailure with a prefixed
        // message, while validation failures come back as ordinary return values.
        viewModelScope.launch {
            resultState.value = runCatching { withContext(Dispatchers.IO) { settle(poId, paidNow, notes) } }
                .getOrElse { SettlementFailure("Gagal membuat settlement: " + it.message) }
        }
    }

    private suspend fun settle(poId: Long, paidNow: Double, notes: String): SettlementResult {
        // Checks run in this order: missing PO, already SETTLED, no received lines, then the paid
        // amount. Each returns its own failure before anything is written.
        val (order, _) = order(poId) ?: return SettlementFailure("Purchase order tidak ditemukan")
        if (order.status == "SETTLED") return SettlementFailure("Konsinyasi ini sudah di-settle")
        val lines = lines(poId)
        if (lines.isEmpty()) return SettlementFailure("Belum ada barang yang diterima")
        val payable = lines.sumOf { it.soldAmount }
        // paidNow must be at least 0 and at most payable plus 0.005 for rounding; for example,
        // payable 15000 accepts 15000.004 but rejects 15000.01.
        if (paidNow < 0.0 || paidNow > payable + 0.005) return SettlementFailure("Jumlah bayar tidak boleh melebihi nilai terjual")
        val now = System.currentTimeMillis()
        // Builds STL-, the day as yyyyMMdd, a dash, then the count of all settlements so far plus
        // one, padded to four digits. With 12 existing rows this gives STL-yyyyMMdd-0013. The
        // count is not per day and is read before the transaction.
        val number = "STL-" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(now)) + "-" + String.format(Locale.US, "%04d",
            rows("SELECT COUNT(*) FROM consignment_settlements", arrayOf()) { it.getLong(0) }.first() + 1)
        var debt: SupplierDebt? = null
        var settlementId = 0L
        // Read once, before the transaction, and stored on both the payment row and the balance
        // movement.
        val shiftId = ActiveShiftHelper.activeShiftId(getApplication(), DrawerTarget.Current)
        database.runInTransaction {
            // Both totalSoldAmount and netPayableAmount receive payable, so returned goods never
            // change what is owed. Blank notes are stored as NULL.
            sql.execSQL("INSERT INTO consignment_settlements (settlementNumber, supplierId, purchaseOrderId, totalReceived, totalSold, totalSoldAmount, totalReturned, " +
                "totalReturnedAmount, totalRemaining, netPayableAmount, status, notes, createdAt, completedAt, updatedAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'COMPLETED', ?, ?, ?, ?)",
                arrayOf(number, order.supplierId, poId, lines.sumOf { it.received }, lines.sumOf { it.sold }, payable, lines.sumOf { it.returned },
                    lines.sumOf { it.returnedAmount }, lines.sumOf { it.remaining }, payable, notes.ifBlank { null }, now, now, now))
            // Read right after the insert, inside the same transaction, so it is this settlement's
            // id, which the item rows below reference.
            settlementId = rows("SELECT last_insert_rowid()", arrayOf()) { it.getLong(0) }.first()
            for (line in lines) {
                sql.execSQL("INSERT INTO consignment_settlement_items (settlementId, goodsReceivingItemId, productId, productName, variantId, variantName, batchId, " +
                    "quantityReceived, quantitySold, quantityReturned, quantityRemaining, unitPrice, soldAmount, returnedAmount, updatedAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    arrayOf(settlementId, line.goodsReceivingItemId, line.productId, line.productName, line.variantId, line.variantName, line.batchId,
                        line.received, line.sold, line.returned, line.remaining, line.unitCost, line.soldAmount, line.returnedAmount, now))
            }
            // For example, payable 15000 with paidNow 10000 leaves 5000 owing.
            val left = payable - paidNow
            // what is paid now is a payment on the settlement's debt row, written when anything is paid or left owing
            if (left > 0.005 || paidNow > 0.0) {
                // isPaid is 0 only when more than 0.005 remains. remainingAmount is floored at 0
                // so an overpay within tolerance never goes negative. With nothing sold and
                // nothing paid, no debt row is written.
                sql.execSQL("INSERT INTO supplier_debts (supplierId, purchaseOrderId, debtAmount, paidAmount, remainingAmount, isPaid, notes, createdAt, updatedAt) " +
                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", arrayOf(order.supplierId, poId, payable, paidNow, left.coerceAtLeast(0.0), if (left > 0.005) 0 else 1, "Settlement $number", now, now))
                val debtId = rows("SELECT last_insert_rowid()", arrayOf()) { it.getLong(0) }.first()
                // The payment row is always Cash, is linked to the debt row just inserted, and is
                // tagged with the active shift id.
                if (paidNow > 0.0) sql.execSQL("INSERT INTO supplier_debt_payments (debtId, amount, paymentDate, paymentMethod, notes, shiftId, createdAt, updatedAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                    arrayOf(debtId, paidNow, now, "Cash", "Settlement $number", shiftId, now, now))
                if (left > 0.005) {
                    // Only an amount actually left owing raises the supplier's running
                    // currentDebt, and only then is a SupplierDebt returned.
                    sql.execSQL("UPDATE suppliers SET currentDebt = currentDebt + ?, updatedAt = ? WHERE id = ?", arrayOf(left, now, order.supplierId))
                    debt = SupplierDebt(id = debtId, supplierId = order.supplierId, purchaseOrderId = poId, debtAmount = payable, paidAmount = paidNow,
                        remainingAmount = left, notes = "Settlement $number", createdAt = now, updatedAt = now)
                }
            }
            // Written in the same transaction as the rows above, and it is what makes the status
            // check in a later settle refuse a second settlement.
            sql.execSQL("UPDATE purchase_orders SET status = 'SETTLED', completedAt = ?, updatedAt = ? WHERE id = ?", arrayOf(now, now, poId))
        }
        // Runs after runInTransaction returns and is skipped when nothing was paid now. The amount
        // is negated, so 10000 paid is recorded as -10000. An exception here reaches
        // createSettlement after the settlement rows are already committed.
        if (paidNow > 0.0) BalanceMovementRecorder(database, database.balanceMovementDao()).record("PURCHASE", -paidNow, "Pembayaran $number",
            "consignment_settlement", settlementId, paymentMethod = "Cash", shiftId = shiftId, supplierName = supplierName(order.supplierId))
        return SettlementSuccess(settlementId, debt)
    }

    /** Returns quantities of the lines (by goods-receiving item) to the supplier: stock down, a supplier return with its items, the stock history. */
    suspend fun returnToSupplier(poId: Long, quantities: Map<Long, Double>): String? = withContext(Dispatchers.IO) {
        // Keys are goods-receiving item ids; lines with no entry or a quantity of 0 or less are
        // dropped.
        val lines = lines(poId).filter { (quantities[it.goodsReceivingItemId] ?: 0.0) > 0.0 }
        if (lines.isEmpty()) return@withContext "Isi jumlah retur minimal satu barang"
        // Rejects the whole return if any line asks for more than its remaining, allowing 1e-9 of
        // tolerance. The function returns null on success and a message otherwise.
        lines.firstOrNull { quantities.getValue(it.goodsReceivingItemId) > it.remaining + 1e-9 }?.let {
            return@withContext "Jumlah retur ${it.productName} melebihi sisa (${QuantityText.of(it.remaining)})"
        }
        // Throws if the PO row is missing; by this point lines has found receivings for this poId.
        val (order, _) = order(poId)!!
        // The whole return is attached to the receiving of the first selected line, even when the
        // lines come from several receivings of the PO.
        val grId = rows("SELECT goodsReceivingId FROM goods_receiving_items WHERE id = ?", arrayOf(lines.first().goodsReceivingItemId)) { it.getLong(0) }.first()
        val now = System.currentTimeMillis()
        database.runInTransaction {
            // For example, 4 units at 2500 plus 2 at 1000 give 12000.
            val total = lines.sumOf { quantities.getValue(it.goodsReceivingItemId) * it.unitCost }
            // The return number joins RK-, the PO number and the current millis.
            sql.execSQL("INSERT INTO supplier_returns (returnNumber, supplierId, goodsReceivingId, returnDate, totalAmount, status, refundMethod, deductFromDebt, notes, createdAt, updatedAt) " +
                "VALUES (?, ?, ?, ?, ?, 'COMPLETED', 'CONSIGNMENT', 0, ?, ?, ?)", arrayOf("RK-" + order.poNumber + "-" + now, order.supplierId, grId, now, total,
                "Retur konsinyasi " + order.poNumber, now, now))
            val returnId = rows("SELECT last_insert_rowid()", arrayOf()) { it.getLong(0) }.first()
            for (line in lines) {
                val qty = quantities.getValue(line.goodsReceivingItemId)
                sql.execSQL("INSERT INTO supplier_return_items (supplierReturnId, productId, productName, variantId, variantName, batchId, quantity, unitCost, subtotal, reason, updatedAt) " +
                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 'KONSINYASI', ?)", arrayOf(returnId, line.productId, line.productName, line.variantId, line.variantName, line.batchId,
                    qty, line.unitCost, qty * line.unitCost, now))
                // A variant line adjusts the variant's stock, otherwise the product's; table is
                // always one of these two names.
                val table = if (line.variantId != null) "product_variants" else "products"
                val id = line.variantId ?: line.productId
                // Read before the update for the history row; a missing row counts as 0.
                val before = rows("SELECT stock FROM $table WHERE id = ?", arrayOf(id)) { it.getDouble(0) }.firstOrNull() ?: 0.0
                // Stock is reduced without a floor, unlike the batch quantity below, which MAX
                // clamps at 0.
                sql.execSQL("UPDATE $table SET stock = stock - ?, updatedAt = ? WHERE id = ?", arrayOf(qty, now, id))
                if (line.batchId != null) sql.execSQL("UPDATE product_batches SET quantity = MAX(quantity - ?, 0) WHERE id = ?", arrayOf(qty, line.batchId))
                // quantityAdded is negative; for example, a stock of 20 before and qty 4 give -4
                // and a newStock of 16.
                sql.execSQL("INSERT INTO stock_history (productId, variantId, variantName, productName, quantityAdded, previousStock, newStock, notes, createdAt, batchId, updatedAt) " +
                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", arrayOf(line.productId, line.variantId, line.variantName, line.productName, -qty, before, before - qty,
                    "Retur konsinyasi " + order.poNumber, now, line.batchId, now))
            }
        }
        // null tells the caller the return succeeded.
        null
    }
}

/** A quantity without a decimal part when whole. */
object QuantityText {
    /**
     * value % 1.0 is 0.0 only for whole numbers, so 4.0 prints as 4 and 4.5 as 4.5.
     */
    @JvmStatic fun of(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
}
