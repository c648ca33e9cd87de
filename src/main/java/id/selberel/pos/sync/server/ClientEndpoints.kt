package id.selberel.pos.sync.server

import android.content.Context
import android.database.Cursor
import id.selberel.pos.data.dao.CustomerWithStats
import id.selberel.pos.data.entity.BalanceMovement
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.MenuPermission
import id.selberel.pos.data.entity.SubMenuPermission
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.User
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.BusinessSettingsManager
import id.selberel.pos.util.DocumentNumberGenerator
import id.selberel.pos.util.TaxSettings
import id.selberel.pos.util.taxRate
import java.net.URLDecoder
import unnamed.HttpSession
import unnamed.awaitDecompiled

// The server side of SyncApiClient calls that had no handler: settings, categories, customers
// (create, with stats), transactions (list, by customer), stock history, saldo, permissions,
// serials and shifts (by id, close, product sales). Each answers the shape the client parses.

// ==================== SETTINGS ====================

private fun SelberelSyncServer.settingsPrefs() =
    appContext().getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)

private fun SelberelSyncServer.appContext(): Context = appContext

/**
 * GET /api/settings/store: the store identity and receipt layout a client caches for printing
 * (SyncApiClient.StoreSettings; MultiKasirManager writes them back under the same keys). A missing
 * key gives the default the printer uses.
 */
internal fun SelberelSyncServer.storeSettings(): Map<String, Any?> {
    val p = settingsPrefs()
    return linkedMapOf(
        "storeName" to p.getString("store_name", null),
        "storeAddress" to p.getString("store_address", null),
        "storeLogoPath" to p.getString("store_logo_path", null),
        "storeLogoPrinterPath" to p.getString("store_logo_printer_path", null),
        "storePhone" to p.getString("store_phone", null),
        "receiptFooterText" to p.getString("receipt_footer_text", "Terima kasih atas kunjungan Anda"),
        "receiptShowLogo" to p.getBoolean("receipt_show_logo", true),
        "receiptShowAddress" to p.getBoolean("receipt_show_address", true),
        "receiptPaperSize" to (p.getString("receipt_paper_size", null)?.takeIf { it.isNotBlank() } ?: "58mm"),
        "receiptShowDiscount" to p.getBoolean("receipt_show_discount", true),
        "receiptShowTax" to p.getBoolean("receipt_show_tax", true),
        "receiptShowAdditionalFee" to p.getBoolean("receipt_show_additional_fee", true),
        "receiptShowDeliveryFee" to p.getBoolean("receipt_show_delivery_fee", true),
        "receiptShowPaymentMethod" to p.getBoolean("receipt_show_payment_method", true),
        "receiptShowPaymentAmount" to p.getBoolean("receipt_show_payment_amount", true),
        "receiptShowCustomer" to p.getBoolean("receipt_show_customer", true),
        "receiptOpenCashDrawer" to p.getBoolean("receipt_open_cash_drawer", false),
        "receiptAutoCut" to p.getBoolean("receipt_auto_cut", false),
        "receiptShowLoyaltyPoints" to p.getBoolean("receipt_show_loyalty_points", true),
        "receiptShowTotalItems" to p.getBoolean("receipt_show_total_items", true),
        "receiptShowCashier" to p.getBoolean("receipt_show_cashier", true),
        "receiptShowPaidStatus" to p.getBoolean("receipt_show_paid_status", true),
        "receiptAutoPrint" to p.getBoolean("receipt_auto_print", false),
    )
}

internal fun SelberelSyncServer.handleGetStoreSettings(): Any = jsonResponse(storeSettings())

/** GET /api/settings/loyalty: the loyalty programme's settings row; 404 when none was saved. */
internal suspend fun SelberelSyncServer.handleGetLoyaltySettings(): Any =
    loyaltySettingsDao.getSettings()?.let { jsonResponse(it) } ?: errorResponse(16, "Loyalty settings not found")

/**
 * GET /api/settings/all (SyncApiClient.AllSettings): loyalty, menu and sub-menu permissions, the
 * users (without PIN), store, business (business type; tax from the "store_settings" prefs the
 * receipt reads; "Wajib Buka/Tutup Shift Kasir") and document numbering (prefix, reset mode).
 * Business flags the app keeps no setting for are left to the client's defaults.
 */
internal suspend fun SelberelSyncServer.handleGetAllSettings(): Any {
    val storePrefs = appContext().getSharedPreferences(TaxSettings.PREFS_NAME, Context.MODE_PRIVATE)
    val documents = DocumentNumberGenerator(appContext())
    return jsonResponse(
        linkedMapOf(
            "loyaltySettings" to loyaltySettingsDao.getSettings(),
            "menuPermissions" to menuPermissions(),
            "subMenuPermissions" to subMenuPermissions(),
            "users" to userDao().findAll().map { userInfo(it) },
            "storeSettings" to storeSettings(),
            "businessSettings" to mapOf(
                "businessType" to BusinessSettingsManager(appContext()).getBusinessType(),
                "taxEnabled" to storePrefs.getBoolean(TaxSettings.KEY_ENABLED, false),
                "taxRate" to storePrefs.taxRate(),
                "requireShift" to id.selberel.pos.util.FeatureManager(appContext()).isShiftRequired(),
            ),
            "documentSettings" to mapOf(
                "cashierPrefix" to documents.getPrefix(),
                "resetMode" to documents.getResetMode().name,
            ),
        )
    )
}

/** A user as the client's UserInfo reads it (no PIN), as GET /api/users and verify-pin send them. */
internal fun userInfo(user: User): Map<String, Any?> = mapOf(
    "id" to user.id,
    "username" to user.username,
    "role" to user.role.name,
    "fullName" to user.fullName,
    "photoPath" to user.photoPath,
    "phoneNumber" to user.phoneNumber,
    "isActive" to user.isActive,
    "createdAt" to user.createdAt,
    "lastLoginAt" to user.lastLoginAt,
)

// ==================== PERMISSIONS ====================

private fun <T> SelberelSyncServer.readRows(sql: String, args: Array<Any?>, read: (Cursor) -> T): List<T> =
    database.openHelper.readableDatabase.query(sql, args).use { c ->
        val rows = ArrayList<T>()
        while (c.moveToNext()) rows.add(read(c))
        rows
    }

private fun role(name: String): UserRole = runCatching { UserRole.valueOf(name) }.getOrDefault(UserRole.KASIR)

/** Every menu permission row (MenuPermissionDao looks up one route and role only). */
internal fun SelberelSyncServer.menuPermissions(): List<MenuPermission> = readRows(
    "SELECT id, menuRoute, menuName, role, canCreate, canRead, canUpdate, canDelete, updatedAt FROM menu_permissions ORDER BY id",
    emptyArray(),
) {
    MenuPermission(it.getLong(0), it.getString(1), it.getString(2), role(it.getString(3)), it.getInt(4) != 0,
        it.getInt(5) != 0, it.getInt(6) != 0, it.getInt(7) != 0, it.getLong(8))
}

/** Every sub-menu permission row. */
internal fun SelberelSyncServer.subMenuPermissions(): List<SubMenuPermission> = readRows(
    "SELECT id, parentMenuRoute, subMenuKey, subMenuName, role, canAccess, updatedAt FROM sub_menu_permissions ORDER BY id",
    emptyArray(),
) {
    SubMenuPermission(it.getLong(0), it.getString(1), it.getString(2), it.getString(3), role(it.getString(4)),
        it.getInt(5) != 0, it.getLong(6))
}

/** GET /api/permissions/submenu. */
internal fun SelberelSyncServer.handleGetSubMenuPermissions(): Any = jsonResponse(subMenuPermissions())

// ==================== CATEGORIES ====================

/** GET /api/categories. */
internal suspend fun SelberelSyncServer.handleGetCategories(): Any = jsonResponse(database.categoryDao().getAll())

/** GET /api/categories/counts: active products per category id ({"3": 12}). */
internal suspend fun SelberelSyncServer.handleGetCategoryCounts(): Any = jsonResponse(
    productDao().getCategoryProductCounts().filter { it.categoryId != null }.associate { it.categoryId.toString() to it.count }
)

/** GET /api/products/search?query=&categoryId=: active products by name, barcode or SKU (all when blank). */
internal suspend fun SelberelSyncServer.handleSearchProducts(session: HttpSession): Any {
    val query = session.parameters["query"]?.firstOrNull().orEmpty()
    val categoryId = session.parameters["categoryId"]?.firstOrNull()?.toLongOrNull()
    return jsonResponse(productDao().searchActive(query, categoryId, -1, 0))
}

// ==================== CUSTOMERS ====================

/** POST /api/customers: the client's new customer stored here; answers it with this server's id. */
internal suspend fun SelberelSyncServer.handleCreateCustomer(session: HttpSession): Any {
    val sent = jsonParser.fromJson(Customer::class.java, readBody(session))
    @Suppress("SENSELESS_COMPARISON")
    if (sent.name == null || sent.name.isBlank()) return errorResponse(13, "Nama pelanggan wajib diisi")
    val now = System.currentTimeMillis()
    val customer = sent.copy(id = 0, createdAt = now, updatedAt = now)
    val id = (awaitDecompiled<Any?> { c -> customerDao().upsertCustomer(customer, c) } as Number).toLong()
    return jsonResponse(customer.copy(id = id))
}

private fun withStats(c: CustomerWithStats): Map<String, Any?> = linkedMapOf(
    "id" to c.id, "name" to c.name, "phone" to c.phone, "email" to c.email, "address" to c.address,
    "companyName" to c.companyName, "taxNumber" to c.taxNumber, "creditLimit" to c.creditLimit,
    "currentDebt" to c.currentDebt, "lastTransactionDate" to (c.calculatedLastTransactionDate ?: c.lastTransactionDate),
    "isActive" to c.isActive, "notes" to c.notes, "createdAt" to c.createdAt, "updatedAt" to c.updatedAt,
    "loyaltyPoints" to c.loyaltyPoints, "totalPointsEarned" to c.totalPointsEarned,
    "totalPointsRedeemed" to c.totalPointsRedeemed, "code" to c.code, "deviceId" to c.deviceId,
    "calculatedTotalPurchases" to c.totalPurchases, "calculatedTotalTransactions" to c.totalTransactions,
)

/** Every customer with purchases computed from transactions (CustomerDao's stats query, task kind 17). */
private suspend fun SelberelSyncServer.customersWithStats(): List<CustomerWithStats> =
    awaitDecompiled { c -> customerDao().getCustomerLoyaltyTotals(c) }

/** GET /api/customers-with-stats. */
internal suspend fun SelberelSyncServer.handleGetCustomersWithStats(): Any = jsonResponse(customersWithStats().map(::withStats))

/** GET /api/customers/{id}/with-stats; an unknown id is 404. */
internal suspend fun SelberelSyncServer.handleGetCustomerWithStats(uri: String): Any {
    val id = uri.removeSuffix("/with-stats").substringAfterLast('/').toLong()
    return customersWithStats().firstOrNull { it.id == id }?.let { jsonResponse(withStats(it)) }
        ?: errorResponse(16, "Customer not found")
}

// ==================== TRANSACTIONS ====================

/**
 * GET /api/transactions?startDate=&endDate=&paymentMethodId=&orderType=&search=&userId=&limit=&offset=:
 * transactions newest first, filtered by each parameter given (search matches the document number
 * or the customer's name), one page.
 */
internal suspend fun SelberelSyncServer.handleGetTransactions(session: HttpSession): Any {
    fun param(name: String) = session.parameters[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }
    val startDate = param("startDate")?.toLongOrNull()
    val endDate = param("endDate")?.toLongOrNull()
    val paymentMethodId = param("paymentMethodId")?.toLongOrNull()
    val orderType = param("orderType")
    val search = param("search")
    val userId = param("userId")?.toLongOrNull()
    val limit = param("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: Int.MAX_VALUE
    val offset = param("offset")?.toIntOrNull() ?: 0
    val all: List<Transaction> = awaitDecompiled { c -> transactionDao().getAllTransactions(c) }
    val rows = all.asSequence()
        .filter { startDate == null || it.createdAt >= startDate }
        .filter { endDate == null || it.createdAt <= endDate }
        .filter { paymentMethodId == null || it.paymentMethodId == paymentMethodId }
        .filter { orderType == null || it.orderType == orderType }
        .filter { userId == null || it.userId == userId }
        .filter {
            search == null || it.documentNumber?.contains(search, true) == true || it.customerName?.contains(search, true) == true
        }
        .sortedByDescending { it.createdAt }
        .drop(offset).take(limit).toList()
    return jsonResponse(rows)
}

/** GET /api/transactions/customer/{id}: the customer's transactions, newest first. */
internal suspend fun SelberelSyncServer.handleGetTransactionsByCustomer(uri: String): Any {
    val customerId = parseId(uri)
    val all: List<Transaction> = awaitDecompiled { c -> transactionDao().getAllTransactions(c) }
    return jsonResponse(all.filter { it.customerId == customerId }.sortedByDescending { it.createdAt })
}

// ==================== STOCK HISTORY / SERIALS ====================

/** GET /api/stock-history?limit=&offset=: stock changes, newest first (limit 0 is all). */
internal suspend fun SelberelSyncServer.handleGetStockHistory(session: HttpSession): Any {
    val limit = session.parameters["limit"]?.firstOrNull()?.toIntOrNull()?.takeIf { it > 0 } ?: Int.MAX_VALUE
    val offset = session.parameters["offset"]?.firstOrNull()?.toIntOrNull() ?: 0
    return jsonResponse(database.stockHistoryDao().getAll().sortedByDescending { it.createdAt }.drop(offset).take(limit))
}

/** GET /api/serials/product/{id}/available: the product's serial numbers still in stock (IN_STOCK, as the picker reads them here). */
internal suspend fun SelberelSyncServer.handleGetAvailableSerials(uri: String): Any {
    val productId = uri.removeSuffix("/available").substringAfterLast('/').toLong()
    return jsonResponse(database.productSerialNumberDao().getAvailableByProduct(productId))
}

/** GET /api/serials/imei/{imei}: serial numbers (IMEIs) containing the text, any product or status. */
internal suspend fun SelberelSyncServer.handleSearchImei(uri: String): Any {
    val imei = URLDecoder.decode(uri.substringAfterLast('/'), "UTF-8").trim()
    if (imei.isEmpty()) return errorResponse(13, "IMEI kosong")
    return jsonResponse(database.productSerialNumberDao().getAll().filter { it.serialNumber.contains(imei, true) })
}

// ==================== SALDO ====================

/** GET /api/saldo/balance: the store's cash balance (sum of the balance movements). */
internal suspend fun SelberelSyncServer.handleGetSaldoBalance(): Any =
    jsonResponse(mapOf("balance" to balanceMovementDao.getBalance()))

/** GET /api/saldo/movements?limit=: the newest balance movements. */
internal fun SelberelSyncServer.handleGetSaldoMovements(session: HttpSession): Any {
    val limit = session.parameters["limit"]?.firstOrNull()?.toIntOrNull()?.takeIf { it > 0 } ?: -1
    return jsonResponse(
        readRows(
            "SELECT id, type, amount, balanceBefore, balanceAfter, referenceType, referenceId, paymentMethod, paymentMethodId, " +
                "description, notes, userId, shiftId, createdAt, deviceId, updatedAt FROM balance_movements " +
                "ORDER BY createdAt DESC, id DESC LIMIT ?",
            arrayOf<Any?>(limit),
        ) {
            fun long(i: Int) = if (it.isNull(i)) null else it.getLong(i)
            BalanceMovement(it.getLong(0), it.getString(1), it.getDouble(2), it.getDouble(3), it.getDouble(4),
                it.getString(5), long(6), it.getString(7), long(8), it.getString(9), it.getString(10), long(11),
                long(12), it.getLong(13), it.getString(14), it.getLong(15))
        }
    )
}

// ==================== SHIFTS ====================

private fun shiftIdOf(uri: String): Long = uri.removePrefix("/api/shifts/").substringBefore('/').toLong()

/** GET /api/shifts/{id}; an unknown id is 404. */
internal suspend fun SelberelSyncServer.handleGetShift(uri: String): Any =
    shiftDao.findById(shiftIdOf(uri))?.let { jsonResponse(it) } ?: errorResponse(16, "Shift not found")

/** The body of POST /api/shifts/{id}/close (SyncApiClient.CloseShiftRequest). */
internal data class CloseShiftRequest(val closingBalance: Double, val notes: String? = null)

/** POST /api/shifts/{id}/close: the open shift closed with the counted cash; answers the closed shift. */
internal suspend fun SelberelSyncServer.handleCloseShift(uri: String, session: HttpSession): Any {
    val req = jsonParser.fromJson(CloseShiftRequest::class.java, readBody(session))
    val shift = shiftDao.findById(shiftIdOf(uri)) ?: return errorResponse(16, "Shift not found")
    if (shift.status != "OPEN") return errorResponse(13, "Shift sudah ditutup")
    val now = System.currentTimeMillis()
    val closed = shift.copy(closingCash = req.closingBalance, closedAt = now, status = "CLOSED", notes = req.notes ?: shift.notes, updatedAt = now)
    shiftDao.insert(closed)
    return jsonResponse(closed)
}

/**
 * GET /api/shifts/{id}/product-sales: the shift's sales summed per product and variant (quantity in
 * base units, revenue the item subtotals; refunds are their own transactions and left out); biggest
 * revenue first.
 */
internal suspend fun SelberelSyncServer.handleGetShiftProductSales(uri: String): Any {
    val shiftId = shiftIdOf(uri)
    shiftDao.findById(shiftId) ?: return errorResponse(16, "Shift not found")
    val items = transactionDao().getByShiftId(shiftId).filter { it.type == "SALE" }
        .flatMap { transactionDao().getItemsByTransactionId(it.id) }
    val lines = items.groupBy { Triple(it.productId, it.variantId, it.productName) }.map { (key, group) ->
        mapOf(
            "productName" to key.third,
            "variantName" to group.first().variantName,
            "qty" to group.sumOf { it.baseQuantity ?: it.quantity },
            "revenue" to group.sumOf { it.subtotal },
            "notaDiscount" to 0.0,
        )
    }.sortedByDescending { it["revenue"] as Double }
    return jsonResponse(mapOf("shiftId" to shiftId, "items" to lines))
}

// ==================== LOYALTY ====================

/** GET /api/loyalty/customer/{id}/history: the customer's points history. */
internal suspend fun SelberelSyncServer.handleGetLoyaltyHistoryByCustomer(uri: String): Any =
    jsonResponse(loyaltyPointsHistoryDao.getByCustomerId(uri.removeSuffix("/history").substringAfterLast('/').toLong()))

/**
 * GET /api/loyalty/history/{transactionId}: the loyalty lines of one receipt, as the printer works
 * them out on a standalone device (PrintHelper): points EARNED, points REDEEMED (absolute), their
 * value (the redeem handler's rate) and the balance after the newest entry. loyaltyEnabled is false
 * when loyalty is off or the sale has no points entries, and the receipt then has no loyalty lines.
 */
internal suspend fun SelberelSyncServer.handleGetLoyaltyHistory(uri: String): Any {
    val settings = loyaltySettingsDao.getSettings()
    val history = loyaltyPointsHistoryDao.getHistoryForTransaction(parseId(uri))
    if (settings == null || !settings.isEnabled || history.isEmpty()) return jsonResponse(mapOf("loyaltyEnabled" to false))
    val earned = history.filter { it.type == "EARNED" }.sumOf { it.points }
    val redeemed = history.filter { it.type == "REDEEMED" }.sumOf { kotlin.math.abs(it.points) }
    val value = if (redeemed > 0 && settings.pointsPerRedemption > 0) {
        redeemed.toDouble() / settings.pointsPerRedemption.toDouble() * settings.redemptionValue
    } else 0.0
    return jsonResponse(
        mapOf(
            "loyaltyEnabled" to true, "pointsEarned" to earned, "pointsRedeemed" to redeemed,
            "redeemValue" to value, "currentBalance" to (history.maxByOrNull { it.createdAt }?.balanceAfter ?: 0L),
        )
    )
}

// ==================== DEPOSITS ====================

/** GET /api/customer-deposits/balances-all: each customer's deposit balance (CustomerDepositDao's query; the DAO gives it as LiveData). */
internal fun SelberelSyncServer.handleGetAllDepositBalances(): Any = jsonResponse(
    readRows("SELECT customerId, COALESCE(SUM(amount), 0.0) AS balance FROM customer_deposits GROUP BY customerId", emptyArray()) {
        mapOf("customerId" to it.getLong(0), "balance" to it.getDouble(1))
    }
)

/** GET /api/customer-deposits/total-outstanding: the deposits held for all customers together. */
internal fun SelberelSyncServer.handleGetTotalOutstandingDeposit(): Any = jsonResponse(
    mapOf("totalOutstanding" to (readRows("SELECT COALESCE(SUM(amount), 0.0) FROM customer_deposits", emptyArray()) { it.getDouble(0) }.firstOrNull() ?: 0.0))
)

// ==================== CUSTOMER ORDERS / IMAGES ====================

/** GET /api/customer-orders/{id}: the order with its items and payments (SyncApiClient.CustomerOrderWithItems); an unknown id is 404. */
internal suspend fun SelberelSyncServer.handleGetCustomerOrder(uri: String): Any = customerOrderDao.getById(parseId(uri))?.let {
    jsonResponse(mapOf("order" to it, "items" to customerOrderDao.getItemsByOrderId(it.id), "payments" to database.customerOrderPaymentDao().getByOrderId(it.id)))
} ?: errorResponse(16, "Customer order not found")

/**
 * GET /api/images/{path}: an image this device stored (store logo, product photo), by the path the
 * settings or rows name (NanoHTTPD has decoded it). Only files inside the app's own files
 * directory are served; anything else is 404.
 */
internal fun SelberelSyncServer.handleGetImage(uri: String): Any {
    val path = uri.removePrefix("/api/images/")
    val root = appContext().filesDir.canonicalFile
    val file = java.io.File(if (path.startsWith("/")) path else "/$path").canonicalFile
    if (!file.isFile || !file.path.startsWith(root.path + java.io.File.separator)) return errorResponse(16, "Image not found")
    val mime = when (file.extension.lowercase()) {
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        "webp" -> "image/webp"
        else -> "application/octet-stream"
    }
    return fi.iki.elonen.NanoHTTPD.newFixedLengthResponse(
        fi.iki.elonen.NanoHTTPD.Response.Status.OK, mime, java.io.FileInputStream(file), file.length(),
    )
}
