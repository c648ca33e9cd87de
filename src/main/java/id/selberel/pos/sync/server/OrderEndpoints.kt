package id.selberel.pos.sync.server

import android.content.Context
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.google.gson.annotations.SerializedName
import id.selberel.pos.data.dao.readCustomerOrder
import id.selberel.pos.data.dao.readRedemptionProduct
import id.selberel.pos.data.entity.CustomerDebt
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.CustomerOrderPayment
import id.selberel.pos.data.entity.LoyaltyPointsHistory
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.OpenOrderItem
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.TaxSettings
import id.selberel.pos.util.taxRate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import unnamed.HttpSession
import unnamed.awaitDecompiled
import unnamed.completeCustomerOrder

// The server side of the client's customer-order workflow (list, next number, create, items, fees,
// notes, pickup date, payment, cancel), debt create and bulk pay, open-order update, loyalty earn,
// bulk-discount match, available redemption products and tiered prices. Each answers the shape
// SyncApiClient parses.

// ==================== QUERIES ====================

/** Rows of a read query with bound parameters, each read by [read] (the DAO row readers). */
internal suspend fun <T> SelberelSyncServer.rows(sql: String, vararg args: Any?, read: (SQLiteStatement) -> T): List<T> =
    performSuspending(database, true, false) { c ->
        val stmt = c.prepare(sql)
        try {
            args.forEachIndexed { i, a ->
                when (a) {
                    null -> stmt.bindNull(i + 1)
                    is Boolean -> stmt.bindLong(i + 1, if (a) 1L else 0L)
                    is Number -> if (a is Double || a is Float) stmt.bindDouble(i + 1, a.toDouble()) else stmt.bindLong(i + 1, a.toLong())
                    else -> stmt.bindText(i + 1, a.toString())
                }
            }
            val out = ArrayList<T>()
            while (stmt.step()) out.add(read(stmt))
            out
        } finally {
            stmt.close()
        }
    }

private fun <T> SelberelSyncServer.body(type: Class<T>, session: HttpSession): T = jsonParser.fromJson(type, readBody(session))

/** Id segment of "/api/customer-orders/{id}/..." (and the same shape of other paths). */
private fun idAt(uri: String, index: Int): Long = uri.removePrefix("/api/").split('/')[index].toLong()

// ==================== CUSTOMER ORDERS ====================

/** GET /api/customer-orders: every order, newest first. */
internal suspend fun SelberelSyncServer.handleGetCustomerOrders(): Any =
    jsonResponse(rows("SELECT * FROM customer_orders ORDER BY createdAt DESC, id DESC") { readCustomerOrder(it) })

/**
 * The next pre-order number: PRE-yyyyMMdd-NNNN, one more than today's highest stored number (the
 * transaction numbers' date-and-counter layout, with the "PRE-ORDER" label's prefix).
 */
private suspend fun SelberelSyncServer.nextPreOrderNumber(): String {
    val head = "PRE-" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()) + "-"
    val last = rows("SELECT orderNumber FROM customer_orders WHERE orderNumber LIKE ? ORDER BY orderNumber DESC LIMIT 1", "$head%") { it.getText(0) }
        .firstOrNull()?.removePrefix(head)?.toIntOrNull() ?: 0
    return head + String.format(Locale.US, "%04d", last + 1)
}

/** GET /api/customer-orders/next-number: {"orderNumber": ...}. */
internal suspend fun SelberelSyncServer.handleGetNextPreOrderNumber(): Any = jsonResponse(mapOf("orderNumber" to nextPreOrderNumber()))

/** The body of POST /api/customer-orders (SyncApiClient.CreateCustomerOrderRequest). */
internal data class CreateCustomerOrderRequest(val order: CustomerOrder, val items: List<CustomerOrderItem> = emptyList())

/**
 * POST /api/customer-orders: the order stored here with this server's id (and number when the
 * client sent none), then its items under that id (as CustomerOrderItemSaver saves them); answers
 * {orderId, success}.
 */
internal suspend fun SelberelSyncServer.handleCreateCustomerOrder(session: HttpSession): Any {
    val req = body(CreateCustomerOrderRequest::class.java, session)
    @Suppress("SENSELESS_COMPARISON")
    if (req.order == null) return errorResponse(13, "Data pesanan kosong")
    val now = System.currentTimeMillis()
    val number = req.order.orderNumber.takeIf { !it.isNullOrBlank() } ?: nextPreOrderNumber()
    val orderId = customerOrderDao.insert(req.order.copy(id = 0, orderNumber = number, createdAt = now, updatedAt = now))
    customerOrderDao.insertItems(req.items.map { it.copy(id = 0, orderId = orderId) })
    return jsonResponse(mapOf("orderId" to orderId, "success" to true))
}

/** The order of "/api/customer-orders/{id}/..."; null answers 404. */
private suspend fun SelberelSyncServer.orderOf(uri: String): CustomerOrder? = customerOrderDao.getById(idAt(uri, 1))

private fun SelberelSyncServer.orderNotFound() = errorResponse(16, "Pesanan tidak ditemukan")

/** Remaining amount and payment status after a change of total or paid amount. */
private fun CustomerOrder.settled(total: Double, paid: Double, now: Long): CustomerOrder {
    val remaining = (total - paid).coerceAtLeast(0.0)
    val status = when {
        paid <= 0.0 -> "UNPAID"
        remaining <= 0.0 -> "PAID"
        else -> "PARTIAL"
    }
    return copy(totalAmount = total, paidAmount = paid, remainingAmount = remaining, paymentStatus = status, updatedAt = now)
}

/** The body of POST /api/customer-orders/{id}/items (SyncApiClient.AddItemsRequest). */
internal data class AddItemsRequest(val items: List<CustomerOrderItem> = emptyList())

/**
 * POST /api/customer-orders/{id}/items: the items added to a PENDING order, whose subtotal and
 * total grow by their subtotals; answers {success, order, itemCount}.
 */
internal suspend fun SelberelSyncServer.handleAddCustomerOrderItems(uri: String, session: HttpSession): Any {
    val req = body(AddItemsRequest::class.java, session)
    val order = orderOf(uri) ?: return orderNotFound()
    if (order.status != "PENDING") return errorResponse(13, "Hanya bisa menambah item untuk pesanan PENDING")
    if (req.items.isEmpty()) return errorResponse(13, "Item kosong")
    customerOrderDao.insertItems(req.items.map { it.copy(id = 0, orderId = order.id) })
    val added = req.items.sumOf { it.subtotal }
    val updated = order.copy(subtotalAmount = order.subtotalAmount + added)
        .settled(order.totalAmount + added, order.paidAmount, System.currentTimeMillis())
    customerOrderDao.update(updated)
    val count = rows("SELECT COUNT(*) FROM customer_order_items WHERE orderId = ?", order.id) { it.getLong(0).toInt() }.first()
    return jsonResponse(mapOf("success" to true, "order" to updated, "itemCount" to count))
}

/** POST /api/customer-orders/{id}/cancel: a PENDING order becomes CANCELLED. */
internal suspend fun SelberelSyncServer.handleCancelCustomerOrder(uri: String): Any {
    val order = orderOf(uri) ?: return orderNotFound()
    if (order.status != "PENDING") return errorResponse(13, "Hanya pesanan PENDING yang bisa dibatalkan")
    customerOrderDao.updateStatus(order.id, "CANCELLED", System.currentTimeMillis())
    return successMessage("Pesanan dibatalkan")
}

/** The body of POST /api/customer-orders/{id}/fees. */
internal data class UpdateFeesRequest(
    val discountAmount: Double = 0.0,
    val taxEnabled: Boolean = false,
    val additionalFee: Double = 0.0,
    val deliveryFee: Double = 0.0,
)

/**
 * POST /api/customer-orders/{id}/fees: the fee rule of the cashier's own fee update
 * (OrderFeeUpdater): only PENDING orders; tax is the store's tax rate on (subtotal - discount)
 * when enabled; total = ceil(subtotal - discount + tax + additional fee + delivery fee); the
 * remaining amount is what is not yet paid, never below 0. The base is the items' subtotal (the
 * total of an order without one), so a second fee change does not stack on the first.
 */
internal suspend fun SelberelSyncServer.handleUpdateCustomerOrderFees(uri: String, session: HttpSession): Any {
    val req = body(UpdateFeesRequest::class.java, session)
    val order = orderOf(uri) ?: return orderNotFound()
    if (order.status != "PENDING") return errorResponse(13, "Hanya bisa edit biaya untuk pesanan PENDING")
    val base = if (order.subtotalAmount > 0.0) order.subtotalAmount else order.totalAmount
    val rate = appContext.getSharedPreferences(TaxSettings.PREFS_NAME, Context.MODE_PRIVATE).taxRate().toDouble()
    val tax = if (req.taxEnabled) rate / 100.0 * (base - req.discountAmount).coerceAtLeast(0.0) else 0.0
    val total = ceil(base - req.discountAmount + tax + req.additionalFee + req.deliveryFee)
    customerOrderDao.update(
        order.copy(subtotalAmount = base, discountAmount = req.discountAmount, taxAmount = tax,
            additionalFee = req.additionalFee, deliveryFee = req.deliveryFee)
            .settled(total, order.paidAmount, System.currentTimeMillis())
    )
    return successMessage("Biaya pesanan diperbarui")
}

internal data class NotesRequest(val notes: String? = null)
internal data class PickupDateRequest(val pickupDate: Long)

/** POST /api/customer-orders/{id}/notes. */
internal suspend fun SelberelSyncServer.handleUpdateCustomerOrderNotes(uri: String, session: HttpSession): Any {
    val req = body(NotesRequest::class.java, session)
    val order = orderOf(uri) ?: return orderNotFound()
    customerOrderDao.update(order.copy(notes = req.notes?.takeIf { it.isNotBlank() }, updatedAt = System.currentTimeMillis()))
    return successMessage("Catatan diperbarui")
}

/** POST /api/customer-orders/{id}/pickup-date. */
internal suspend fun SelberelSyncServer.handleUpdateCustomerOrderPickupDate(uri: String, session: HttpSession): Any {
    val req = body(PickupDateRequest::class.java, session)
    val order = orderOf(uri) ?: return orderNotFound()
    customerOrderDao.update(order.copy(pickupDate = req.pickupDate, updatedAt = System.currentTimeMillis()))
    return successMessage("Tanggal ambil diperbarui")
}

/** One part of a split payment (SyncApiClient.OrderPaymentEntryDto). */
internal data class OrderPaymentEntry(val amount: Double, val paymentMethodId: Long? = null, val paymentMethodName: String? = null)

/** The body of POST /api/customer-orders/{id}/payment (SyncApiClient.AddCustomerOrderPaymentRequest). */
internal data class AddCustomerOrderPaymentRequest(
    val amount: Double,
    val paymentMethodId: Long? = null,
    val paymentMethodName: String? = null,
    val notes: String? = null,
    val splitPayments: List<OrderPaymentEntry>? = null,
    val initialChangeAmount: Double? = null,
)

/**
 * POST /api/customer-orders/{id}/payment: a down payment on an open order. The payment row keeps
 * what was handed over and the part applied to the order (at most what remains); split payments
 * are one row each. Answers {paymentId (the first row), success}.
 */
internal suspend fun SelberelSyncServer.handleAddCustomerOrderPayment(uri: String, session: HttpSession): Any {
    val req = body(AddCustomerOrderPaymentRequest::class.java, session)
    val order = orderOf(uri) ?: return orderNotFound()
    if (order.status == "CANCELLED" || order.status == "COMPLETED") return errorResponse(13, "Pesanan sudah ${order.status.lowercase()}")
    if (req.amount <= 0.0) return errorResponse(13, "Jumlah pembayaran tidak valid")
    val parts = req.splitPayments?.takeIf { it.isNotEmpty() }
        ?: listOf(OrderPaymentEntry(req.amount, req.paymentMethodId, req.paymentMethodName))
    val now = System.currentTimeMillis()
    var left = order.remainingAmount
    var firstId: Long? = null
    for (part in parts) {
        val applied = part.amount.coerceAtMost(left).coerceAtLeast(0.0)
        left -= applied
        val id = database.customerOrderPaymentDao().insert(
            CustomerOrderPayment(orderId = order.id, amount = part.amount, paymentMethodId = part.paymentMethodId,
                paymentMethodName = part.paymentMethodName, notes = req.notes, createdAt = now, appliedAmount = applied)
        )
        if (firstId == null) firstId = id
    }
    val paid = order.paidAmount + (order.remainingAmount - left)
    customerOrderDao.update(order.copy(paymentMethodId = req.paymentMethodId ?: order.paymentMethodId,
        paymentMethodName = req.paymentMethodName ?: order.paymentMethodName).settled(order.totalAmount, paid, now))
    return jsonResponse(mapOf("paymentId" to firstId, "success" to true))
}

/**
 * POST /api/customer-orders/{id}/complete: the order picked up as on this device (completeCustomerOrder: its sale, stock and
 * payments recorded here); answers SyncApiClient.CompleteOrderResponse (the sale's id and number).
 */
internal suspend fun SelberelSyncServer.handleCompleteCustomerOrder(uri: String): Any =
    orderOf(uri)?.let { jsonResponse(completeCustomerOrder(appContext, it.id)) } ?: orderNotFound()

// ==================== OPEN ORDERS ====================

/** The body of PUT /api/open-orders/{id} (SyncApiClient.UpdateOpenOrderRequest). */
internal data class UpdateOpenOrderRequest(val items: List<OpenOrderItem> = emptyList(), val order: OpenOrder? = null)

/**
 * PUT /api/open-orders/{id}: the parked order's lines replaced by the client's; the order's fields
 * too when sent (its total otherwise the new lines' sum).
 */
internal suspend fun SelberelSyncServer.handleUpdateOpenOrder(uri: String, session: HttpSession): Any {
    val req = body(UpdateOpenOrderRequest::class.java, session)
    val id = parseId(uri)
    val stored = openOrderDao.findById(id) ?: return errorResponse(16, "Open order not found")
    val now = System.currentTimeMillis()
    val order = (req.order ?: stored.copy(totalAmount = req.items.sumOf { it.subtotal }))
        .copy(id = id, createdAt = stored.createdAt, updatedAt = now)
    performSuspending(database, false, true) { c ->
        val stmt = c.prepare("DELETE FROM open_order_items WHERE orderId = ?")
        try { stmt.bindLong(1, id); stmt.step() } finally { stmt.close() }
    }
    openOrderDao.insert(order)
    openOrderDao.insertItems(req.items.map { it.copy(id = 0, orderId = id) })
    return successMessage("Open order updated")
}

// ==================== DEBTS ====================

/**
 * POST /api/debts: a customer's new debt (a CustomerDebt); what is still owed is the amount less
 * what was paid, and it is added to the customer's current debt. Answers {debtId, success}.
 */
internal suspend fun SelberelSyncServer.handleCreateDebt(session: HttpSession): Any {
    val sent = body(CustomerDebt::class.java, session)
    if (sent.debtAmount <= 0.0) return errorResponse(13, "Jumlah hutang tidak valid")
    customerDao().getCustomerById(sent.customerId) ?: return errorResponse(16, "Customer not found")
    val now = System.currentTimeMillis()
    val remaining = (sent.debtAmount - sent.paidAmount).coerceAtLeast(0.0)
    val debt = sent.copy(id = 0, remainingAmount = remaining, isPaid = remaining == 0.0, createdAt = now, updatedAt = now)
    val debtId = (awaitDecompiled<Any?> { c -> customerDebtDao().insertDebt(debt, c) } as Number).toLong()
    customerDao().updateBalance(sent.customerId, remaining, now)
    return jsonResponse(mapOf("debtId" to debtId, "success" to true))
}

/**
 * The body of POST /api/debts/customer/{id}/bulk-pay as SyncApiClient.BulkPayDebtsRequest fills
 * it: its arguments are positional, so the debt id travels as paymentMethodId, the reference
 * number as notes and the notes as deviceId.
 */
internal data class BulkPayDebtsRequest(
    val amount: Double,
    val paymentMethod: String? = null,
    @SerializedName("paymentMethodId") val debtId: Long? = null,
    @SerializedName("notes") val referenceNumber: String? = null,
    @SerializedName("deviceId") val notes: String? = null,
    val shiftId: Long? = null,
    val createdBy: Long? = null,
)

/**
 * POST /api/debts/customer/{id}/bulk-pay: one amount spread over the customer's unpaid debts (the
 * given debt first, then the oldest), each part recorded as that debt's payment (the single
 * payment's rule: payment row, debt, customer, saldo). More than all that is owed is refused.
 */
internal suspend fun SelberelSyncServer.handleBulkPayDebts(uri: String, session: HttpSession): Any {
    val req = body(BulkPayDebtsRequest::class.java, session)
    val customerId = idAt(uri, 2)
    if (req.amount <= 0.0) return errorResponse(13, "Pembayaran tidak valid")
    val unpaid = rows(
        "SELECT id, remainingAmount FROM customer_debts WHERE customerId = ? AND remainingAmount > 0 " +
            "ORDER BY (id = ?) DESC, createdAt ASC, id ASC",
        customerId, req.debtId ?: -1L,
    ) { it.getLong(0) to it.getDouble(1) }
    val owed = unpaid.sumOf { it.second }
    if (req.amount > owed + 0.005) return errorResponse(13, "Pembayaran melebihi sisa hutang " + CurrencyFormatter.format(owed))
    val note = listOfNotNull(req.referenceNumber?.takeIf { it.isNotBlank() }?.let { "Ref: $it" }, req.notes?.takeIf { it.isNotBlank() })
        .joinToString(" | ").ifBlank { null }
    var left = req.amount
    for ((debtId, remaining) in unpaid) {
        if (left < 0.005) break
        val part = minOf(left, remaining)
        debtRepository.recordPayment(debtId, part, req.paymentMethod, req.createdBy, note, shiftId = req.shiftId ?: openShiftId(null))
        left -= part
    }
    return successMessage("Pembayaran hutang dicatat")
}

// ==================== LOYALTY ====================

/** The body of POST /api/loyalty/earn (SyncApiClient.EarnPointsRequest). */
internal data class EarnPointsRequest(
    val customerId: Long,
    val transactionId: Long,
    val transactionAmount: Double,
    val documentNumber: String? = null,
    val deviceId: String? = null,
)

/**
 * POST /api/loyalty/earn: points for a sale by the loyalty settings ("Belanja Rp 10.000 = 1
 * poin": every pointsPerRupiah rupiah earns pointsEarned points), added to the customer and
 * written to the points history. Loyalty off is success false with the redeem handler's message.
 */
internal suspend fun SelberelSyncServer.handleEarnLoyaltyPoints(session: HttpSession): Any {
    val req = body(EarnPointsRequest::class.java, session)
    val settings = loyaltySettingsDao.getSettings()
    if (settings == null || !settings.isEnabled) return jsonResponse(mapOf("success" to false, "error" to "Loyalty tidak aktif"))
    customerDao().getCustomerById(req.customerId) ?: return errorResponse(16, "Customer not found")
    val points = settings.calculateEarnedPoints(req.transactionAmount)
    if (points > 0) {
        awaitDecompiled<Any?> { c -> customerDao().adjustLoyaltyPoints(req.customerId, points, System.currentTimeMillis(), c) }
        database.openHelper.writableDatabase.execSQL("UPDATE customers SET totalPointsEarned = totalPointsEarned + ? WHERE id = ?", arrayOf<Any>(points, req.customerId))
    }
    val balance = customerDao().getLoyaltyPoints(req.customerId) ?: 0L
    if (points > 0) {
        val ref = req.documentNumber ?: String.format(Locale.US, "%04d", req.transactionId)
        loyaltyPointsHistoryDao.insert(
            LoyaltyPointsHistory(customerId = req.customerId, transactionId = req.transactionId, type = "EARNED",
                points = points, description = "Poin belanja - Transaksi #$ref", balanceAfter = balance).copy(deviceId = req.deviceId)
        )
    }
    return jsonResponse(mapOf("success" to true, "pointsEarned" to points, "balanceAfter" to balance))
}

// ==================== PROMOS / PRICES ====================

/**
 * GET /api/bulk-discounts/match?productId=&variantId=&productUnitId=: the active bulk discount set
 * on this product (a row without variant or unit covers them all; the most specific row wins);
 * {"bulkDiscount": null} when none.
 */
internal suspend fun SelberelSyncServer.handleMatchBulkDiscount(session: HttpSession): Any {
    fun param(name: String) = session.parameters[name]?.firstOrNull()?.toLongOrNull()
    val productId = param("productId") ?: return errorResponse(13, "productId wajib diisi")
    val variantId = param("variantId")
    val unitId = param("productUnitId")
    val discount = database.bulkDiscountDao().findActiveFor(productId, variantId, unitId)
    return jsonResponse(mapOf("bulkDiscount" to discount))
}

/**
 * GET /api/redemption-products/available?subtotal=: the active products of the redemption promos
 * valid now (the promo list's own query) whose minimum purchase the subtotal reaches.
 */
internal suspend fun SelberelSyncServer.handleGetAvailableRedemptionProducts(session: HttpSession): Any {
    val subtotal = session.parameters["subtotal"]?.firstOrNull()?.toDoubleOrNull() ?: 0.0
    val promos = redemptionPromoDao.getValidPromos(System.currentTimeMillis()).filter { subtotal >= it.minPurchaseAmount }
    val products = promos.flatMap { promo ->
        rows("SELECT * FROM redemption_products WHERE promoId = ? AND isActive = 1 ORDER BY id", promo.id) { readRedemptionProduct(it) }
    }
    return jsonResponse(mapOf("products" to products))
}

/**
 * GET /api/price-tiers/calculate?unitId=&quantity=&variantId=: the price of one of this unit by the
 * product's quantity tiers. Tiers count base units, so the quantity is converted by the unit's
 * conversion and the tier's price multiplied back; the range rule is the tier form's (qty up to
 * maxQty, both ends included, no max is open); a tier of another variant does not apply, bundle
 * tiers (a fixed quantity's price) are not ranges. {"price": null} when no tier applies.
 */
internal suspend fun SelberelSyncServer.handleCalculateTieredPrice(session: HttpSession): Any {
    val unitId = session.parameters["unitId"]?.firstOrNull()?.toLongOrNull() ?: return errorResponse(13, "unitId wajib diisi")
    val quantity = session.parameters["quantity"]?.firstOrNull()?.toDoubleOrNull() ?: return errorResponse(13, "quantity wajib diisi")
    val variantId = session.parameters["variantId"]?.firstOrNull()?.toLongOrNull()
    database.productUnitDao().getById(unitId) ?: return errorResponse(16, "Unit not found")
    return jsonResponse(mapOf("price" to database.priceTierDao().getUnitPrice(unitId, quantity, variantId)))
}
