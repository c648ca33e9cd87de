package id.selberel.pos.sync.client

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.dao.CustomerWithStats
import id.selberel.pos.data.entity.BuyGetFreePromo
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.CustomerDebt
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.CustomerOrderPayment
import id.selberel.pos.data.entity.LoyaltySettings
import id.selberel.pos.data.entity.MenuPermission
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.OpenOrderItem
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.entity.RedemptionProduct
import id.selberel.pos.data.entity.RedemptionPromo
import id.selberel.pos.data.entity.StockHistory
import id.selberel.pos.data.entity.SubMenuPermission
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.data.entity.TransactionPayment
import id.selberel.pos.data.entity.User
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Client of the multi-kasir sync server (SelberelSyncServer) over plain HttpURLConnection and Gson.
 * Every call returns a Result: a non-2xx answer becomes Failure(Exception("HTTP <code>: <body>")).
 */
@Suppress("unused")
class SyncApiClient(val serverIp: String, val serverPort: Int) {
    val baseUrl: String
    val gson: Gson

    init {
        require(!serverIp.isBlank()) { "Server IP cannot be empty" }
        require(serverPort > 0) { "Server port must be positive" }
        baseUrl = "http://$serverIp:$serverPort"
        gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create()
    }

    // ===== TRANSPORT =====

    private fun <T> execute(method: String, path: String, body: Any?, typeToken: TypeToken<T>): Result<T> {
        var conn: HttpURLConnection? = null
        return try {
            val url = URL(baseUrl + path)
            Log.d(TAG, "$method $url")
            conn = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = method
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
                setRequestProperty("Accept", "application/json")
            }
            if (body != null || method == "POST" || method == "PUT") {
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                conn.outputStream.use { it.write(gson.toJson(body).toByteArray(Charsets.UTF_8)) }
            }
            val code = conn.responseCode
            if (code in 200..299) {
                val text = conn.inputStream.bufferedReader().use { it.readText() }
                @Suppress("UNCHECKED_CAST")
                Result.success(gson.fromJson<T>(text, typeToken.type) as T)
            } else {
                val error = conn.errorStream?.bufferedReader()?.use { it.readText() } ?: ""
                Log.e(TAG, "$method $path failed: $code - $error")
                Result.failure(Exception("HTTP $code: $error"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "$method $path error", e)
            Result.failure(e)
        } finally {
            conn?.disconnect()
        }
    }

    suspend fun <T> get(path: String, typeToken: TypeToken<T>): Result<T> =
        withContext(Dispatchers.IO) { execute("GET", path, null, typeToken) }

    suspend fun <T> getTyped(path: String, typeToken: TypeToken<T>): Result<T> = get(path, typeToken)

    suspend fun <T> post(path: String, body: Any?, token: TypeToken<T>): Result<T> =
        withContext(Dispatchers.IO) { execute("POST", path, body, token) }

    suspend fun <T> put(path: String, body: Any?, token: TypeToken<T>): Result<T> =
        withContext(Dispatchers.IO) { execute("PUT", path, body, token) }

    /** DELETE; 200 and 204 are success. */
    suspend fun delete(path: String): Result<Unit> = withContext(Dispatchers.IO) {
        var conn: HttpURLConnection? = null
        try {
            conn = (URL(baseUrl + path).openConnection() as HttpURLConnection).apply {
                requestMethod = "DELETE"
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
                setRequestProperty("Accept", "application/json")
            }
            val code = conn.responseCode
            if (code == 200 || code == 204) Result.success(Unit)
            else Result.failure(Exception("HTTP $code: " + (conn.errorStream?.bufferedReader()?.use { it.readText() } ?: "")))
        } catch (e: Exception) {
            Log.e(TAG, "DELETE $path error", e)
            Result.failure(e)
        } finally {
            conn?.disconnect()
        }
    }

    /** GET baseUrl + "/api/images/" + the encoded server path, written to file. */
    suspend fun downloadImage(url: String, file: File): Result<File> = withContext(Dispatchers.IO) {
        var conn: HttpURLConnection? = null
        try {
            val encoded = URLEncoder.encode(url, "UTF-8")
            conn = (URL("$baseUrl/api/images/$encoded").openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
            }
            val code = conn.responseCode
            if (code != 200) return@withContext Result.failure(Exception("HTTP $code"))
            conn.inputStream.use { input -> file.outputStream().use { output -> input.copyTo(output) } }
            Result.success(file)
        } catch (e: Exception) {
            Log.e(TAG, "Download image error", e)
            Result.failure(e)
        } finally {
            conn?.disconnect()
        }
    }

    /** GET /api/settings/store: the store and receipt settings a client caches for printing. */
    suspend fun getStoreSettings(): Result<StoreSettings> =
        get("/api/settings/store", object : TypeToken<StoreSettings>() {})

    /** POST /api/auth/verify-pin: the server checks the PIN; a wrong PIN is the server's HTTP 401 error. */
    suspend fun verifyPin(userId: Long, pin: String): Result<VerifyPinResponse> =
        post("/api/auth/verify-pin", VerifyPinRequest(userId, pin), object : TypeToken<VerifyPinResponse>() {})

    // ===== PING =====

    /** Any HTTP status other than 200 gives success(false); only a thrown exception becomes a failure. */
    suspend fun ping(): Result<Boolean> = withContext(Dispatchers.IO) {
        var conn: HttpURLConnection? = null
        try {
            conn = (URL("$baseUrl/api/ping").openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = 5000
                readTimeout = 5000
            }
            Result.success(conn.responseCode == 200)
        } catch (e: Exception) {
            Log.e(TAG, "Ping failed", e)
            Result.failure(e)
        } finally {
            conn?.disconnect()
        }
    }

    /** Unlike ping, a non-200 status is a failure here; a success may still carry null. */
    suspend fun pingIdentity(): Result<String?> = withContext(Dispatchers.IO) {
        var conn: HttpURLConnection? = null
        try {
            conn = (URL("$baseUrl/api/ping").openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = 5000
                readTimeout = 5000
            }
            if (conn.responseCode != 200) return@withContext Result.failure(Exception("HTTP ${conn.responseCode}"))
            val body = conn.inputStream.bufferedReader().use { it.readText() }
            Result.success(ServerDiscovery.parseServerId(body))
        } catch (e: Exception) {
            Log.e(TAG, "Ping failed", e)
            Result.failure(e)
        } finally {
            conn?.disconnect()
        }
    }

    companion object {
        private const val TAG = "SyncApiClient"
        private const val TIMEOUT_MS = 15000
    }

    // ---- from SyncApiClient.kt: getStockHistory


    suspend fun getStockHistory(): Result<List<StockHistory>> {
        val params = mutableListOf<String>()
        params.add("limit=0")
        params.add("offset=0")
        // params always holds two entries, so the query string is always "?limit=0&offset=0".
        val queryString = if (params.isNotEmpty()) "?" + params.joinToString("&") else ""
        // The anonymous TypeToken subclass keeps the List element type at runtime for Gson.
        return get("/api/stock-history$queryString", object : TypeToken<List<StockHistory>>() {})
    }

    // ---- from SyncApiClient.kt: getUnpaidDebts
    suspend fun getUnpaidDebts(): Result<List<CustomerDebt>>
        = get("/api/debts/unpaid", object : TypeToken<List<CustomerDebt>>() {})

    // ===== USER =====

    suspend fun getUsers(): Result<List<User>> = getTyped("/api/users", object : TypeToken<List<User>>() {})

    /**
     * The anonymous TypeToken subclass keeps the generic type at runtime, so Gson builds the
     * declared type instead of raw maps and lists.
     */
    suspend fun getUser(id: Long): Result<User> = getTyped("/api/users/$id", object : TypeToken<User>() {})

    // ===== VARIANT =====

    suspend fun getVariantsByProduct(productId: Long): Result<List<ProductVariant>> =
        getTyped("/api/variants/product/$productId", object : TypeToken<List<ProductVariant>>() {})

    suspend fun getVariantById(id: Long): Result<ProductVariant> =
        getTyped("/api/variants/$id", object : TypeToken<ProductVariant>() {})

    /**
     * Encoding keeps characters such as "/" or "?" in a barcode inside a single path segment.
     */
    suspend fun getVariantByBarcode(barcode: String): Result<ProductVariant> =
        getTyped("/api/variants/barcode/${URLEncoder.encode(barcode, "UTF-8")}", object : TypeToken<ProductVariant>() {})

    // ===== CATEGORY =====

    suspend fun getCategories(): Result<List<Category>> =
        getTyped("/api/categories", object : TypeToken<List<Category>>() {})

    /**
     * JSON object keys arrive as strings; the TypeToken makes Gson turn them into Long, e.g. {"3":
     * 12} becomes 3L to 12.
     */
    suspend fun getCategoryCounts(): Result<Map<Long, Int>> =
        getTyped("/api/categories/counts", object : TypeToken<Map<Long, Int>>() {})

    // ===== CUSTOMER =====

    suspend fun getCustomer(id: Long): Result<Customer> =
        getTyped("/api/customers/$id", object : TypeToken<Customer>() {})

    // ===== PROMO =====

    suspend fun getValidRedemptionPromos() = run {
        // The server wraps the list in an object, so only promos is returned.
        val result = getTyped("/api/redemption-promos/valid", object : TypeToken<RedemptionPromosResponse>() {})
        result.map { it.promos }
    }

    suspend fun getValidBuyGetFreePromos() = run {
        val result = getTyped("/api/buy-get-free-promos/valid", object : TypeToken<BuyGetFreePromosResponse>() {})
        result.map { it.promos }
    }

    // ===== STOCK =====

    suspend fun getAvailableStock(): Result<Double> {
        val result = getTyped("/api/stock/available/0", object : TypeToken<AvailableStockResponse>() {})
        return result.map { it.availableStock }
    }

    // ===== CUSTOMER ORDER =====

    suspend fun getCustomerOrder(id: Long): Result<CustomerOrder> =
        getTyped("/api/customer-orders/$id", object : TypeToken<CustomerOrder>() {})

    // ===== Typed responses =====

    data class AvailableStockResponse(val availableStock: Double)



    data class ManualSaldoResponse(
        val id: Long,
        val success: Boolean,
    )

    suspend fun hasMultipleUnits(productId: Long): Result<Boolean> {
        val result = get("/api/units/product/$productId/has-multiple", object : TypeToken<Map<String, Boolean>>() {})
        // A response without the "hasMultipleUnits" key counts as false; a failed request stays a
        // failure, since map only touches success.
        return result.map { it["hasMultipleUnits"] ?: false }
    }

    // ---- Debt ----

    suspend fun getDebtStats(): Result<DebtStatsResponse> =
        get("/api/debts/stats", object : TypeToken<DebtStatsResponse>() {})

    suspend fun recordDebtPayment(
        debtId: Long,
        amount: Double,
        paymentDate: String,
        createdBy: Long?,
        paymentMethod: String,
    ): Result<Boolean> {
        val body = DebtPaymentRequest(amount, paymentDate, createdBy, paymentMethod, null)
        val result = post("/api/debts/$debtId/payment", body, object : TypeToken<ApiResponse>() {})
        // The server's success flag becomes the Boolean result; only a transport or decoding
        // failure yields a failed Result.
        return result.map { it.success }
    }


    data class DepositEntryResponse(val entryId: Long, val success: Boolean)
    data class ReleaseStockRequest(val reservationId: String)

    /**
     * Update customer on sync server.
     */
    suspend fun updateCustomer(customer: Customer): Result<Boolean> {
        val r = put("/api/customers/${customer.id}", customer, object : TypeToken<ApiResponse>() {})
        // A request that fails stays a failure, while a reply with success=false becomes a
        // successful Result holding false.
        return r.map { it.success }
    }

    // ========== Loyalty ==========

    /**
     * Get loyalty settings.
     */
    suspend fun getLoyaltySettings(): Result<LoyaltySettings> {
        return get("/api/settings/loyalty", object : TypeToken<LoyaltySettings>() {})
    }

    /**
     * Redeem loyalty points.
     */
    suspend fun redeemLoyaltyPoints(
        customerId: Long,
        orderId: Long?,
        points: Long,
        code: String,
        note: String
    ): Result<RedeemPointsResponse> {
        val body = RedeemPointsRequest(customerId, orderId, points, code, note)
        return post("/api/loyalty/redeem", body, object : TypeToken<RedeemPointsResponse>() {})
    }

    // ========== Deposits ==========

    /**
     * Get deposit balance for a customer.
     */
    suspend fun getDepositBalance(customerId: Long): Result<Double> {
        val r = get("/api/customer-deposits/balance/$customerId", object : TypeToken<DepositBalanceResponse>() {})
        // Callers get only the balance field of the response.
        return r.map { it.balance }
    }

    /**
     * Top up deposit.
     */
    suspend fun topUpDeposit(request: DepositTopUpRequest): Result<Long> {
        val r = post("/api/customer-deposits/topup", request, object : TypeToken<DepositEntryResponse>() {})
        // Callers receive only the entry id of the new deposit entry.
        return r.map { it.entryId }
    }

    /**
     * Refund deposit.
     */
    suspend fun refundDeposit(request: DepositRefundRequest): Result<Long> {
        val r = post("/api/customer-deposits/refund", request, object : TypeToken<DepositEntryResponse>() {})
        return r.map { it.entryId }
    }

    /**
     * Release stock reservation.
     */
    suspend fun releaseStock(): Result<Boolean> {
        // Built without a reservation id, so the request fails its null check.
        val r = post("/api/stock/release", ReleaseStockRequest(null as String), object : TypeToken<ApiResponse>() {})
        return r.map { it.success }
    }

    // ========== Permissions ==========

    /**
     * Get menu permissions.
     */
    suspend fun getMenuPermissions(): Result<List<String>> {
        return get("/api/permissions/menu", object : TypeToken<List<String>>() {})
    }




    data class AddPaymentResponse(
        val paymentId: Long,
        val success: Boolean
    )

    data class NextNumberResponse(val documentNumber: String)

    data class VerifyPinRequest(
        val userId: Long,
        val pin: String
    )

    suspend fun getNextPreOrderNumber(): Result<String> {
        /**
         * The anonymous TypeToken subclass keeps the Map<String, String> type arguments at
         * runtime, which Gson needs to build the map; a plain class literal would lose them to
         * erasure.
         */
        val result = get<Map<String, String>>(
            "/api/customer-orders/next-number",
            object : TypeToken<Map<String, String>>() {}
        )
        /**
         * A response without an "orderNumber" key still succeeds, yielding an empty string rather
         * than a failure, so callers must check for blank.
         */
        return result.map { response -> response["orderNumber"] ?: "" }
    }

    // ========== FEES ==========

    suspend fun updateCustomerOrderFees(
        orderId: Long,
        discountAmount: Double,
        taxEnabled: Boolean,
        additionalFee: Double,
        deliveryFee: Double
    ): Result<Boolean> {
        val result = post<ApiResponse>(
            "/api/customer-orders/$orderId/fees",
            mapOf(
                "discountAmount" to discountAmount,
                "taxEnabled" to taxEnabled,
                "additionalFee" to additionalFee,
                "deliveryFee" to deliveryFee
            ),
            object : TypeToken<ApiResponse>() {}
        )
        // A failed Result means the call itself failed, while a successful Result can still hold
        // false from the server's success flag; callers need to check both.
        return result.map { response -> response.success }
    }

    suspend fun getNextTransactionNumber(): Result<String> {
        val result = get<NextNumberResponse>(
            "/api/transactions/next-number",
            object : TypeToken<NextNumberResponse>() {}
        )
        // This endpoint returns its number under documentNumber, unlike the pre-order endpoint,
        // which returns a map keyed by orderNumber.
        return result.map { response -> response.documentNumber }
    }

    // ========== NOTES ==========

    suspend fun updateCustomerOrderNotes(
        orderId: Long,
        notes: String
    ): Result<Boolean> {
        val result = post<ApiResponse>(
            "/api/customer-orders/$orderId/notes",
            mapOf("notes" to notes),
            object : TypeToken<ApiResponse>() {}
        )
        return result.map { response -> response.success }
    }

    // ========== PICKUP DATE ==========

    suspend fun updateCustomerOrderPickupDate(
        orderId: Long,
        pickupDate: Long
    ): Result<Boolean> {
        val result = post<ApiResponse>(
            "/api/customer-orders/$orderId/pickup-date",
            mapOf("pickupDate" to pickupDate),
            object : TypeToken<ApiResponse>() {}
        )
        return result.map { response -> response.success }
    }

    // ============================================================
    // DEBT - UPDATE
    // ============================================================

    suspend fun updateDebtInstallments(
        debtId: Long,
        installments: Int?
    ): Result<Boolean> {
        // A null installments value is sent as is inside the request.
        val result = post<ApiResponse>(
            "/api/debts/$debtId/installments",
            UpdateInstallmentsRequest(installments),
            object : TypeToken<ApiResponse>() {}
        )
        return result.map { response -> response.success }
    }


    // ============================================================
    // CUSTOMER-RELATED METHODS
    // ============================================================

    suspend fun createCustomer(requestBody: Customer): Result<Customer> {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson can
        // build a typed List<Product> or List<SaldoMovement> despite erasure. Every call below
        // uses the same pattern.
        return post("/api/customers", requestBody, object : TypeToken<Customer>() {})
    }

    // ============================================================
    // SALDO-RELATED METHODS
    // ============================================================

    suspend fun getSaldoBalance(): Result<Double> {
        return get("/api/saldo/balance", object : TypeToken<SaldoBalanceResponse>() {}).map { it.balance }
    }

    suspend fun bulkPayDebts(
        amount: Double,
        customerId: Long,
        debtId: Long?,
        shiftId: Long?,
        paymentMethod: String,
        referenceNumber: String?,
        notes: String?
    ): Result<Boolean> {
        // Arguments are positional and in a different order from this method's parameters. debtId
        // and shiftId are both Long?, and referenceNumber and notes are both String?, so
        // reordering the fields of BulkPayDebtsRequest would swap them without a compile error.
        val request = BulkPayDebtsRequest(
            amount,
            paymentMethod,
            debtId,
            referenceNumber,
            notes,
            shiftId
        )
        // A successful call can still yield false, because the Boolean comes from the response's
        // success field and not from the transport.
        return post("/api/debts/customer/$customerId/bulk-pay", request, object : TypeToken<ApiResponse>() {})
            .map { it.success }
    }

    // ============================================================
    // PRODUCT-RELATED METHODS
    // ============================================================

    suspend fun getProductById(productId: Long): Result<Product> {
        return get("/api/products/$productId", object : TypeToken<Product>() {})
    }

    suspend fun getProductByBarcode(barcode: String): Result<Product> {
        return get("/api/products/barcode/$barcode", object : TypeToken<Product>() {})
    }

    suspend fun getProductsPaginated(limit: Int, offset: Int): Result<List<Product>> {
        val params = listOf(
            "limit=$limit",
            "offset=$offset"
        )
        // For limit 20 and offset 40, this requests "/api/products?limit=20&offset=40".
        return get("/api/products?${params.joinToString("&")}", object : TypeToken<List<Product>>() {})
    }

    // ============================================================
    // PRICE-RELATED METHODS
    // ============================================================

    suspend fun calculateTieredPrice(
        unitId: Long,
        quantity: Double,
        variantId: Long?
    ): Result<Double?> {
        val query = StringBuilder()
        query.append("unitId=$unitId")
        query.append("&quantity=$quantity")
        // variantId is left out of the query when null. For example, unitId 3, quantity 2.0 and no
        // variant give "unitId=3&quantity=2.0".
        variantId?.let { query.append("&variantId=$it") }
        return get("/api/price-tiers/calculate?${query}", object : TypeToken<TieredPriceResponse>() {})
            .map { it.price }
    }

    // ============================================================
    // CUSTOMER ORDER METHODS
    // ============================================================

    suspend fun addItemsToCustomerOrder(
        orderId: Long,
        items: ArrayList<CustomerOrderItem>
    ): Result<CustomerOrder> {
        val request = AddItemsRequest(items)
        return post("/api/customer-orders/$orderId/items", request, object : TypeToken<AddItemsResponse>() {})
            .map { it.order }
    }

    suspend fun cancelCustomerOrder(orderId: Long): Result<Boolean> {
        // This request sends no body; the order id in the path is all the call carries.
        return post("/api/customer-orders/$orderId/cancel", null, object : TypeToken<ApiResponse>() {})
            .map { it.success }
    }

    // ============================================================
    // REQUEST/RESPONSE HELPER CLASSES
    // ============================================================

    @Suppress("Unused")
    data class AddItemsRequest(
        val items: List<CustomerOrderItem>
    )

    @Suppress("Unused")
    data class SaldoBalanceResponse(val balance: Double)

    /**
     * price is nullable, so the result can succeed with a null price.
     */
    @Suppress("Unused")
    data class TieredPriceResponse(val price: Double? = null)

    suspend fun createCustomerOrder(order: CustomerOrder, items: ArrayList<CustomerOrderItem>): Result<Long> =
        post(
            "/api/customer-orders",
            CreateCustomerOrderRequest(order, items),
            object : TypeToken<CreateCustomerOrderResponse>() {},
        ).map { it.orderId }

    suspend fun createDebt(debt: CustomerDebt): Result<Long> =
        post(
            "/api/debts",
            debt,
            object : TypeToken<CreateDebtResponse>() {},
        ).map { it.debtId }

    suspend fun createOpenOrder(order: OpenOrder, items: ArrayList<OpenOrderItem>): Result<Long> =
        post(
            "/api/open-orders",
            CreateOpenOrderRequest(order, items),
            object : TypeToken<CreateOpenOrderResponse>() {},
        ).map { it.orderId }

    suspend fun createTransaction(request: CreateTransactionRequest): Result<Long> =
        post(
            "/api/transactions",
            request,
            object : TypeToken<Long>() {},
        )

    suspend fun deleteOpenOrder(orderId: Long): Result<Unit> = delete("/api/open-orders/$orderId")

    suspend fun deleteCustomer(customerId: Long): Result<Unit> = delete("/api/customers/$customerId")

    suspend fun getAllDepositBalances(): Result<Map<Long, Double>> {
        val result = get("/api/customer-deposits/balances-all", object : TypeToken<List<CustomerBalanceRowDto>>() {})
        // If the server returns more than one row for a customer, associate keeps the last row's
        // balance for that id.
        return result.map { rows -> rows.associate { it.customerId to it.balance } }
    }

    suspend fun getTotalOutstandingDeposit(): Result<Double> =
        get(
            "/api/customer-deposits/total-outstanding",
            object : TypeToken<TotalOutstandingResponse>() {},
        ).map { it.totalOutstanding }


    // ==================== Data Classes ====================

    data class TotalOutstandingResponse(val totalOutstanding: Double)

    data class BusinessSettings(
        val businessType: String = "RETAIL",
        val taxEnabled: Boolean = false,
        val taxRate: Float = 11f,
        val stockTrackingEnabled: Boolean = true,
        val negativeStockAllowed: Boolean = false,
        val requireShift: Boolean = true,
        val autoPurchasePriceUpdate: Boolean = false
    )

    /**
     * Every field has a default, so an instance can be built with any section left out;
     * loyaltySettings then falls back to null and the lists to empty.
     */
    data class AllSettings(
        val loyaltySettings: LoyaltySettings? = null,
        val menuPermissions: List<MenuPermission> = emptyList(),
        val subMenuPermissions: List<SubMenuPermission> = emptyList(),
        val users: List<UserInfo> = emptyList(),
        val storeSettings: StoreSettings = StoreSettings(),
        val businessSettings: BusinessSettings = BusinessSettings(),
        val documentSettings: DocumentSettings = DocumentSettings()
    )

    data class ApiResponse(
        val success: Boolean,
        val message: String? = null
    )

    data class AddItemsResponse(
        val success: Boolean,
        val order: CustomerOrder,
        val itemCount: Int
    )

    data class BulkPayDebtsRequest(
        val amount: Double,
        val paymentMethod: String? = null,
        val paymentMethodId: Long? = null,
        val notes: String? = null,
        val deviceId: String? = null,
        val shiftId: Long? = null
    )




    /**
     * Discount, tax and fee default to 0.0 and notes to null, so a plain payment only needs the
     * method ID and amount.
     */
    data class CheckoutPaymentInfo(
        val paymentMethodId: Long,
        val paymentAmount: Double,
        val discountAmount: Double = 0.0,
        val taxAmount: Double = 0.0,
        val additionalFee: Double = 0.0,
        val notes: String? = null
    )

    /**
     * success defaults to true when it is not passed; the create responses below follow the same
     * rule.
     */
    data class CheckoutResponse(
        val transactionId: Long,
        val success: Boolean = true
    )

    // ========== Closed Shift Requests ==========

    data class CloseShiftRequest(
        val closingBalance: Double,
        val notes: String? = null
    )

    // ========== Backfill DTOs ==========

    /**
     * One historical field-correction event.
     * @property resource Table name (e.g. "transactions")
     * @property resourceId Server-side record ID
     * @property field Field name that changed
     * @property oldValue String representation of the old value
     * @property newValue String representation of the new value
     * @property correctionReason Optional reason text
     * @property userId User who made the correction
     * @property createdAt ISO-8601 timestamp
     */
    data class AuditCorrectionDto(
        val resource: String,
        val resourceId: Long,
        val field: String,
        val oldValue: String? = null,
        val newValue: String? = null,
        val correctionReason: String? = null,
        val userId: Long? = null,
        val createdAt: String? // ISO-8601, nullable = time unknown
    )

    /**
     * One historical price-edit event.
     * @property productId Server-side product ID
     * @property productName Product name for display
     * @property oldPrice Previous price value
     * @property newPrice New price value
     * @property userId User who edited the price
     * @property notes Optional notes
     * @property createdAt ISO-8601 timestamp
     */
    data class PriceEditDto(
        val productId: Long,
        val productName: String,
        val oldPrice: Double,
        val newPrice: Double,
        val userId: Long? = null,
        val notes: String? = null,
        val createdAt: String? // ISO-8601, nullable = time unknown
    )

    /**
     * Backfill insert request for price edits.
     */
    data class BackfillRequest(
        val priceEdits: List<PriceEditDto> = emptyList()
    )

    /**
     * errors defaults to an empty list, so a response that carries only a processed count reports
     * no errors.
     */
    data class BackfillResponse(
        val processed: Int,
        val errors: List<String> = emptyList()
    )

    // ========== Customer Info DTO ==========

    data class CustomerInfoDto(
        val id: Long,
        val name: String? = null,
        val phone: String? = null,
        val customerType: String? = null,
        val documentNumber: String? = null,
        val depositBalance: Double? = null
    )

    /**
     * Only id is required; table number and customer ID stay null when unset.
     */
    data class OpenOrderInfoDto(
        val id: Long,
        val tableNumber: String? = null,
        val customerId: Long? = null
    )

    // ========== Create DTOs ==========

    data class CreateCustomerResponse(
        val customerId: Long,
        val success: Boolean = true
    )

    data class CreateExpenseResponse(
        val expenseId: Long,
        val success: Boolean = true
    )

    data class CreateDebtResponse(
        val debtId: Long,
        val success: Boolean = true
    )

    // ========== Open Order Transaction Types ==========

    data class CreateCustomerOrderRequest(
        val order: CustomerOrder,
        val items: List<CustomerOrderItem>,
    )

    data class CreateCustomerOrderResponse(
        val orderId: Long,
        val success: Boolean = true
    )

    data class CreateOpenOrderRequest(
        val order: OpenOrder,
        val items: List<OpenOrderItem>
    )

    data class CreateOpenOrderResponse(
        val orderId: Long,
        val success: Boolean = true
    )

    /**
     * Sends the transaction record together with its items, payments and stock entries.
     */
    data class CreateTransactionRequest(
        val transaction: Transaction,
        val items: List<TransactionItem>,
        val payments: List<TransactionPayment>? = null,
        val reservationIds: List<String>? = null,
        val stockHistoryEntries: List<StockHistory>? = null,
        val depositUsage: Double? = null
    )

    /**
     * Unlike the other responses, success has no default here, so it must be given explicitly,
     * along with the transaction ID and document number.
     */
    data class CompleteOrderResponse(
        val success: Boolean,
        val transactionId: Long,
        val documentNumber: String
    )

    // ========== Buy Get Free Promotions ==========

    data class BuyGetFreePromosResponse(
        val promos: List<BuyGetFreePromo> = emptyList()
    )



    /**
     * payments defaults to null, which callers can tell apart from an empty list.
     */
    data class CustomerOrderWithItems(
        val order: CustomerOrder,
        val items: List<CustomerOrderItem>,
        val payments: List<CustomerOrderPayment>? = null
    )

    data class DashboardTodayResponse(
        val netSales: Double,
        val transactionCount: Int,
        val startOfDay: Long,
        val endOfDay: Long
    )

    data class CustomerBalanceRowDto(
        val customerId: Long,
        val balance: Double
    )

    /**
     * Every field but id has a default. A field left out at construction becomes null or zero, and
     * isActive becomes true.
     */
    data class CustomerWithStatsResponse(
        val id: Long,
        val name: String? = null,
        val phone: String? = null,
        val email: String? = null,
        val address: String? = null,
        val companyName: String? = null,
        val taxNumber: String? = null,
        val creditLimit: Double = 0.0,
        val currentDebt: Double = 0.0,
        val lastTransactionDate: Long? = null,
        val isActive: Boolean = true,
        val notes: String? = null,
        val createdAt: Long = 0,
        val updatedAt: Long = 0,
        val loyaltyPoints: Long = 0,
        val totalPointsEarned: Long = 0,
        val totalPointsRedeemed: Long = 0,
        val code: String? = null,
        val deviceId: String? = null,
        val calculatedTotalPurchases: Double = 0.0,
        val calculatedTotalTransactions: Int = 0
    ) {
        /**
         * A null name becomes a fixed placeholder so Customer always gets a name. The calculated
         * purchase and transaction totals are dropped here; only toCustomerWithStats carries them.
         */
        fun toCustomer(): Customer {
            return Customer(
                id = id,
                name = name ?: "(Tanpa Nama)",
                phone = phone,
                email = email,
                address = address,
                companyName = companyName,
                taxNumber = taxNumber,
                creditLimit = creditLimit,
                currentDebt = currentDebt,
                lastTransactionDate = lastTransactionDate,
                isActive = isActive,
                notes = notes,
                createdAt = createdAt,
                updatedAt = updatedAt,
                loyaltyPoints = loyaltyPoints,
                totalPointsEarned = totalPointsEarned,
                totalPointsRedeemed = totalPointsRedeemed,
                code = code,
                deviceId = deviceId
            )
        }

        /**
         * Same field mapping as toCustomer, plus calculatedTotalPurchases and
         * calculatedTotalTransactions, which become totalPurchases and totalTransactions.
         */
        fun toCustomerWithStats(): CustomerWithStats {
            return CustomerWithStats(
                id = id,
                name = name ?: "(Tanpa Nama)",
                phone = phone,
                email = email,
                address = address,
                companyName = companyName,
                taxNumber = taxNumber,
                creditLimit = creditLimit,
                currentDebt = currentDebt,
                lastTransactionDate = lastTransactionDate,
                isActive = isActive,
                notes = notes,
                createdAt = createdAt,
                updatedAt = updatedAt,
                loyaltyPoints = loyaltyPoints,
                totalPointsEarned = totalPointsEarned,
                totalPointsRedeemed = totalPointsRedeemed,
                code = code,
                deviceId = deviceId,
                totalPurchases = calculatedTotalPurchases,
                totalTransactions = calculatedTotalTransactions
            )
        }
    }

    /**
     * success defaults to true, so a response built without that flag counts as a success.
     */
    data class CreateTransactionResponse(
        val transactionId: Long,
        val documentNumber: String? = null,
        val success: Boolean = true,
        val warning: String? = null
    )

    /**
     * Counts and amounts default to zero and earliestDueDate to null when left out at
     * construction.
     */
    data class CustomerDebtReportResponse(
        val id: Long = 0L,
        val name: String? = null,
        val phone: String? = null,
        val unpaidDebtCount: Int = 0,
        val totalOutstanding: Double = 0.0,
        val totalOverdue: Double = 0.0,
        val overdueCount: Int = 0,
        val earliestDueDate: Long? = null
    )



    data class EarnPointsRequest(
        val customerId: Long,
        val transactionId: Long,
        val transactionAmount: Double,
        val documentNumber: String? = null,
        val deviceId: String? = null,
    )

    /**
     * The method name and the id are both optional and independent.
     */
    data class DebtPaymentRequest(
        val amount: Double,
        val paymentMethod: String? = null,
        val paymentMethodId: Long? = null,
        val notes: String? = null,
        val deviceId: String? = null,
    )

    /**
     * Unlike the earn-points and debt-payment requests, these nullable fields have no defaults, so
     * every caller must pass each one, even as null. Refund below has the same fields as a
     * separate type.
     */
    data class DepositTopUpRequest(
        val customerId: Long,
        val amount: Double,
        val paymentMethodId: Long?,
        val paymentMethodName: String?,
        val shiftId: Long?,
        val userId: Long?,
        val notes: String?,
        val documentNumber: String?,
        val deviceId: String?,
    )

    data class DepositRefundRequest(
        val customerId: Long,
        val amount: Double,
        val paymentMethodId: Long?,
        val paymentMethodName: String?,
        val shiftId: Long?,
        val userId: Long?,
        val notes: String?,
        val documentNumber: String?,
        val deviceId: String?,
    )

    data class DepositUseRequest(
        val customerId: Long,
        val amount: Double,
        val transactionId: Long?,
        val shiftId: Long?,
        val userId: Long?,
        val documentNumber: String?,
        val deviceId: String?,
    )

    data class DepositBalanceResponse(
        val customerId: Long,
        val balance: Double,
    )

    /**
     * Each count defaults to 0, so a value built without it reads as zero.
     */
    data class DebtStatsResponse(
        val activeCustomerCount: Int = 0,
        val customersWithDebtCount: Int = 0,
        val overdueDebtCount: Int = 0,
    )

    /**
     * Without a value, resetMode is "DAILY" and cashierPrefix is null.
     */
    data class DocumentSettings(
        val cashierPrefix: String? = null,
        val resetMode: String = "DAILY",
    )




    /**
     * success defaults to true when only transactionId is given.
     */
    data class ProcessOrderResponse(
        val transactionId: Long,
        val success: Boolean = true
    )

    data class ProductsResponse(
        val products: List<Product>,
        val total: Int,
        val offset: Int,
        val limit: Int
    )

    /**
     * customerId and pointsToRedeem are required; transaction, document and device references
     * default to null.
     */
    data class RedeemPointsRequest(
        val customerId: Long,
        val transactionId: Long? = null,
        val pointsToRedeem: Long,
        val documentNumber: String? = null,
        val deviceId: String? = null
    )

    /**
     * Only success is required; a failed redemption built with just success and error carries zero
     * discount, zero points and zero balance, so read these only when success is true.
     */
    data class RedeemPointsResponse(
        val success: Boolean,
        val discountValue: Double = 0.0,
        val pointsRedeemed: Long = 0,
        val balanceAfter: Long = 0,
        val error: String? = null
    )

    data class RedemptionProductsResponse(
        val products: List<RedemptionProduct> = emptyList()
    )

    data class RedemptionPromosResponse(
        val promos: List<RedemptionPromo> = emptyList()
    )

    // ── Stock Reservation Models ──────────────────────────────────────────────

    data class StockReservationRequest(
        val productId: Long,
        val variantId: Long?,
        val quantity: Double,
        val clientId: String
    )

    /**
     * success defaults to true, so a response built with only reservationId counts as a successful
     * reservation.
     */
    data class StockReservationResponse(
        val reservationId: String,
        val success: Boolean = true,
        val message: String? = null
    )

    // ── Shift Report Models ─────────────────────────────────────────────────

    data class ShiftSummaryResponse(
        val shiftId: Long,
        val totalCashSales: Double,
        val totalExpenses: Double,
        val transactionCount: Int,
        val openingBalance: Double,
        val expectedBalance: Double
    )

    /**
     * qty is a Double, so fractional quantities are allowed.
     */
    data class ShiftProductSaleItem(
        val productName: String,
        val variantName: String? = null,
        val bundleName: String? = null,
        val qty: Double,
        val revenue: Double,
        val notaDiscount: Double = 0.0
    )

    data class ShiftProductSalesResponse(
        val shiftId: Long,
        val items: List<ShiftProductSaleItem> = emptyList()
    )




    // Store settings — untuk cetak struk
    data class StoreSettings(
        val storeName: String? = null,
        val storeAddress: String? = null,
        val storeLogoPath: String? = null,
        val storeLogoPrinterPath: String? = null,
        val storePhone: String? = null,
        val receiptFooterText: String? = null,
        val receiptShowLogo: Boolean = true,
        val receiptShowAddress: Boolean = true,
        val receiptPaperSize: String = "58mm",
        val receiptShowDiscount: Boolean = true,
        val receiptShowTax: Boolean = true,
        val receiptShowAdditionalFee: Boolean = true,
        val receiptShowDeliveryFee: Boolean = true,
        val receiptShowPaymentMethod: Boolean = true,
        val receiptShowPaymentAmount: Boolean = true,
        val receiptShowCustomer: Boolean = true,
        val receiptOpenCashDrawer: Boolean = false,
        val receiptAutoCut: Boolean = true,
        val receiptShowLoyaltyPoints: Boolean = true,
        val receiptShowTotalItems: Boolean = true,
        val receiptShowCashier: Boolean = true,
        val receiptShowPaidStatus: Boolean = true,
        val receiptAutoPrint: Boolean = false,
    )

    /**
     * payments is nullable and defaults to null, so an absent list stays distinct from an empty
     * one; items has no default and must always be supplied.
     */
    data class TransactionDetailResponse(
        val transaction: Transaction,
        val items: List<TransactionItem>,
        val payments: List<TransactionPayment>? = null,
        val userName: String? = null,
        val customerName: String? = null,
    )

    data class VerifyPinResponse(
        val success: Boolean,
        val user: UserInfo? = null,
        val error: String? = null
    )

    /**
     * isActive defaults to true and createdAt to 0, so a UserInfo built from the four required
     * fields alone counts as active.
     */
    data class UserInfo(
        val id: Long,
        val username: String,
        val role: String,
        val fullName: String,
        val photoPath: String? = null,
        val phoneNumber: String? = null,
        val isActive: Boolean = true,
        val createdAt: Long = 0L,
        val lastLoginAt: Long? = null,
        val pinHash: String? = null,
        val pinSalt: String? = null
    )

    /**
     * remainingAmount is its own field and is not computed from debtAmount and paidAmount here.
     */
    data class UpcomingDebtResponse(
        val debtId: Long,
        val customerId: Long,
        val customerName: String,
        val customerPhone: String? = null,
        val debtAmount: Double = 0.0,
        val paidAmount: Double = 0.0,
        val remainingAmount: Double = 0.0,
        val createdAt: Long = 0L,
        val dueDate: Long = 0L,
        val transactionId: Long? = null,
        val notes: String? = null
    )

    /**
     * A request built with no argument carries a null count.
     */
    data class UpdateInstallmentsRequest(
        val plannedInstallments: Int? = null
    )

    data class UpdateCustomerOrderRequest(
        val order: CustomerOrder,
        val items: List<CustomerOrderItem>
    )

    /**
     * order defaults to null, so a request can carry only the item list; items has no default and
     * must always be given.
     */
    data class UpdateOpenOrderRequest(
        val items: List<OpenOrderItem>,
        val order: OpenOrder? = null
    )


}
