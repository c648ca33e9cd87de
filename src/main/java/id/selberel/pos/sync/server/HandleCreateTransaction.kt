package id.selberel.pos.sync.server

import id.selberel.pos.data.entity.StockHistory
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.data.entity.TransactionPayment
import unnamed.HttpSession
import unnamed.awaitDecompiled
import unnamed.bookSaleMoney

/**
 * POST /api/transactions: a sale made on a client, in the body SyncApiClient.createTransaction
 * sends (transaction, items, payments, reservationIds, stockHistoryEntries, depositUsage).
 * Every item's product must exist here (else 404, nothing stored); then the transaction gets this
 * server's id and open shift, its items and payments are written under it, product (or variant) stock goes down by
 * each item's base quantity, the client's stock history lines are kept, and the deposit used and the
 * money received are booked. Answers CreateTransactionResponse.
 */
internal suspend fun SelberelSyncServer.handleCreateTransaction(session: HttpSession): Any {
    val req = jsonParser.fromJson(CreateTransactionRequest::class.java, readBody(session))
    val items = req.items.orEmpty()
    if (req.transaction == null || items.isEmpty()) return errorResponse(13, "Transaksi tanpa item")
    for (item in items) {
        productDao().findById(item.productId) ?: return errorResponse(16, "Product not found: ${item.productId}")
    }
    val dao = transactionDao()
    val now = System.currentTimeMillis()
    // the sale goes to this device's open shift (ActiveShiftHelper's rule: the seller's own first)
    val shiftId = rows("SELECT id FROM shifts WHERE status = 'OPEN' ORDER BY (userId = ?) DESC, openedAt DESC LIMIT 1",
        req.transaction.userId ?: -1L) { it.getLong(0) }.firstOrNull()
    val sale = req.transaction.copy(id = 0, updatedAt = now, shiftId = shiftId)
    val transactionId: Long = awaitDecompiled { c -> dao.insertTransaction(sale, c) }
    val rows = ArrayList<TransactionItem>(items.map { it.copy(id = 0, transactionId = transactionId) })
    awaitDecompiled<Any?> { c -> dao.insertItems(rows, c) }
    req.payments?.takeIf { it.isNotEmpty() }?.let { payments ->
        database.transactionPaymentDao().insertAll(payments.map { it.copy(id = 0, transactionId = transactionId) })
    }
    // Stock of plain products; a variant's stock is kept on the variant row.
    for (item in items) {
        item.variantId?.let { id -> database.productVariantDao().getById(id) }?.let { variant ->
            database.productVariantDao().updateStockAt(variant.stock - (item.baseQuantity ?: item.quantity), variant.id, now)
        }
        if (item.variantId != null) continue
        val product = productDao().findById(item.productId) ?: continue
        productDao().updateStock(product.id, product.stock - (item.baseQuantity ?: item.quantity))
    }
    req.stockHistoryEntries?.forEach { database.stockHistoryDao().insert(it.copy(id = 0)) }
    // the deposit it used and the money it brings in, as a sale made here books them
    val depositUsed = req.depositUsage ?: 0.0
    val exchangeCredit = sale.exchangeRefundId?.let { dao.getById(it)?.totalAmount } ?: 0.0
    bookSaleMoney(database, sale, transactionId, depositUsed, sale.totalAmount - sale.debtAmount - depositUsed - exchangeCredit,
        database.paymentMethodDao().getById(sale.paymentMethodId)?.name)
    return jsonResponse(
        mapOf(
            "transactionId" to transactionId,
            "documentNumber" to req.transaction.documentNumber,
            "success" to true,
        )
    )
}

/** GET /api/transactions/{id}: the sale with its items and payments (SyncApiClient.getTransactionById); unknown is 404. */
internal suspend fun SelberelSyncServer.handleGetTransaction(uri: String): Any {
    val id = parseId(uri)
    val transaction = transactionDao().getTransactionById(id) ?: return errorResponse(16, "Transaction not found")
    return jsonResponse(
        mapOf(
            "transaction" to transaction,
            "items" to transactionDao().getItemsByTransactionId(id),
            "payments" to database.transactionPaymentDao().getPaymentsByTransactionId(id),
            "customerName" to transaction.customerName,
        )
    )
}

/** The body of POST /api/transactions, as the client's CreateTransactionRequest writes it. */
internal data class CreateTransactionRequest(
    val transaction: Transaction?,
    val items: List<TransactionItem>?,
    val payments: List<TransactionPayment>? = null,
    val reservationIds: List<String>? = null,
    val stockHistoryEntries: List<StockHistory>? = null,
    val depositUsage: Double? = null,
)

/** GET /api/customers: every customer in this server's database. */
internal suspend fun SelberelSyncServer.handleGetCustomers(): Any = jsonResponse(customerDao().getAll())

/** GET /api/customers/{id}; an unknown id is 404. */
internal suspend fun SelberelSyncServer.handleGetCustomer(uri: String): Any =
    customerDao().findById(parseId(uri))?.let { jsonResponse(it) } ?: errorResponse(16, "Customer not found")
