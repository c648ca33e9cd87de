package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.GoodsReceiving
import id.selberel.pos.data.entity.GoodsReceivingAdjustment
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductSerialNumber
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.entity.PurchaseOrder
import id.selberel.pos.data.entity.PurchaseOrderItem
import id.selberel.pos.data.entity.StockHistory
import id.selberel.pos.data.entity.Supplier
import id.selberel.pos.data.entity.SupplierDebt
import id.selberel.pos.util.ActiveShiftHelper
import id.selberel.pos.util.DrawerTarget
import id.selberel.pos.util.printer.ReceiptPrinter
import id.selberel.pos.util.printer.buildPurchaseReceiptText
import id.selberel.pos.util.printer.printPurchaseReceiptBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.room.withTransaction

/** A purchase order with its supplier's name, as the list and detail show it. */
data class PurchaseOrderRow(val order: PurchaseOrder, val supplierName: String?)

/** One line of the form: the product (and its variant, for a product with variants), the quantity ordered and its buy price. */
data class PurchaseOrderLine(val product: Product, val quantity: Double, val unitPrice: Double, val variant: ProductVariant? = null)

/** One goods receiving of an order as its card shows it: what was paid of it, its debt left and the value returned of it. */
data class ReceivingCard(val receiving: GoodsReceiving, val adjustments: List<GoodsReceivingAdjustment>, val paid: Double, val remaining: Double, val returned: Double)

/** Purchase orders and their receiving: the orders, their lines, stock, cost and the supplier's debt. */
class PurchaseOrderRepository(private val context: Context) {
    private val db get() = SelberelDatabase.getInstance(context)
    private val sql get() = db.openHelper.writableDatabase

    private fun <T> rows(query: String, args: Array<Any?>, read: (android.database.Cursor) -> T): List<T> =
        sql.query(query, args).use { c -> generateSequence { if (c.moveToNext()) read(c) else null }.toList() }

    private fun orderOf(c: android.database.Cursor) = PurchaseOrder(
        id = c.getLong(0), poNumber = c.getString(1), supplierId = c.getLong(2), status = c.getString(3),
        totalAmount = c.getDouble(4), receivedAmount = c.getDouble(5), notes = c.getString(6), orderDate = c.getLong(7),
        createdAt = c.getLong(9), type = c.getString(10),
    )

    private val orderColumns = "po.id, po.poNumber, po.supplierId, po.status, po.totalAmount, po.receivedAmount, po.notes, po.orderDate, s.name, po.createdAt, po.type"

    fun suppliers(): List<Supplier> =
        rows("SELECT id, name FROM suppliers WHERE isActive = ? ORDER BY name", arrayOf(1)) { Supplier(id = it.getLong(0), name = it.getString(1)) }

    fun orders(): List<PurchaseOrderRow> =
        rows("SELECT $orderColumns FROM purchase_orders po LEFT JOIN suppliers s ON s.id = po.supplierId WHERE po.type = ? ORDER BY po.orderDate DESC, po.id DESC", arrayOf("PURCHASE")) {
            PurchaseOrderRow(orderOf(it), it.getString(8))
        }

    fun order(id: Long): PurchaseOrderRow? =
        rows("SELECT $orderColumns FROM purchase_orders po LEFT JOIN suppliers s ON s.id = po.supplierId WHERE po.id = ?", arrayOf(id)) {
            PurchaseOrderRow(orderOf(it), it.getString(8))
        }.firstOrNull()

    fun items(poId: Long): List<PurchaseOrderItem> =
        rows("SELECT id, purchaseOrderId, productId, productName, variantId, variantName, quantity, receivedQuantity, unitPrice, subtotal, unitId, unitName, conversionRate FROM purchase_order_items WHERE purchaseOrderId = ? ORDER BY id", arrayOf(poId)) {
            PurchaseOrderItem(
                id = it.getLong(0), purchaseOrderId = it.getLong(1), productId = it.getLong(2), productName = it.getString(3),
                variantId = if (it.isNull(4)) null else it.getLong(4), variantName = it.getString(5), quantity = it.getDouble(6),
                receivedQuantity = it.getDouble(7), unitPrice = it.getDouble(8), subtotal = it.getDouble(9),
                unitId = if (it.isNull(10)) null else it.getLong(10), unitName = it.getString(11), conversionRate = it.getDouble(12),
            )
        }

    /** The next PO number after the highest one so far (the first commit's QueryTask default case): PO-0001, PO-0002, ... */
    suspend fun nextPoNumber(): String {
        val last = db.purchaseOrderDao().getLastPoNumber()
        val number = last?.substringAfterLast('-')?.toIntOrNull() ?: 0
        return "PO-" + (number + 1).toString().padStart(4, '0')
    }

    /** Saves the order (status ORDERED, a purchase or a consignment) and its lines through the DAO; returns its id. */
    suspend fun create(supplierId: Long, lines: List<PurchaseOrderLine>, notes: String?, type: String = "PURCHASE"): Long {
        val now = System.currentTimeMillis()
        val total = lines.sumOf { it.quantity * it.unitPrice }
        val values = android.content.ContentValues().apply {
            put("poNumber", nextPoNumber()); put("supplierId", supplierId); put("status", "ORDERED"); put("totalAmount", total)
            put("receivedAmount", 0.0); put("notes", notes); put("orderDate", now); put("createdAt", now); put("updatedAt", now); put("type", type)
        }
        val poId = sql.insert("purchase_orders", android.database.sqlite.SQLiteDatabase.CONFLICT_ABORT, values)
        db.purchaseOrderItemDao().insertAll(lines.map {
            PurchaseOrderItem(purchaseOrderId = poId, productId = it.product.id, productName = it.product.name, variantId = it.variant?.id, variantName = it.variant?.name, quantity = it.quantity,
                unitPrice = it.unitPrice, subtotal = it.quantity * it.unitPrice)
        })
        return poId
    }

    /**
     * Receives [received] (quantity by PO line id) at [costs] (buy price by PO line id): stock up with its stock_history row,
     * the lines' received quantities, the cost update (the first commit's PurchaseOrderSyncJob), the order's status, the
     * goods_receivings row and its items (what a supplier return starts from); what is not paid of the received value
     * becomes the supplier's debt, except on consignment (its settlement owes what sold). A line of a variant raises that
     * variant's stock (the product's follows). A line's new selling price ([newPrices]) is set and kept on its receiving item,
     * its [serials] become IN_STOCK serial numbers of a batch of the line; the [adjustments] (extra costs) are the
     * receiving's, in its total, and those added to cost share out over the lines' cost. Returns the received value.
     */
    suspend fun receive(poId: Long, received: Map<Long, Double>, costs: Map<Long, Double>, paid: Double, updateCost: Boolean,
                        newPrices: Map<Long, Double> = emptyMap(), serials: Map<Long, List<String>> = emptyMap(), adjustments: List<GoodsReceivingAdjustment> = emptyList()): Double {
        val row = order(poId) ?: return 0.0
        val items = items(poId)
        val now = System.currentTimeMillis()
        var value = 0.0
        val goods = items.sumOf { (received[it.id] ?: 0.0).coerceAtLeast(0.0) * (costs[it.id] ?: it.unitPrice) }
        val toCost = 1.0 + (if (goods > 0.0) adjustments.filter { it.addToCost }.sumOf { it.amount } / goods else 0.0)
        val oldCosts = HashMap<Long, Double>()
        val receivedItems = ArrayList<android.content.ContentValues>()
        val shiftId = ActiveShiftHelper.activeShiftId(context, DrawerTarget.Current)
        return db.withTransaction {
        for (item in items) {
            val qty = received[item.id] ?: 0.0
            if (qty <= 0.0) continue
            val cost = costs[item.id] ?: item.unitPrice
            value += qty * cost
            val product = db.productDao().getProductById(item.productId) ?: continue
            val variant = item.variantId?.let { db.productVariantDao().getById(it) }
            oldCosts[item.id] = variant?.purchasePrice ?: product.purchasePrice
            val added = qty * item.conversionRate
            val before = variant?.stock ?: product.stock
            if (variant != null) db.productVariantDao().updateStock(variant.id, before + added, now) else db.productDao().updateStock(product.id, product.stock + added)
            val newPrice = newPrices[item.id]?.takeIf { it > 0.0 }
            if (newPrice != null && variant != null) db.productVariantDao().updatePriceAt(newPrice, variant.id, now)
            else if (newPrice != null) db.productDao().updateSellingPrice(product.id, newPrice, now)
            val batchId = serials[item.id]?.takeIf { it.isNotEmpty() }?.let { numbers ->
                sql.insert("product_batches", android.database.sqlite.SQLiteDatabase.CONFLICT_ABORT, android.content.ContentValues().apply {
                    put("productId", product.id); put("variantId", item.variantId); put("batchNumber", row.order.poNumber); put("initialQuantity", added)
                    put("quantity", added); put("supplierId", row.order.supplierId); put("receivedDate", now); put("purchasePrice", cost); put("alertDays", 30)
                    put("isActive", 1); put("createdAt", now); put("updatedAt", now)
                }).also { id -> numbers.forEach { db.productSerialNumberDao().insert(ProductSerialNumber(productId = product.id, variantId = item.variantId, batchId = id, serialNumber = it, status = "IN_STOCK")) } }
            }
            db.stockHistoryDao().insert(StockHistory(productId = product.id, variantId = item.variantId, variantName = item.variantName, productName = product.name,
                quantityAdded = added, previousStock = before, newStock = before + added, notes = "Penerimaan " + row.order.poNumber, batchId = batchId))
            sql.execSQL("UPDATE purchase_order_items SET receivedQuantity = receivedQuantity + ?, updatedAt = ? WHERE id = ?", arrayOf<Any?>(qty, now, item.id))
            receivedItems.add(android.content.ContentValues().apply {
                put("purchaseOrderItemId", item.id); put("productId", item.productId); put("productName", item.productName); put("variantId", item.variantId)
                put("variantName", item.variantName); put("quantity", qty); put("unitCost", cost); put("totalCost", roundMoney(qty * cost * toCost)); put("unitName", item.unitName)
                put("conversionRate", item.conversionRate); put("newPrice", newPrice); put("batchId", batchId); put("updatedAt", now)
            })
        }
        val count = rows("SELECT COUNT(*) FROM goods_receivings", emptyArray()) { it.getInt(0) }.first()
        val grId = if (receivedItems.isEmpty()) null else sql.insert("goods_receivings", android.database.sqlite.SQLiteDatabase.CONFLICT_ABORT, android.content.ContentValues().apply {
            put("receivingNumber", "GR-" + (count + 1).toString().padStart(4, '0')); put("purchaseOrderId", poId); put("supplierId", row.order.supplierId)
            put("receivingDate", now); put("totalAmount", value + adjustments.sumOf { it.amount }); put("shiftId", shiftId); put("createdAt", now); put("updatedAt", now)
        })
        for (values in receivedItems) {
            values.put("goodsReceivingId", grId)
            sql.insert("goods_receiving_items", android.database.sqlite.SQLiteDatabase.CONFLICT_ABORT, values)
        }
        if (grId != null) for (adjustment in adjustments) sql.insert("goods_receiving_adjustments", android.database.sqlite.SQLiteDatabase.CONFLICT_ABORT, android.content.ContentValues().apply {
            put("goodsReceivingId", grId); put("label", adjustment.label); put("amount", adjustment.amount); put("addToCost", adjustment.addToCost); put("createdAt", now); put("updatedAt", now)
        })
        if (updateCost) {
            val lines = items.filter { (received[it.id] ?: 0.0) > 0.0 }
            PurchaseOrderSyncJob(lines, db, box(lines.associate { it.id to roundMoney((costs[it.id] ?: it.unitPrice) * toCost) }), box(oldCosts)).run()
        }
        val done = items(poId).all { it.receivedQuantity >= it.quantity }
        sql.execSQL("UPDATE purchase_orders SET receivedAmount = receivedAmount + ?, status = ?, completedAt = ?, updatedAt = ? WHERE id = ?",
            arrayOf<Any?>(value, if (done) "RECEIVED" else "PARTIAL", if (done) now else null, now, poId))
        val consignment = rows("SELECT type FROM purchase_orders WHERE id = ?", arrayOf(poId)) { it.getString(0) }.first() == "CONSIGNMENT"
        val bill = value + if (grId != null) adjustments.sumOf { it.amount } else 0.0
        val debt = if (consignment) 0.0 else bill - paid
        if (debt > 0.0) {
            db.supplierDebtDao().insert(SupplierDebt(supplierId = row.order.supplierId, purchaseOrderId = poId, goodsReceivingId = grId, debtAmount = debt,
                paidAmount = 0.0, remainingAmount = debt, notes = "Hutang " + row.order.poNumber))
            db.supplierDao().updateTotalDebt(row.order.supplierId, db.supplierDebtDao().getTotalRemainingBySupplier(row.order.supplierId))
        }
        // what is paid now leaves the open shift's drawer and the store balance
        val paidNow = if (consignment) 0.0 else minOf(paid, bill)
        if (paidNow > 0.0) BalanceMovementRecorder(db, db.balanceMovementDao()).record("PURCHASE", -paidNow, "Pembayaran " + row.order.poNumber,
            "goods_receiving", grId, paymentMethod = "Cash", shiftId = shiftId, supplierName = row.supplierName)
        value
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun box(map: Map<Long, Double>): q16<Map<Long, Double>> = SnapshotStateBox.wrap(mutableStateOf<Any?>(map)) as q16<Map<Long, Double>>

    /** What is left to pay of the order's debts. */
    fun debtOf(poId: Long): Double =
        rows("SELECT COALESCE(SUM(remainingAmount), 0) FROM supplier_debts WHERE purchaseOrderId = ?", arrayOf(poId)) { it.getDouble(0) }.first()

    /** The order's goods receivings, oldest first: paid = total - the receiving's debt, the debt left, the supplier returns' value. */
    fun receivings(poId: Long): List<ReceivingCard> =
        rows("SELECT gr.id, gr.receivingNumber, gr.receivingDate, gr.totalAmount, gr.referenceNumber, gr.invoicePhotoPath, gr.notes, " +
            "(SELECT COALESCE(SUM(debtAmount), 0) FROM supplier_debts WHERE goodsReceivingId = gr.id), " +
            "(SELECT COALESCE(SUM(remainingAmount), 0) FROM supplier_debts WHERE goodsReceivingId = gr.id), " +
            "(SELECT COALESCE(SUM(totalAmount), 0) FROM supplier_returns WHERE goodsReceivingId = gr.id) " +
            "FROM goods_receivings gr WHERE gr.purchaseOrderId = ? ORDER BY gr.id", arrayOf(poId)) {
            val gr = GoodsReceiving(id = it.getLong(0), receivingNumber = it.getString(1), purchaseOrderId = poId, receivingDate = it.getLong(2),
                totalAmount = it.getDouble(3), referenceNumber = it.getString(4), invoicePhotoPath = it.getString(5), notes = it.getString(6))
            ReceivingCard(gr, emptyList(), gr.totalAmount - it.getDouble(7), it.getDouble(8), it.getDouble(9))
        }.map { card ->
            card.copy(adjustments = rows("SELECT id, label, amount, addToCost FROM goods_receiving_adjustments WHERE goodsReceivingId = ?", arrayOf(card.receiving.id)) {
                GoodsReceivingAdjustment(id = it.getLong(0), goodsReceivingId = card.receiving.id, label = it.getString(1), amount = it.getDouble(2), addToCost = it.getInt(3) != 0)
            })
        }

    /**
     * The purchase receipt as the first commit's printPurchaseReceiptBlock reads it, handed to [use]: the order's lines, what
     * was paid (at each receiving and on its debts; a return that lowers the debt is no payment), the debt left, the returns'
     * total and the receivings' adjustments; null without the order.
     */
    private inline fun <T> receipt(poId: Long, use: (PurchaseOrderRow, List<PurchaseOrderItem>, Double, Double, Double, List<LinePair>) -> T): T? {
        val row = order(poId) ?: return null
        val cards = receivings(poId)
        val paid = cards.sumOf { it.paid } +
            rows("SELECT COALESCE(SUM(paidAmount), 0) FROM supplier_debts WHERE purchaseOrderId = ?", arrayOf(poId)) { it.getDouble(0) }.first()
        return use(row, items(poId), paid, debtOf(poId), cards.sumOf { it.returned }, cards.flatMap { it.adjustments }.map { LinePair(it.label, it.amount) })
    }

    /** Prints the purchase receipt (the first commit's printPurchaseReceiptBlock) on the saved printer. */
    suspend fun print(poId: Long): Result<String> {
        val printer = ReceiptPrinter(context)
        return receipt(poId) { row, items, paid, debt, returned, adjustments ->
            printer.printPurchaseReceiptBlock(null, printer, row.order, items, row.supplierName, paid, debt,
                if (debt > 0.0) "Tempo" else "Tunai", returned, adjustments, serials(poId))
        } ?: Result.failure(Exception("PO tidak ditemukan"))
    }

    /** The purchase receipt's text as print hands it to the printer (purchase_receipt_preview). */
    suspend fun receiptText(poId: Long): String {
        val printer = ReceiptPrinter(context)
        return receipt(poId) { row, items, paid, debt, returned, adjustments ->
            printer.buildPurchaseReceiptText(row.order, items, row.supplierName, printer.loadSettings(), paid, debt,
                if (debt > 0.0) "Tempo" else "Tunai", returned, adjustments, serials(poId))
        } ?: ""
    }

    /** The serial numbers received on the order's lines, by PO line, as the first commit's loadReceivingSerials reads each receiving's. */
    private suspend fun serials(poId: Long): Map<Long, List<LinePair>> {
        val found = LinkedHashMap<Long, List<LinePair>>()
        for (card in receivings(poId)) {
            val serials = mutableStateOf<Map<Long, List<Pair<String, String>>>>(emptyMap())
            loadReceivingSerials(context, card.receiving.id, mutableStateOf(emptyList()), serials)
            serials.value.forEach { (id, list) -> found[id] = found[id].orEmpty() + list.map { LinePair(it.first, it.second) } }
        }
        return found
    }
}

/** The purchase-order screens' state: the list, the open order and its lines, the outcome message. */
class PurchaseOrderViewModel(application: Application) : AndroidViewModel(application) {
    val repository = PurchaseOrderRepository(application)
    private val _orders = MutableStateFlow<List<PurchaseOrderRow>>(emptyList())
    val orders: StateFlow<List<PurchaseOrderRow>> = _orders
    private val _order = MutableStateFlow<PurchaseOrderRow?>(null)
    val order: StateFlow<PurchaseOrderRow?> = _order
    private val _items = MutableStateFlow<List<PurchaseOrderItem>>(emptyList())
    val items: StateFlow<List<PurchaseOrderItem>> = _items
    val message = MutableStateFlow<String?>(null)
    val formLines = mutableStateMapOf<Long, Product>()
    val formQuantities = mutableStateMapOf<Long, String>()
    val formPrices = mutableStateMapOf<Long, String>()
    val formSupplier = mutableStateOf<Long?>(null)
    val formConsignment = mutableStateOf(false)
    /** The variant of a form line keyed by minus its id. */
    val formVariants = mutableStateMapOf<Long, ProductVariant>()

    fun loadOrders() {
        viewModelScope.launch { _orders.value = withContext(Dispatchers.IO) { repository.orders() } }
    }

    fun loadOrder(poId: Long) {
        viewModelScope.launch {
            _order.value = withContext(Dispatchers.IO) { repository.order(poId) }
            _items.value = withContext(Dispatchers.IO) { repository.items(poId) }
        }
    }

    fun print(poId: Long) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { repository.print(poId) }
            message.value = result.getOrElse { it.message }
        }
    }
}
