package id.selberel.pos.sync.server

import id.selberel.pos.data.entity.StockHistory
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.data.entity.TransactionPayment
import unnamed.HttpSession
import unnamed.awaitDecompiled
import unnamed.bookSaleMoney
import unnamed.cartLine
import unnamed.reduceStockForSale

/**
 * POST /api/transactions: a sale made on a client, in the body SyncApiClient.createTransaction
 * sends (transaction, items, payments, reservationIds, stockHistoryEntries, depositUsage).
 * Every item's product must exist here (else 404, nothing stored); then the transaction gets this
 * server's id and open shift, its items and payments are written under it, its serials are SOLD and its stock goes
 * down as a standalone sale's does (reduceStockForSale), the client's stock history lines are kept, and the deposit used and the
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
    val shiftId = openShiftId(req.transaction.userId)
    val sale = req.transaction.copy(id = 0, updatedAt = now, shiftId = shiftId)
    val transactionId: Long = awaitDecompiled { c -> dao.insertTransaction(sale, c) }
    val rows = ArrayList<TransactionItem>(items.map { it.copy(id = 0, transactionId = transactionId) })
    awaitDecompiled<Any?> { c -> dao.insertItems(rows, c) }
    req.payments?.takeIf { it.isNotEmpty() }?.let { payments ->
        database.transactionPaymentDao().insertAll(payments.map { it.copy(id = 0, transactionId = transactionId) })
    }
    // the items booked as a standalone sale books them: serials SOLD (saveTransactionItems' rule), stock through the
    // first commit's reduction (FIFO batches, else the product's or variant's stock, with stock history)
    val saved = dao.getItemsByTransaction(transactionId)
    for (item in items) item.serialNumbers?.split(",")?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }?.let { serials ->
        database.productSerialNumberDao().updateStatus(serials, "SOLD", saved.firstOrNull { it.productId == item.productId && it.variantId == item.variantId }?.id, now)
    }
    val cart = items.map { item ->
        cartLine(productDao().findById(item.productId)!!, item.quantity, item.variantId?.let { database.productVariantDao().getById(it) },
            item.productUnitId?.let { database.productUnitDao().getById(it) })
    }
    if (sale.stockLoadId == null) reduceStockForSale(appContext, cart, "Penjualan ${sale.documentNumber}")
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

/** This device's open shift a client's sale or debt payment goes to (ActiveShiftHelper's rule: the user's own first). */
internal suspend fun SelberelSyncServer.openShiftId(userId: Long?): Long? =
    rows("SELECT id FROM shifts WHERE status = 'OPEN' ORDER BY (userId = ?) DESC, openedAt DESC LIMIT 1", userId ?: -1L) { it.getLong(0) }.firstOrNull()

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
