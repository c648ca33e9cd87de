/*
 * Serves the multi-kasir LAN API from this device's Room database. NanoHTTPD calls serve on a
 * connection thread, which first caches any POST or PUT body, then blocks on route under
 * runBlocking. route tries method and path tests in order and hands the request to the first
 * matching handler. Handlers read the DAOs, the ledgers or raw SQL through readRow, and build JSON
 * with jsonResponse or errorResponse. Bad ids and bad JSON that escape a handler become 400s in
 * serve, any other exception a 500, and the cached body is dropped afterwards. start must run
 * before any request is accepted.
 */
package id.selberel.pos.sync.server

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import fi.iki.elonen.NanoHTTPD
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.OpenOrderItem
import id.selberel.pos.data.entity.Shift
import id.selberel.pos.util.DocumentNumberGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import unnamed.AuthRepository
import unnamed.HttpSession

/**
 * The multi-kasir LAN server: a NanoHTTPD server over the app's Room database. Each request is
 * routed by method and path (see [route]) to a suspend handler, run with runBlocking on
 * NanoHTTPD's per-connection thread. Responses are JSON (Gson).
 *
 * hostname null listens on every interface (the app's normal mode, clients reach it over Wi-Fi);
 * MultiKasirManager passes the "local_ip" setting when one is saved (runs and tests: 127.0.0.1).
 */
class SelberelSyncServer(
    private val context: Context,
    port: Int,
    hostname: String? = null,
    /** The id /api/ping reports (MultiKasirManager.serverId of the device that started it). */
    private val serverId: String? = null,
) : NanoHTTPD(hostname, port) {

    // ==================== DATABASE ====================

    val database: SelberelDatabase = SelberelDatabase.getInstance(context.applicationContext ?: context)

    /** The app's context, for the settings the handlers read (ClientEndpoints.kt). */
    internal val appContext: Context get() = context.applicationContext ?: context

    /**
     * These are getters, not stored fields: each read calls the database's DAO method again, so a
     * caller holding one gets whatever that call returns. customerDao, customerDebtDao and
     * openOrderDao are reachable both as a property and as a function of the same name, and both
     * forms make the same call.
     */
    val productVariantDao get() = database.productVariantDao()
    val shiftDao get() = database.shiftDao()
    val buyGetFreePromoDao get() = database.buyGetFreePromoDao()
    val redemptionPromoDao get() = database.redemptionPromoDao()
    val expenseDao get() = database.expenseDao()
    val openOrderDao get() = database.openOrderDao()
    val customerDao get() = database.customerDao()
    val customerOrderDao get() = database.customerOrderDao()
    val customerDebtDao get() = database.customerDebtDao()
    val balanceMovementDao get() = database.balanceMovementDao()
    val loyaltySettingsDao get() = database.loyaltySettingsDao()
    val loyaltyPointsHistoryDao get() = database.loyaltyPointsHistoryDao()

    fun productDao() = database.productDao()
    fun userDao() = database.userDao()
    fun customerDao() = database.customerDao()
    fun customerDebtDao() = database.customerDebtDao()
    fun openOrderDao() = database.openOrderDao()
    fun transactionDao() = database.transactionDao()
    fun paymentMethodDao() = database.paymentMethodDao()
    /**
     * Builds a new generator on every call, so no generator state is kept on the server between
     * requests.
     */
    fun documentNumberGenerator() = DocumentNumberGenerator(context)
    /** The debt handlers' name for the customer-debt DAO. */
    fun debtDao() = database.customerDebtDao()
    /** Debt payments. */
    fun paymentDao() = database.customerDebtPaymentDao()
    /** Customer deposits. */
    fun depositDao() = database.customerDepositDao()

    // ==================== LEDGERS ====================

    /** The balance-movement journal (unnamed.BalanceMovementRecorder; record is in BalanceMovementJournal.kt). */
    val balanceMovementRecorder = unnamed.BalanceMovementRecorder(database, database.balanceMovementDao())
    /** The expense handler's name for the journal. */
    val balanceRecorder get() = balanceMovementRecorder
    /** The customer deposit repository the deposit screen uses (topUpDeposit / refundDeposit in ServerLedgers.kt). */
    val depositRepository = unnamed.BalanceMovementWriter(database.customerDepositDao(), balanceMovementRecorder)
    /** Debt payments (ServerLedgers.kt). */
    val debtRepository = DebtPaymentRepository(database)

    // ==================== JSON ====================

    /** Gson with the argument order the handlers use: class first, then the body. */
    class JsonCodec(val gson: Gson = Gson()) {
        // fromJson, parse and decode are interchangeable aliases that all reach
        // gson.fromJson(body, type). Malformed JSON throws JsonParseException, which serve answers
        // with a 400 carrying the parser's message.
        fun <T> fromJson(type: Class<T>, body: String): T = gson.fromJson(body, type)
        fun <T> parse(type: Class<T>, body: String): T = gson.fromJson(body, type)
        fun <T> decode(type: Class<T>, body: String): T = gson.fromJson(body, type)
        fun toJson(value: Any?): String = gson.toJson(value)
    }

    /**
     * There is one codec per server. The gson property returns this same instance, so gson.gson
     * reaches the underlying Gson.
     */
    val jsonParser: JsonCodec = JsonCodec()
    val gson: JsonCodec get() = jsonParser

    // ==================== LIFECYCLE ====================

    /** NanoHTTPD's start with the default socket read timeout, as a non-daemon listener thread. */
    override fun start() {
        // Passing false keeps the listener thread non-daemon, so a running server holds the
        // process open until stop is called.
        super.start(SOCKET_READ_TIMEOUT, false)
        Log.i(TAG, "Sync server started on port $listeningPort")
    }

    /**
     * Mirrors NanoHTTPD's isAlive, which tests whether the socket is bound and the listener thread
     * is still running.
     */
    fun isRunning(): Boolean = isAlive

    // ==================== RESPONSES ====================

    fun jsonResponse(value: Any?): Response = jsonResponse(Response.Status.OK, value)

    /**
     * Every JSON reply goes through here, with the body serialized once and sent as a fixed-length
     * response of type MIME_JSON.
     */
    fun jsonResponse(status: Response.IStatus, value: Any?): Response =
        newFixedLengthResponse(status, MIME_JSON, jsonParser.toJson(value))

    fun toResponse(value: Any?): Response = jsonResponse(value)

    /**
     * code is NanoHTTPD's Response.Status as the handlers pass it, ordinal + 1 (13 BAD_REQUEST,
     * 16 NOT_FOUND).
     */
    fun errorResponse(code: Int, message: String): Response {
        // Traces an Int code to a status: code 16 reads index 15 of Status.values(). A code of 0,
        // a negative code, or one past the last status makes getOrNull return null, and the reply
        // becomes INTERNAL_ERROR.
        val status = Response.Status.values().getOrNull(code - 1) ?: Response.Status.INTERNAL_ERROR
        return errorResponse(status, message)
    }

    /**
     * Every error body has the shape {"success": false, "error": message}, sent with the given
     * status instead of 200.
     */
    fun errorResponse(status: Response.IStatus, message: String): Response =
        jsonResponse(status, mapOf("success" to false, "error" to message))

    /**
     * Sends the map exactly as given with status 200, adding no success flag, so callers must put
     * one in themselves if the client needs it.
     */
    fun successResponse(data: Map<String, Any?>): Response = jsonResponse(data)

    fun successResponse(message: String): Response = successMessage(message)

    /**
     * successResponse(String), successMessage and messageResponse all give {"success": true,
     * "message": message} with status 200.
     */
    fun successMessage(message: String): Response = jsonResponse(mapOf("success" to true, "message" to message))

    fun messageResponse(message: String): Response = successMessage(message)

    // ==================== REQUEST HELPERS ====================

    /**
     * Bodies read by [serve] before routing, so a handler that answers without reading its body (an
     * error found first) leaves nothing unread in the kept-alive connection for the next request.
     */
    private val bodies = java.util.Collections.synchronizedMap(java.util.IdentityHashMap<IHTTPSession, String>())

    /** The request body as text (NanoHTTPD puts a POST/PUT body under "postData"; PUT under "content" as a file). */
    fun readBody(session: HttpSession): String {
        // serve stores POST and PUT bodies before routing, so a handler that calls this again gets
        // the cached text and never calls parseBody a second time on a stream that has already
        // been read. A GET has nothing cached and falls through to parseBody.
        bodies[session]?.let { return it }
        // parseBody fills this map. A POST body lands under "postData", while a PUT body is
        // written to a temporary file whose path lands under "content".
        val files = HashMap<String, String>()
        session.parseBody(files)
        files["postData"]?.let { return it }
        // When neither key is present, the body is treated as empty text rather than as an error.
        val tmp = files["content"] ?: return ""
        return java.io.File(tmp).readText(Charsets.UTF_8)
    }

    fun requestBody(session: HttpSession): String = readBody(session)

    /** The numeric last path segment ("/api/customers/12" gives 12); a bad id is a 400. */
    fun parseId(uri: String): Long = uri.trimEnd('/').substringAfterLast('/').toLong()

    /**
     * Same parsing as parseId, under the name the user handlers call.
     */
    fun parseUserId(uri: String): Long = parseId(uri)

    // ==================== ROUTER ====================

    override fun serve(session: IHTTPSession): Response = try {
        // The body is read inside the try, so an I/O failure while reading it becomes a 500 like
        // any other exception. The handler runs on Dispatchers.IO, but this NanoHTTPD thread stays
        // blocked until the handler returns.
        if (session.method == Method.POST || session.method == Method.PUT) bodies[session] = readBody(session)
        // route returns Any?, and the cast requires every handler result to be a Response. Any
        // other value throws ClassCastException, which the general catch turns into a 500.
        runBlocking(Dispatchers.IO) { route(session) } as Response
    } catch (e: NumberFormatException) {
        // The specific catches come before the general Exception catch; otherwise bad ids and bad
        // JSON would be logged and answered as 500 instead of 400.
        errorResponse(Response.Status.BAD_REQUEST, "Invalid id")
    } catch (e: com.google.gson.JsonParseException) {
        errorResponse(Response.Status.BAD_REQUEST, "Invalid JSON: ${e.message}")
    } catch (e: Exception) {
        Log.e(TAG, "Error handling ${session.method} ${session.uri}", e)
        errorResponse(Response.Status.INTERNAL_ERROR, e.message ?: e.javaClass.simpleName)
    } finally {
        // Runs on every outcome, success or exception, so the identity map never keeps a session
        // or its body after the reply has been built.
        bodies.remove(session)
    }

    private suspend fun route(session: IHTTPSession): Any? {
        // Trimming the trailing slash makes "/api/customers/" match the exact "/api/customers"
        // test. A path outside "/api/" keeps its leading slash, so seg[0] is empty, no test
        // matches, and the request falls to the 404 branch.
        val uri = session.uri.trimEnd('/')
        val method = session.method
        val get = method == Method.GET
        val post = method == Method.POST
        val put = method == Method.PUT
        val delete = method == Method.DELETE
        // Traces the split: "/api/shifts/5/close" gives ["shifts", "5", "close"], so seg.size is 3
        // and seg[1] is the shift id.
        val seg = uri.removePrefix("/api/").split('/')
        // An index past the end counts as not an id, so isId(2) is false for a two-segment path
        // without raising an error.
        fun isId(i: Int) = seg.getOrNull(i)?.toLongOrNull() != null
        // The first branch that is true wins. Exact and longer paths therefore sit above the
        // generic prefix or two-segment tests that would also match them.
        return when {
            get && uri == "/api/ping" -> handlePing()
            post && uri == "/api/auth/verify-pin" -> handleVerifyPin(session)

            // settings / permissions
            get && uri == "/api/settings/store" -> handleGetStoreSettings()
            get && uri == "/api/settings/loyalty" -> handleGetLoyaltySettings()
            get && uri == "/api/settings/all" -> handleGetAllSettings()
            get && uri == "/api/permissions/submenu" -> handleGetSubMenuPermissions()
            get && uri == "/api/permissions/menu" -> jsonResponse(menuPermissions())

            // promos / prices
            get && uri == "/api/bulk-discounts/match" -> handleMatchBulkDiscount(session)
            get && uri == "/api/redemption-products/available" -> handleGetAvailableRedemptionProducts(session)
            get && uri == "/api/price-tiers/calculate" -> handleCalculateTieredPrice(session)

            get && uri.startsWith("/api/images/") -> handleGetImage(uri)

            // categories
            get && uri == "/api/categories" -> handleGetCategories()
            get && uri == "/api/categories/counts" -> handleGetCategoryCounts()

            // users
            get && uri == "/api/users" -> handleGetUsers()
            // There is no numeric check here, so any second segment, such as "/api/users/abc",
            // reaches the handler.
            get && seg.size == 2 && seg[0] == "users" -> handleGetUser(uri)

            // products
            get && uri == "/api/products" -> handleGetProducts(session)
            get && uri == "/api/products/search" -> handleSearchProducts(session)
            get && uri.startsWith("/api/products/barcode/") -> handleGetProductByBarcode(uri, this)
            // isId(1) stops a non-numeric second segment from matching this branch.
            // "/api/products/search" is already taken by the exact test above.
            get && seg.size == 2 && seg[0] == "products" && isId(1) -> handleGetProduct(this, uri)

            // variants
            get && uri.startsWith("/api/variants/barcode/") -> handleGetVariantByBarcode(uri)
            get && uri.startsWith("/api/variants/product/") -> handleGetVariantsByProduct(uri)
            // Any second segment reaches the handler, which turns a non-numeric one into id 0
            // instead of a 400.
            get && seg.size == 2 && seg[0] == "variants" -> handleGetVariantById(uri)

            // units
            get && uri.startsWith("/api/units/product/") && uri.endsWith("/has-multiple") -> handleHasMultipleUnits(uri)
            get && uri.startsWith("/api/units/product/") && uri.endsWith("/wholesale") -> handleGetWholesaleUnits(uri)
            get && uri.startsWith("/api/units/product/") -> handleGetUnitsByProduct(uri)
            get && uri.startsWith("/api/units/variant/") -> handleGetUnitsByVariant(uri)
            get && uri.startsWith("/api/units/barcode/") -> handleGetUnitByBarcode(uri)
            get && seg.size == 2 && seg[0] == "units" -> handleGetUnitById(uri)

            // serials / stock history
            get && uri.startsWith("/api/serials/product/") && uri.endsWith("/available") -> handleGetAvailableSerials(uri)
            get && uri.startsWith("/api/serials/imei/") -> handleSearchImei(uri)
            get && uri == "/api/stock-history" -> handleGetStockHistory(session)

            // promos
            get && uri == "/api/buy-get-free-promos/valid" -> handleGetValidBuyGetFreePromos()
            get && uri == "/api/redemption-promos/valid" -> handleGetValidRedemptionPromos()

            // shifts
            post && uri == "/api/shifts" -> handleOpenShift(session)
            // In "/api/shifts/active/7", the third segment is the user key that the handler reads,
            // here 7.
            get && seg.size == 3 && seg[0] == "shifts" && seg[1] == "active" -> handleGetActiveShift(uri)
            get && seg.size == 3 && seg[0] == "shifts" && isId(1) && seg[2] == "summary" -> handleGetShiftSummary(uri)
            get && seg.size == 3 && seg[0] == "shifts" && isId(1) && seg[2] == "product-sales" -> handleGetShiftProductSales(uri)
            // The close route is POST only and needs a numeric shift id. The GET summary and
            // product-sales routes need the same id.
            post && seg.size == 3 && seg[0] == "shifts" && isId(1) && seg[2] == "close" -> handleCloseShift(uri, session)
            get && seg.size == 2 && seg[0] == "shifts" && isId(1) -> handleGetShift(uri)

            // dashboard
            get && uri == "/api/dashboard/today" -> handleGetDashboardToday(session)

            // payment methods
            get && uri == "/api/payment-methods" -> handleGetPaymentMethods(this)

            // transactions
            post && uri == "/api/transactions" -> handleCreateTransaction(session)
            // The exact next-number path is tested before the generic list GET, and neither path
            // can match the other.
            get && uri == "/api/transactions/next-number" -> handleGetNextTransactionNumber(this)
            get && uri == "/api/transactions" -> handleGetTransactions(session)
            // "/api/transactions/customer/4" has three segments, so it never reaches the
            // two-segment single-transaction test below it.
            get && seg.size == 3 && seg[0] == "transactions" && seg[1] == "customer" && isId(2) -> handleGetTransactionsByCustomer(uri)
            get && seg.size == 2 && seg[0] == "transactions" && isId(1) -> handleGetTransaction(uri)

            // customers
            get && uri == "/api/customers" -> handleGetCustomers()
            post && uri == "/api/customers" -> handleCreateCustomer(session)
            get && uri == "/api/customers-with-stats" -> handleGetCustomersWithStats()
            get && seg.size == 3 && seg[0] == "customers" && isId(1) && seg[2] == "with-stats" -> handleGetCustomerWithStats(uri)
            get && seg.size == 2 && seg[0] == "customers" && isId(1) -> handleGetCustomer(uri)
            // The PUT and DELETE customer routes have no isId check, so a non-numeric segment is
            // left to the handler.
            put && seg.size == 2 && seg[0] == "customers" -> handleUpdateCustomer(uri, session)
            delete && seg.size == 2 && seg[0] == "customers" -> HandleDeleteCustomerLambda(this, uri).invoke(this.scope)

            // customer orders
            get && uri == "/api/customer-orders" -> handleGetCustomerOrders()
            post && uri == "/api/customer-orders" -> handleCreateCustomerOrder(session)
            get && uri == "/api/customer-orders/next-number" -> handleGetNextPreOrderNumber()
            post && seg.size == 3 && seg[0] == "customer-orders" && isId(1) && seg[2] == "items" -> handleAddCustomerOrderItems(uri, session)
            post && seg.size == 3 && seg[0] == "customer-orders" && isId(1) && seg[2] == "cancel" -> handleCancelCustomerOrder(uri)
            post && seg.size == 3 && seg[0] == "customer-orders" && isId(1) && seg[2] == "fees" -> handleUpdateCustomerOrderFees(uri, session)
            post && seg.size == 3 && seg[0] == "customer-orders" && isId(1) && seg[2] == "notes" -> handleUpdateCustomerOrderNotes(uri, session)
            post && seg.size == 3 && seg[0] == "customer-orders" && isId(1) && seg[2] == "pickup-date" -> handleUpdateCustomerOrderPickupDate(uri, session)
            post && seg.size == 3 && seg[0] == "customer-orders" && isId(1) && seg[2] == "payment" -> handleAddCustomerOrderPayment(uri, session)
            post && seg.size == 3 && seg[0] == "customer-orders" && isId(1) && seg[2] == "complete" -> handleCompleteCustomerOrder(uri)
            get && seg.size == 2 && seg[0] == "customer-orders" && isId(1) -> handleGetCustomerOrder(uri)
            put && seg.size == 2 && seg[0] == "customer-orders" -> handleUpdateCustomerOrder(uri, session)
            delete && seg.size == 2 && seg[0] == "customer-orders" -> HandleDeleteCustomerOrderLambda(this, uri).invoke(this.scope)

            // expenses
            post && uri == "/api/expenses" -> HandleCreateExpenseLambda(this, session).invoke(this.scope)
            // With no dates, the range runs from 0 to Long.MAX_VALUE. toLong is used instead of
            // toLongOrNull, so startDate=abc throws NumberFormatException, which serve answers as
            // 400 "Invalid id".
            get && uri == "/api/expenses" -> jsonResponse(expenseDao.getExpensesBetween(session.parameters["startDate"]?.firstOrNull()?.toLong() ?: 0L, session.parameters["endDate"]?.firstOrNull()?.toLong() ?: Long.MAX_VALUE))
            put && seg.size == 2 && seg[0] == "expenses" -> handleUpdateExpense(uri, session)
            delete && seg.size == 2 && seg[0] == "expenses" -> HandleDeleteExpenseLambda(this, uri).invoke(this.scope)

            // open orders
            get && uri == "/api/open-orders" -> handleGetOpenOrders(this)
            post && uri == "/api/open-orders" -> HandleCreateOpenOrderLambda(this, session).invoke(this.scope)
            get && seg.size == 2 && seg[0] == "open-orders" -> handleGetOpenOrder(this, uri)
            // Only the PUT route requires a numeric id. GET and DELETE pass any second segment to
            // their handlers.
            put && seg.size == 2 && seg[0] == "open-orders" && isId(1) -> handleUpdateOpenOrder(uri, session)
            delete && seg.size == 2 && seg[0] == "open-orders" -> HandleDeleteOpenOrderLambda(this, uri).invoke(this.scope)

            // debts
            get && uri == "/api/debts" -> getDebtsResponse()
            post && uri == "/api/debts" -> handleCreateDebt(session)
            // Traces a match: "/api/debts/customer/3/bulk-pay" splits to ["debts", "customer",
            // "3", "bulk-pay"], giving the four segments this route needs.
            post && seg.size == 4 && seg[0] == "debts" && seg[1] == "customer" && isId(2) && seg[3] == "bulk-pay" -> handleBulkPayDebts(uri, session)
            // The exact stats, report, unpaid, upcoming and overdue paths sit above the
            // two-segment test at the end of this group, which would otherwise read them as debt
            // ids.
            get && uri == "/api/debts/stats" -> getDebtStatsResponse()
            get && uri == "/api/debts/report" -> getDebtReportResponse()
            get && uri == "/api/debts/unpaid" -> handleGetUnpaidDebts()
            get && uri == "/api/debts/upcoming" -> handleGetUpcomingDebts()
            get && uri == "/api/debts/overdue" -> handleGetOverdueDebts(this)
            get && uri.startsWith("/api/debts/customer/") && uri.endsWith("/unpaid") -> handleGetUnpaidDebtsByCustomer(uri)
            get && uri.startsWith("/api/debts/customer/") && uri.endsWith("/paid") -> handleGetPaidDebtsByCustomer(uri, this)
            // "/api/debts/customer/5/payments" matches here before the generic
            // "/api/debts/…/payments" route below, so customer payments never reach
            // getDebtPaymentsResponse.
            get && uri.startsWith("/api/debts/customer/") && uri.endsWith("/payments") -> getDebtPaymentsByCustomerResponse(uri)
            // This catch-all for "/api/debts/customer/{id}" must follow the unpaid, paid and
            // payments suffix tests above it.
            get && uri.startsWith("/api/debts/customer/") -> getDebtsByCustomerResponse(uri)
            get && uri.startsWith("/api/debts/") && uri.endsWith("/payments") -> getDebtPaymentsResponse(uri)
            post && uri.startsWith("/api/debts/") && uri.endsWith("/installments") -> handleUpdateDebtInstallments(uri, session)
            // The singular "/payment" is matched only on POST. The plural "/payments" GET at the
            // earlier route does not end with "/payment" and cannot reach this branch.
            post && uri.startsWith("/api/debts/") && uri.endsWith("/payment") -> recordDebtPayment(uri, session)
            // This is the last debt test, so any remaining two-segment GET such as "/api/debts/9"
            // reaches getDebtResponse.
            get && seg.size == 2 && seg[0] == "debts" -> getDebtResponse(uri)

            // deposits
            get && uri.startsWith("/api/customer-deposits/balance/") -> getDepositBalanceResponse(uri)
            get && uri.startsWith("/api/customer-deposits/history/") -> getDepositHistoryResponse(uri)
            post && uri == "/api/customer-deposits/topup" -> handleTopUpDeposit(session)
            post && uri == "/api/customer-deposits/refund" -> refundDeposit(session)
            get && uri == "/api/customer-deposits/balances-all" -> handleGetAllDepositBalances()
            get && uri == "/api/customer-deposits/total-outstanding" -> handleGetTotalOutstandingDeposit()

            // saldo (the store's cash balance)
            post && uri == "/api/saldo/manual" -> recordManualSaldoMovement(session)
            get && uri == "/api/saldo/balance" -> handleGetSaldoBalance()
            get && uri == "/api/saldo/movements" -> handleGetSaldoMovements(session)

            // loyalty
            post && uri == "/api/loyalty/redeem" -> redeemLoyaltyPoints(session)
            post && uri == "/api/loyalty/earn" -> handleEarnLoyaltyPoints(session)
            get && uri.startsWith("/api/loyalty/customer/") && uri.endsWith("/history") -> handleGetLoyaltyHistoryByCustomer(uri)
            get && seg.size == 3 && seg[0] == "loyalty" && seg[1] == "history" && isId(2) -> handleGetLoyaltyHistory(uri)

            else -> errorResponse(Response.Status.NOT_FOUND, "Not found: $method $uri")
        }
    }

    /** The CoroutineScope the handler lambdas are invoked with (they ignore it). */
    private val scope = kotlinx.coroutines.CoroutineScope(Dispatchers.IO)

    // ==================== ENDPOINTS WITHOUT A HANDLER FILE ====================

    /** GET /api/ping: liveness plus this server's identity (ServerDiscovery.parseServerId reads serverId). */
    private fun handlePing(): Any = jsonResponse(
        mapOf(
            "status" to "ok",
            "serverId" to (serverId ?: id.selberel.pos.sync.MultiKasirManager.getInstance(context).serverId),
            "time" to System.currentTimeMillis(),
        )
    )

    /**
     * POST /api/auth/verify-pin {userId, pin}: the client's VerifyPinResponse (success, user, error).
     * An unknown user is 404; a wrong PIN or an inactive user is answered with success false and the
     * message the login screen shows (PinLoginCoroutine counts it as a failed attempt).
     */
    private suspend fun handleVerifyPin(session: HttpSession): Any {
        // A malformed body throws JsonParseException, which serve answers with a 400 before any
        // user lookup.
        val req = jsonParser.fromJson(VerifyPinRequest::class.java, readBody(session))
        // An unknown userId returns 404 here, before the PIN is checked.
        val user = userDao().findById(req.userId)
            ?: return errorResponse(Response.Status.NOT_FOUND, "User not found")
        // With ||, an inactive user is refused without the PIN being verified. Both refusals are
        // answered with status 200.
        if (!user.isActive || !AuthRepository.verifyPin(req.pin, user.pin)) {
            // The same text goes under both "error" and "message", so a client reading either
            // field shows it.
            return jsonResponse(mapOf("success" to false, "error" to "PIN salah", "message" to "PIN salah"))
        }
        return jsonResponse(
            mapOf(
                "success" to true,
                "user" to userInfo(user),
            )
        )
    }

    /** GET /api/products?limit=&offset=: products by id, a page when limit is given. */
    private suspend fun handleGetProducts(session: HttpSession): Any {
        // A limit that is missing or not a number becomes null. A missing or non-numeric offset
        // becomes 0.
        val limit = session.parameters["limit"]?.firstOrNull()?.toIntOrNull()
        val offset = session.parameters["offset"]?.firstOrNull()?.toIntOrNull() ?: 0
        // ProductDao has no list query; read the page's ids, then each product through the DAO.
        val ids = ArrayList<Long>()
        val sql = "SELECT id FROM products ORDER BY id LIMIT ? OFFSET ?"
        // SQLite treats a negative LIMIT as no limit, so a missing, zero or negative limit becomes
        // -1 and returns every id from offset on. SQLite accepts OFFSET only after a LIMIT, which
        // is why the clause stays. Traces a page: limit=20&offset=40 gives the 41st to 60th ids in
        // id order.
        database.openHelper.readableDatabase.query(sql, arrayOf<Any?>(if (limit != null && limit > 0) limit else -1, offset)).use { c ->
            while (c.moveToNext()) ids.add(c.getLong(0))
        }
        // Each id makes its own findById call. An id whose lookup returns null is dropped, so a
        // page can hold fewer products than the ids read.
        return jsonResponse(ids.mapNotNull { productDao().findById(it) })
    }

    // ==================== REQUESTS ====================

    data class VerifyPinRequest(val userId: Long, val pin: String)

    /** POST /api/shifts; the client sends (userId, openingKas, userName, openedAt). */
    data class OpenShiftRequest(
        @SerializedName("userId") val openedBy: Long,
        @SerializedName("openingKas") val openingBalance: Double,
        @SerializedName("userName") val outletId: String? = null,
    )

    /**
     * Gson fills the private order and items fields by name through reflection. Handlers read them
     * through these accessor functions.
     */
    class CreateOpenOrderRequest(private val order: OpenOrder, private val items: List<OpenOrderItem>) {
        fun order(): OpenOrder = order
        fun items(): List<OpenOrderItem> = items
    }

    /**
     * Carries the replacement order together with its item list in one PUT body.
     */
    data class UpdateCustomerOrderRequest(val order: CustomerOrder, val items: List<CustomerOrderItem>)

    /** The client sends plannedInstallments. */
    data class UpdateInstallmentsRequest(
        @SerializedName(value = "plannedInstallments", alternate = ["installments"]) val installments: Int? = null,
    )

    /**
     * POST /api/debts/{id}/payment as SyncApiClient.DebtPaymentRequest writes it; createdBy (the
     * cashier) is the user who received the money. paidBy is not sent by the client.
     */
    data class DebtPaymentRequest(
        val amount: Double,
        val paymentMethod: String? = null,
        val paymentMethodId: Long? = null,
        val notes: String? = null,
        val deviceId: String? = null,
        val paymentDate: String? = null,
        @SerializedName("createdBy") val receivedBy: Long? = null,
        val paidBy: String? = null,
    )

    /**
     * POST /api/customer-deposits/topup as SyncApiClient.DepositTopUpRequest writes it (the method's
     * name is paymentMethodName, the document number the reference code). The client sends none of
     * sourceDepositId and newPurchase*.
     */
    data class DepositTopUpRequest(
        val customerId: Long,
        val amount: Double,
        val paymentMethodId: Long? = null,
        @SerializedName("paymentMethodName") val paymentMethod: String? = null,
        val shiftId: Long? = null,
        val userId: Long? = null,
        val notes: String? = null,
        @SerializedName("documentNumber") val referenceCode: String? = null,
        val deviceId: String? = null,
        val sourceDepositId: Long? = null,
        val newPurchaseCategoryName: String? = null,
        val newPurchaseHpp: Double? = null,
        val newPurchaseSellPrice: Double? = null,
    )

    /**
     * POST /api/customer-deposits/refund as SyncApiClient.DepositRefundRequest writes it: the claim is
     * the customer's deposit (customerId), the refund's amount, method name, user and note are the
     * client's amount, paymentMethodName, userId and notes. The approval fields are not sent by the client.
     */
    data class DepositRefundRequest(
        @SerializedName("customerId") val claimId: Long,
        @SerializedName("amount") val refundAmount: Double,
        val paymentMethodId: Long? = null,
        @SerializedName("paymentMethodName") val refundPaymentMethod: String? = null,
        val shiftId: Long? = null,
        @SerializedName("userId") val refundedBy: Long? = null,
        @SerializedName("notes") val refundNote: String? = null,
        val documentNumber: String? = null,
        val deviceId: String? = null,
        val refundTransactionId: Long? = null,
        val approvedBy: Long? = null,
        val approvalPin: String? = null,
        val approvalNotes: String? = null,
    )

    /** POST /api/saldo/manual as SyncApiClient.ManualSaldoRequest writes it (amount < 0 takes money out). */
    data class ManualSaldoMovementRequest(
        val amount: Double,
        val type: String,
        val description: String? = null,
        val supplierName: String? = null,
        val supplierNotes: String? = null,
        val referenceId: Long? = null,
        val userId: Long? = null,
        val paymentMethod: String? = null,
        val notes: String? = null,
    )

    /**
     * A body with either "pointsToRedeem" or "points" fills points. Either "documentNumber" or
     * "transactionNumber" fills transactionNumber.
     */
    data class RedeemPointsRequest(
        val customerId: Long,
        @SerializedName("pointsToRedeem", alternate = ["points"]) val points: Long,
        val transactionId: Long? = null,
        @SerializedName("documentNumber", alternate = ["transactionNumber"]) val transactionNumber: String? = null,
        val recordedBy: Long? = null,
    )

    /**
     * TAG labels this server's log lines, and MIME_JSON is the content type of every jsonResponse.
     */
    companion object {
        private const val TAG = "SelberelSyncServer"
        const val MIME_JSON = "application/json"

        // Gives Java callers a static way to reach a server's database, returning the same
        // instance as the database property.
        @JvmStatic
        fun database(server: SelberelSyncServer): SelberelDatabase = server.database
    }

    private suspend fun handleGetVariantByBarcode(uri: String): Any {
        val encodedBarcode = uri.substringAfterLast("/")
        // NanoHTTPD has already decoded the path, so the last segment is the barcode as sent.
        val barcode = encodedBarcode
        // A null lookup goes to the 404 branch below rather than returning JSON null.
        val variant = this.productVariantDao.getByBarcode(barcode)

        // A null lookup is answered with errorResponse(16, ...), which maps to NOT_FOUND.
        return if (variant != null) this.jsonResponse(variant)
        else this.errorResponse(16, "Variant not found")
    }

    private suspend fun handleGetVariantById(uri: String): Any {
        // A non-numeric segment looks up id 0 instead of raising the 400 that parseId would give.
        val id = uri.substringAfterLast("/").toLongOrNull() ?: 0L
        val variant = this.productVariantDao.getById(id)

        return if (variant != null) this.jsonResponse(variant)
        else this.errorResponse(16, "Variant not found")
    }

    private suspend fun handleGetVariantsByProduct(uri: String): Any {
        // Traces a path: "/api/variants/product/9" reads 9, and a non-numeric id reads 0. A
        // product with no variants still gets 200 with an empty list.
        val productId = uri.substringAfterLast("/").toLongOrNull() ?: 0L
        val variants = this.productVariantDao.getByProductId(productId)

        return this.jsonResponse(variants)
    }

    // ==================== SHIFT HANDLERS ====================

    private suspend fun handleOpenShift(session: HttpSession): Any {
        // The body comes from serve's cache, since this route is a POST.
        val request = this.jsonParser.fromJson(
            OpenShiftRequest::class.java,
            readBody(session)
            )
        // The status is always "OPEN" and openedAt comes from the server's clock, not the
        // client's. outletId receives the client's userName through OpenShiftRequest's
        // SerializedName mapping.
        val shift = Shift(
            openedBy = request.openedBy,
            openingBalance = request.openingBalance,
            openedAt = System.currentTimeMillis(),
            status = "OPEN",
            outletId = request.outletId
        )
        // The value insert returns is sent back as shiftId in the reply below.
        val shiftId = this.shiftDao.insert(shift)

        return this.jsonResponse(mapOf("shiftId" to shiftId, "success" to true))
    }

    // ==================== DASHBOARD HANDLERS ====================

    private fun <T> readRow(sql: String, args: Array<Any?>, read: (android.database.Cursor) -> T): T? =
        database.openHelper.readableDatabase.query(sql, args).use { if (it.moveToFirst()) read(it) else null }

    /**
     * Today's net sales (refunds subtracted) and transaction count, of one user when userId is given; the open shifts and
     * the cash their drawers should hold, added up (as the home screen's "Uang di Kasir Sekarang").
     */
    private suspend fun handleGetDashboardToday(session: HttpSession): Any {
        // With no userId, or with one that is not a number, the totals cover every user.
        val userId = session.parameters["userId"]?.firstOrNull()?.toLongOrNull()
        val (from, to) = unnamed.HomeLoader.todayRange()
        // The filter and the argument array are built from the same condition, so the placeholder
        // count always matches: three arguments with a user, two without.
        val userFilter = if (userId != null) " AND userId = ?" else ""
        val args: Array<Any?> = if (userId != null) arrayOf(from, to, userId) else arrayOf(from, to)
        // Traces the totals: a sale of 100, a sale of 50 and a refund of 30 give netSales 120 and
        // a count of 2, because refunds are not counted and a null type counts as a sale. COALESCE
        // turns a day with no rows into 0.
        val row = readRow(
            "SELECT COALESCE(SUM(CASE WHEN type = 'REFUND' THEN -totalAmount ELSE totalAmount END), 0), " +
                "COALESCE(SUM(CASE WHEN type IS NULL OR type = 'SALE' THEN 1 ELSE 0 END), 0) " +
                "FROM transactions WHERE createdAt BETWEEN ? AND ?" + userFilter,
            args,
        ) { it.getDouble(0) to it.getInt(1) } ?: (0.0 to 0)
        val shifts = unnamed.ShiftRepository(database)
        // Every shift is loaded and filtered in memory. The userId parameter does not narrow the
        // open shifts.
        val open = shifts.shiftDao.getAll().filter { it.status == "OPEN" }
        // Traces cashInDrawer: two open shifts whose drawer balances are 500000 and null give
        // 500000, since a missing balance counts as 0.0.
        return jsonResponse(mapOf("netSales" to row.first, "transactionCount" to row.second, "startOfDay" to from, "endOfDay" to to,
            "openShiftCount" to open.size, "cashInDrawer" to open.sumOf { shifts.getCashDrawerBalance(it.id)?.balance ?: 0.0 }))
    }

    /** The open shift (the newest, that of user {id} first); JSON null when none is open. */
    private fun handleGetActiveShift(uri: String): Any {
        // A non-numeric last segment becomes key 0.
        val userKey = uri.substringAfterLast("/").toLongOrNull() ?: 0L
        // (userId = ?) is 1 for the given user's shift and 0 otherwise. Sorting on it first
        // returns that user's newest open shift, and only when that user has none does it return
        // the newest open shift of anyone.
        val shift = readRow(
            "SELECT id, userId, openingCash, openedAt, status, deviceId, updatedAt FROM shifts WHERE status = 'OPEN' " +
                "ORDER BY (userId = ?) DESC, openedAt DESC LIMIT 1",
            arrayOf<Any?>(userKey),
        ) {
            // The column order in the SELECT must match these getters, from index 0 for id to
            // index 6 for updatedAt.
            id.selberel.pos.data.entity.Shift(
                id = it.getLong(0), userId = it.getLong(1), openingCash = it.getDouble(2), openedAt = it.getLong(3),
                status = it.getString(4), deviceId = it.getString(5), updatedAt = it.getLong(6),
            )
        }
        // With no open shift, readRow gives null, which is sent as JSON null with status 200.
        return jsonResponse(shift)
    }

    /**
     * A shift's cash sales, cash expenses and the cash the drawer should hold, as the first commit's ShiftSummaryCalculator
     * gives them, the rest of its summary ([totals]: sales by method, debt and order payments, ...)).
     */
    private suspend fun handleGetShiftSummary(uri: String): Any {
        // Traces a path: "/api/shifts/12/summary" loses its prefix to become "12/summary", then
        // keeps "12".
        val shiftId = uri.removePrefix("/api/shifts/").substringBefore("/").toLongOrNull() ?: 0L
        // Reading openingCash also checks that the shift exists. A missing row ends the request
        // with 404 before any totals are computed.
        val opening = readRow("SELECT openingCash FROM shifts WHERE id = ?", arrayOf<Any?>(shiftId)) { it.getDouble(0) }
            ?: return errorResponse(Response.Status.NOT_FOUND, "Shift not found")
        val totals = unnamed.ShiftRepository(database).summary(shiftId)
        // expectedBalance is computed from the same opening value sent beside it. totalSales
        // counts only sales, where type is null or SALE, and has no refunds subtracted.
        return jsonResponse(
            mapOf(
                "shiftId" to shiftId, "totalCashSales" to totals.cashSales, "totalExpenses" to totals.cashExpenses,
                "transactionCount" to totals.transactionCount, "openingBalance" to opening, "expectedBalance" to totals.expectedCash(opening),
                "totals" to totals, "totalSales" to readRow(
                    "SELECT COALESCE(SUM(totalAmount), 0) FROM transactions WHERE shiftId = ? AND (type IS NULL OR type = 'SALE')", arrayOf<Any?>(shiftId),
                ) { it.getDouble(0) },
            ),
        )
    }

    private suspend fun handleHasMultipleUnits(uri: String): Any {
        // Traces a path: "/api/units/product/7/has-multiple" becomes "7/has-multiple" and then
        // "7". A non-numeric id becomes 0.
        val productId = uri.substringAfter("/api/units/product/").substringBefore("/has-multiple").toLongOrNull() ?: 0L
        val hasMultiple = this.database.productUnitDao().hasMultipleUnits(productId)

        return this.jsonResponse(mapOf("hasMultipleUnits" to hasMultiple))
    }

    private suspend fun handleGetWholesaleUnits(uri: String): Any {
        // Extracts the product id the same way, cutting off "/wholesale" instead of
        // "/has-multiple".
        val productId = uri.substringAfter("/api/units/product/").substringBefore("/wholesale").toLongOrNull() ?: 0L
        val wholesaleUnits = this.database.productUnitDao().getWholesaleUnits(productId)

        return this.jsonResponse(wholesaleUnits)
    }

    private suspend fun handleGetValidBuyGetFreePromos(): Any {
        // Validity is judged against this server's clock at the moment of the request.
        val now = System.currentTimeMillis()
        val validPromos = this.buyGetFreePromoDao.getValidPromos(now)

        // The promos are wrapped under a "promos" key, unlike the variant and unit lists, which
        // are sent bare.
        return this.jsonResponse(mapOf("promos" to validPromos))
    }

    private suspend fun handleGetValidRedemptionPromos(): Any {
        // Judged against the server's clock and wrapped under "promos", as in the buy-get-free
        // handler.
        val now = System.currentTimeMillis()
        val validPromos = this.redemptionPromoDao.getValidPromos(now)

        return this.jsonResponse(mapOf("promos" to validPromos))
    }
}
