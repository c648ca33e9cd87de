/*
 * Talks to the sync server over plain HTTP. Each public suspend method builds a path, adding query
 * parameters or a JSON body, then calls get, post, put or delete and turns the decoded JSON into a
 * domain value or one of the nested DTOs. get, post and put switch to Dispatchers.IO and all run
 * through execute, which opens one HttpURLConnection per call, writes the body with the shared
 * Gson and decodes the reply with the caller's TypeToken. delete, downloadImage, ping and
 * pingIdentity open their own connections. Transport errors and non-success statuses come back as
 * Result.failure, and most wrappers use Result.map to keep a single field of the reply.
 */
package id.selberel.pos.sync.client

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.dao.CustomerWithStats
import id.selberel.pos.data.dao.CustomerDebtReport
import id.selberel.pos.data.dao.DebtPaymentWithCustomer
import id.selberel.pos.data.entity.BalanceMovement
import id.selberel.pos.data.entity.BulkDiscount
import id.selberel.pos.data.entity.BuyGetFreePromo
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.CustomerDebt
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.CustomerDebtPayment
import id.selberel.pos.data.entity.CustomerDeposit
import id.selberel.pos.data.entity.CustomerOrderPayment
import id.selberel.pos.data.entity.Expense
import id.selberel.pos.data.entity.LoyaltyPointsHistory
import id.selberel.pos.data.entity.LoyaltySettings
import id.selberel.pos.data.entity.MenuPermission
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.OpenOrderItem
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductSerialNumber
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.entity.RedemptionProduct
import id.selberel.pos.data.entity.RedemptionPromo
import id.selberel.pos.data.entity.Shift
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
    /**
     * One instance serves every request body and every response. The date pattern applies only to
     * java.util.Date fields. Its 'Z' is quoted, so SimpleDateFormat treats it as literal text
     * rather than a zone, and dates are written and parsed in the JVM's default time zone.
     */
    val gson: Gson

    /**
     * The checks run before the two fields are assigned, so a bad argument throws
     * IllegalArgumentException from the constructor and no client is created. For example, port 0
     * or -1 fails and port 1 passes. There is no upper bound on the port.
     */
    init {
        // isBlank rejects whitespace-only input such as "  " as well as the empty string.
        require(!serverIp.isBlank()) { "Server IP cannot be empty" }
        require(serverPort > 0) { "Server port must be positive" }
        baseUrl = "http://$serverIp:$serverPort"
        // The Gson instance is built once per client and reused by every call below.
        gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create()
    }

    // ===== TRANSPORT =====

    private fun <T> execute(method: String, path: String, body: Any?, typeToken: TypeToken<T>): Result<T> {
        // The connection is declared outside the try so that finally can disconnect it even when a
        // later step throws. It stays null if building the URL fails, and disconnect is then
        // skipped.
        var conn: HttpURLConnection? = null
        return try {
            // The path is appended as given, with no escaping by URL. Callers must already have
            // encoded any free text in it, as the barcode, IMEI and search wrappers do with
            // URLEncoder.
            val url = URL(baseUrl + path)
            // Logs the full URL, including the query string, at debug level.
            Log.d(TAG, "$method $url")
            // Both timeouts are TIMEOUT_MS (15 s). The connect timeout covers opening the socket
            // and the read timeout covers each blocking read, so a slow, trickling reply can run
            // longer than 15 s in total.
            conn = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = method
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
                setRequestProperty("Accept", "application/json")
            }
            // A body is written whenever one is given, and for POST and PUT even when it is null.
            // gson.toJson(null) yields the text null, so cancelCustomerOrder sends the four bytes
            // null as its JSON body.
            if (body != null || method == "POST" || method == "PUT") {
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // The body must be written before responseCode is read. Reading the status sends
                // the request, and after that HttpURLConnection no longer accepts output.
                conn.outputStream.use { it.write(gson.toJson(body).toByteArray(Charsets.UTF_8)) }
            }
            // Reading the status sends the request and blocks up to the timeouts. A refused
            // connection, an unknown host or a timeout throws here and ends up in the catch below.
            val code = conn.responseCode
            // Any 2xx status counts as success, so 201 replies are decoded like 200. A reply with
            // an empty body makes Gson's fromJson return null, and the unchecked cast lets that
            // null through as the success value.
            if (code in 200..299) {
                // The whole reply is read into memory as text. Kotlin's bufferedReader decodes it
                // as UTF-8 by default.
                val text = conn.inputStream.bufferedReader().use { it.readText() }
                @Suppress("UNCHECKED_CAST")
                Result.success(gson.fromJson<T>(text, typeToken.type) as T)
            } else {
                // errorStream can be null when the server sends no error body. The message then
                // ends with nothing after the colon, e.g. "HTTP 404: ".
                val error = conn.errorStream?.bufferedReader()?.use { it.readText() } ?: ""
                Log.e(TAG, "$method $path failed: $code - $error")
                // The status code exists only inside the exception message. Callers that need to
                // tell, for example, 401 from 500 must read it from the text "HTTP <code>:
                // <body>".
                Result.failure(Exception("HTTP $code: $error"))
            }
        } catch (e: Exception) {
            // Catches everything thrown in the try: bad URLs, I/O errors, timeouts, and Gson's
            // parse exceptions when a 2xx body does not match the TypeToken.
            Log.e(TAG, "$method $path error", e)
            Result.failure(e)
        } finally {
            // Runs on every path, after the response stream has been fully read or the error was
            // caught, and releases the connection.
            conn?.disconnect()
        }
    }

    /**
     * execute blocks on network I/O, so it runs on Dispatchers.IO. The body is null and the method
     * is GET, so no Content-Type header or body is sent.
     */
    suspend fun <T> get(path: String, typeToken: TypeToken<T>): Result<T> =
        withContext(Dispatchers.IO) { execute("GET", path, null, typeToken) }

    /**
     * Calls get with the same arguments and adds nothing else. Both names are used by the wrappers
     * below.
     */
    suspend fun <T> getTyped(path: String, typeToken: TypeToken<T>): Result<T> = get(path, typeToken)

    /**
     * Because the method is POST, execute writes the body even when it is null, which sends JSON
     * null.
     */
    suspend fun <T> post(path: String, body: Any?, token: TypeToken<T>): Result<T> =
        withContext(Dispatchers.IO) { execute("POST", path, body, token) }

    /**
     * Same as post but with PUT. The body is serialized whole, so every non-null field of the
     * object reaches the server.
     */
    suspend fun <T> put(path: String, body: Any?, token: TypeToken<T>): Result<T> =
        withContext(Dispatchers.IO) { execute("PUT", path, body, token) }

    /** DELETE; 200 and 204 are success. */
    suspend fun delete(path: String): Result<Unit> = withContext(Dispatchers.IO) {
        // Does not use execute, because no reply body is decoded. Only 200 and 204 count as
        // success, so another 2xx such as 202 becomes a failure here, unlike in execute.
        var conn: HttpURLConnection? = null
        try {
            conn = (URL(baseUrl + path).openConnection() as HttpURLConnection).apply {
                requestMethod = "DELETE"
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
                setRequestProperty("Accept", "application/json")
            }
            val code = conn.responseCode
            // The Result carries Unit on success. On failure the message follows the same "HTTP
            // <code>: <body>" form as execute.
            if (code == 200 || code == 204) Result.success(Unit)
            else Result.failure(Exception("HTTP $code: " + (conn.errorStream?.bufferedReader()?.use { it.readText() } ?: "")))
        } catch (e: Exception) {
            // Only thrown exceptions are logged here. A non-success status is returned as a
            // failure without the Log.e line that execute writes.
            Log.e(TAG, "DELETE $path error", e)
            Result.failure(e)
        } finally {
            conn?.disconnect()
        }
    }

    /** GET baseUrl + "/api/images/" + the encoded server path, written to file. */
    suspend fun downloadImage(url: String, file: File): Result<File> = withContext(Dispatchers.IO) {
        // Opens its own connection without an Accept header, because the reply is raw bytes
        // written to a file rather than JSON.
        var conn: HttpURLConnection? = null
        try {
            // The whole server path is encoded as one segment: slashes become %2F and spaces
            // become '+'. For example, "img/a b.png" is requested as "/api/images/img%2Fa+b.png".
            val encoded = URLEncoder.encode(url, "UTF-8")
            conn = (URL("$baseUrl/api/images/$encoded").openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
            }
            val code = conn.responseCode
            // Accepts exactly 200. The target file is opened only after this check, so a file that
            // already exists is not touched when the status is anything else.
            if (code != 200) return@withContext Result.failure(Exception("HTTP $code"))
            // outputStream() truncates an existing file at that path before the bytes are copied.
            // Both streams are closed by use whether or not the copy throws.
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

    suspend fun ping(): Result<Boolean> = withContext(Dispatchers.IO) {
        // Uses 5000 ms timeouts, so an unreachable server is noticed sooner than with the 15 s of
        // regular calls.
        var conn: HttpURLConnection? = null
        try {
            conn = (URL("$baseUrl/api/ping").openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = 5000
                readTimeout = 5000
            }
            // Any status other than 200 is still a success, holding false. Only a thrown exception
            // (refused, timed out, unknown host) gives a failure, so callers must check both the
            // Result and the Boolean.
            Result.success(conn.responseCode == 200)
        } catch (e: Exception) {
            Log.e(TAG, "Ping failed", e)
            Result.failure(e)
        } finally {
            conn?.disconnect()
        }
    }

    /**
     * Hits the same endpoint with the same 5 s timeouts as ping, but reads the body and hands it
     * to ServerDiscovery.parseServerId. A null from that parser is returned as a success, separate
     * from the failure for a non-200 status.
     */
    suspend fun pingIdentity(): Result<String?> = withContext(Dispatchers.IO) {
        var conn: HttpURLConnection? = null
        try {
            conn = (URL("$baseUrl/api/ping").openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = 5000
                readTimeout = 5000
            }
            // responseCode is read twice. HttpURLConnection keeps the status after the first read,
            // so the second read sends no new request.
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
        /**
         * Used as both the connect and the read timeout in execute, delete and downloadImage. ping
         * and pingIdentity use their own 5000.
         */
        private const val TIMEOUT_MS = 15000
    }


    /**
     * Both parameters are fixed, so the list is never empty and the path is always
     * "/api/stock-history?limit=0&offset=0". What a limit of 0 selects is decided by the server.
     */
    suspend fun getStockHistory(): Result<List<StockHistory>> {
        val params = mutableListOf<String>()
        params.add("limit=0")
        params.add("offset=0")
        val queryString = if (params.isNotEmpty()) "?" + params.joinToString("&") else ""
        return get("/api/stock-history$queryString", object : TypeToken<List<StockHistory>>() {})
    }

    /**
     * The reply is taken as a bare JSON array of debts across all customers.
     */
    suspend fun getUnpaidDebts(): Result<List<CustomerDebt>>
        = get("/api/debts/unpaid", object : TypeToken<List<CustomerDebt>>() {})

    // ===== USER =====

    suspend fun getUsers(): Result<List<User>> = getTyped("/api/users", object : TypeToken<List<User>>() {})

    /**
     * The id is interpolated into the path, so a negative id such as -1 is sent as "/api/users/-1"
     * without any local check.
     */
    suspend fun getUser(id: Long): Result<User> = getTyped("/api/users/$id", object : TypeToken<User>() {})

    // ===== VARIANT =====

    suspend fun getVariantsByProduct(productId: Long): Result<List<ProductVariant>> =
        getTyped("/api/variants/product/$productId", object : TypeToken<List<ProductVariant>>() {})

    /**
     * Returns one variant. A JSON null body decodes to null through the unchecked cast in execute,
     * even though the declared type is non-null.
     */
    suspend fun getVariantById(id: Long): Result<ProductVariant> =
        getTyped("/api/variants/$id", object : TypeToken<ProductVariant>() {})

    /**
     * The barcode is percent-encoded, so characters such as '/' or spaces stay inside one path
     * segment. For example, "AB/1 2" is sent as "AB%2F1+2".
     */
    suspend fun getVariantByBarcode(barcode: String): Result<ProductVariant> =
        getTyped("/api/variants/barcode/${URLEncoder.encode(barcode, "UTF-8")}", object : TypeToken<ProductVariant>() {})

    // ===== CATEGORY =====

    suspend fun getCategories(): Result<List<Category>> =
        getTyped("/api/categories", object : TypeToken<List<Category>>() {})

    /**
     * JSON object keys are always strings. Gson converts them to Long for this map type, so {"3":
     * 12} gives 3L to 12.
     */
    suspend fun getCategoryCounts(): Result<Map<Long, Int>> =
        getTyped("/api/categories/counts", object : TypeToken<Map<Long, Int>>() {})

    // ===== CUSTOMER =====

    suspend fun getCustomer(id: Long): Result<Customer> =
        getTyped("/api/customers/$id", object : TypeToken<Customer>() {})

    // ===== PROMO =====

    suspend fun getValidRedemptionPromos() = run {
        // Decodes the wrapper object and keeps only its promos list. The inferred return type is
        // Result<List<RedemptionPromo>>.
        val result = getTyped("/api/redemption-promos/valid", object : TypeToken<RedemptionPromosResponse>() {})
        result.map { it.promos }
    }

    /**
     * Same unwrapping as the redemption promos, giving Result<List<BuyGetFreePromo>>.
     */
    suspend fun getValidBuyGetFreePromos() = run {
        val result = getTyped("/api/buy-get-free-promos/valid", object : TypeToken<BuyGetFreePromosResponse>() {})
        result.map { it.promos }
    }

    // ===== STOCK =====

    suspend fun getAvailableStock(): Result<Double> {
        // Asks the fixed path "/api/stock/available/0" and returns only the availableStock number
        // from the wrapper.
        val result = getTyped("/api/stock/available/0", object : TypeToken<AvailableStockResponse>() {})
        return result.map { it.availableStock }
    }

    // ===== CUSTOMER ORDER =====

    suspend fun getCustomerOrder(id: Long): Result<CustomerOrderWithItems> =
        getTyped("/api/customer-orders/$id", object : TypeToken<CustomerOrderWithItems>() {})

    // ===== Typed responses =====

    data class AvailableStockResponse(val availableStock: Double)



    /**
     * Reply of POST /api/saldo/manual. recordManualSaldoMovement keeps only id and drops success.
     */
    data class ManualSaldoResponse(
        val id: Long,
        val success: Boolean,
    )

    /**
     * Reads the reply as a string-to-Boolean map. A missing hasMultipleUnits key gives false
     * instead of a failure, so {} yields success(false).
     */
    suspend fun hasMultipleUnits(productId: Long): Result<Boolean> {
        val result = get("/api/units/product/$productId/has-multiple", object : TypeToken<Map<String, Boolean>>() {})
        return result.map { it["hasMultipleUnits"] ?: false }
    }

    // ---- Debt ----

    suspend fun getDebtStats(): Result<DebtStatsResponse> =
        get("/api/debts/stats", object : TypeToken<DebtStatsResponse>() {})

    /**
     * paymentMethodId, notes and deviceId stay null in the request. The caller gets only the
     * ApiResponse success flag, so a server-side false is still a successful Result holding false.
     */
    suspend fun recordDebtPayment(
        debtId: Long,
        amount: Double,
        paymentDate: String,
        createdBy: Long?,
        paymentMethod: String,
    ): Result<Boolean> {
        val body = DebtPaymentRequest(amount, paymentMethod = paymentMethod, paymentDate = paymentDate, createdBy = createdBy)
        val result = post("/api/debts/$debtId/payment", body, object : TypeToken<ApiResponse>() {})
        return result.map { it.success }
    }


    /**
     * Shared reply type of topUpDeposit and refundDeposit. Both keep only entryId.
     */
    data class DepositEntryResponse(val entryId: Long, val success: Boolean)
    data class ReleaseStockRequest(val reservationId: String)

    /**
     * Update customer on sync server.
     */
    suspend fun updateCustomer(customer: Customer): Result<Boolean> {
        /**
         * Sends the whole Customer as the PUT body, addressed by its own id. A success false from
         * the server becomes Result.success(false), not a failure.
         */
        val r = put("/api/customers/${customer.id}", customer, object : TypeToken<ApiResponse>() {})
        return r.map { it.success }
    }

    // ========== Loyalty ==========

    /**
     * Get loyalty settings.
     */
    suspend fun getLoyaltySettings(): Result<LoyaltySettings> {
        // Decodes straight into the LoyaltySettings entity, without a wrapper object.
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
        // The arguments go to RedeemPointsRequest by position. The reply is returned whole, so
        // callers must check its own success and error fields besides the Result.
        val body = RedeemPointsRequest(customerId, orderId, points, code, note)
        return post("/api/loyalty/redeem", body, object : TypeToken<RedeemPointsResponse>() {})
    }

    // ========== Deposits ==========

    /**
     * Get deposit balance for a customer.
     */
    suspend fun getDepositBalance(customerId: Long): Result<Double> {
        // Keeps only balance and drops the customerId echoed in the reply.
        val r = get("/api/customer-deposits/balance/$customerId", object : TypeToken<DepositBalanceResponse>() {})
        return r.map { it.balance }
    }

    /**
     * Top up deposit.
     */
    suspend fun topUpDeposit(request: DepositTopUpRequest): Result<Long> {
        // The request object is sent unchanged. Only the new ledger entry id is returned.
        val r = post("/api/customer-deposits/topup", request, object : TypeToken<DepositEntryResponse>() {})
        return r.map { it.entryId }
    }

    /**
     * Refund deposit.
     */
    suspend fun refundDeposit(request: DepositRefundRequest): Result<Long> {
        // Uses the same reply type as top-up, so the result is the new entry's id. A refund with
        // an unrecognized body fails on the server side and comes back as "HTTP <code>: ...".
        val r = post("/api/customer-deposits/refund", request, object : TypeToken<DepositEntryResponse>() {})
        return r.map { it.entryId }
    }

    /**
     * Release stock reservation.
     */
    suspend fun releaseStock(): Result<Boolean> {
        // Built without a reservation id, so the request fails its null check.
        val request = runCatching { ReleaseStockRequest(null as String) }.getOrElse { return Result.failure(it) }
        val r = post("/api/stock/release", request, object : TypeToken<ApiResponse>() {})
        return r.map { it.success }
    }

    // ========== Permissions ==========

    /**
     * Get menu permissions.
     */
    suspend fun getMenuPermissions(): Result<List<MenuPermission>> {
        return get("/api/permissions/menu", MenuPermissionsTypeToken())
    }




    /**
     * Reply of the customer-order payment call. addCustomerOrderPayment keeps only paymentId.
     */
    data class AddPaymentResponse(
        val paymentId: Long,
        val success: Boolean
    )

    /**
     * Read by getNextTransactionNumber, which keeps only documentNumber.
     */
    data class NextNumberResponse(val documentNumber: String)

    /**
     * Body of the verify-pin call. Gson serializes it as {"userId":...,"pin":"..."}.
     */
    data class VerifyPinRequest(
        val userId: Long,
        val pin: String
    )

    /**
     * Reads the reply as a plain string map. A missing orderNumber key yields a successful ""
     * instead of a failure, so callers must check the text itself.
     */
    suspend fun getNextPreOrderNumber(): Result<String> {
        val result = get<Map<String, String>>(
            "/api/customer-orders/next-number",
            object : TypeToken<Map<String, String>>() {}
        )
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
        // The body is an ad hoc map rather than a DTO. Gson writes it as a JSON object with these
        // four keys, e.g.
        // {"discountAmount":5000.0,"taxEnabled":true,"additionalFee":0.0,"deliveryFee":10000.0}.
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
        return result.map { response -> response.success }
    }

    /**
     * Doubles as a preview of the next number. Only the server assigns it, so two devices calling
     * this at once may be shown the same value.
     */
    suspend fun getNextTransactionNumber(): Result<String> {
        val result = get<NextNumberResponse>(
            "/api/transactions/next-number",
            object : TypeToken<NextNumberResponse>() {}
        )
        return result.map { response -> response.documentNumber }
    }

    // ========== NOTES ==========

    suspend fun updateCustomerOrderNotes(
        orderId: Long,
        notes: String
    ): Result<Boolean> {
        // Uses POST rather than PUT, with a single-key body {"notes": "..."}.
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
        // pickupDate goes out as a JSON number, not as a string in the Gson date pattern, because
        // it is a Long.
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
        // A null installments value becomes a null plannedInstallments field. Gson skips null
        // fields by default, so the body is then {}.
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
        // Returns the Customer the server sends back, unlike the other create calls here, which
        // return only an id.
        return post("/api/customers", requestBody, object : TypeToken<Customer>() {})
    }

    // ============================================================
    // SALDO-RELATED METHODS
    // ============================================================

    suspend fun getSaldoBalance(): Result<Double> {
        // Keeps only balance from the wrapper object.
        return get("/api/saldo/balance", object : TypeToken<SaldoBalanceResponse>() {}).map { it.balance }
    }

    /**
     * customerId goes into the path and the remaining values go into a BulkPayDebtsRequest. Only
     * the ApiResponse success flag is returned.
     */
    suspend fun bulkPayDebts(
        amount: Double,
        customerId: Long,
        debtId: Long?,
        shiftId: Long?,
        paymentMethod: String,
        referenceNumber: String?,
        notes: String?,
        createdBy: Long?
    ): Result<Boolean> {
        val request = BulkPayDebtsRequest(
            amount,
            paymentMethod,
            debtId,
            referenceNumber,
            notes,
            shiftId,
            createdBy
        )
        return post("/api/debts/customer/$customerId/bulk-pay", request, object : TypeToken<ApiResponse>() {})
            .map { it.success }
    }

    // ============================================================
    // PRODUCT-RELATED METHODS
    // ============================================================

    suspend fun getProductById(productId: Long): Result<Product> {
        return get("/api/products/$productId", object : TypeToken<Product>() {})
    }

    /**
     * The barcode is percent-encoded into one path segment, the same way as getVariantByBarcode.
     */
    suspend fun getProductByBarcode(barcode: String): Result<Product> {
        return get("/api/products/barcode/${URLEncoder.encode(barcode, "UTF-8")}", object : TypeToken<Product>() {})
    }

    /**
     * Both parameters are always sent, e.g. limit 50 and offset 100 give
     * "/api/products?limit=50&offset=100". The reply is decoded as a bare array of products.
     */
    suspend fun getProductsPaginated(limit: Int, offset: Int): Result<List<Product>> {
        val params = listOf(
            "limit=$limit",
            "offset=$offset"
        )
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
        // Doubles go in through toString, so quantity 2 is sent as quantity=2.0. variantId is
        // added only when non-null, e.g. unitId 7, quantity 1.5 and no variant give
        // "unitId=7&quantity=1.5".
        val query = StringBuilder()
        query.append("unitId=$unitId")
        query.append("&quantity=$quantity")
        variantId?.let { query.append("&variantId=$it") }
        // A null price in the reply stays a successful null, separate from a failure.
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
        // Wraps the items in AddItemsRequest and returns the order from the reply, dropping
        // success and itemCount.
        val request = AddItemsRequest(items)
        return post("/api/customer-orders/$orderId/items", request, object : TypeToken<AddItemsResponse>() {})
            .map { it.order }
    }

    /**
     * Posts a null body, which execute still sends as the JSON text null. Only the success flag is
     * returned.
     */
    suspend fun cancelCustomerOrder(orderId: Long): Result<Boolean> {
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

    /**
     * Wrapper that getSaldoBalance unwraps to balance.
     */
    @Suppress("Unused")
    data class SaldoBalanceResponse(val balance: Double)

    /**
     * price defaults to null, so a reply without it maps to a successful null in
     * calculateTieredPrice.
     */
    @Suppress("Unused")
    data class TieredPriceResponse(val price: Double? = null)

    /**
     * The order and its items travel in one body, so the server receives them in a single request.
     * Only the new orderId comes back.
     */
    suspend fun createCustomerOrder(order: CustomerOrder, items: ArrayList<CustomerOrderItem>): Result<Long> =
        post(
            "/api/customer-orders",
            CreateCustomerOrderRequest(order, items),
            object : TypeToken<CreateCustomerOrderResponse>() {},
        ).map { it.orderId }

    /**
     * The CustomerDebt entity itself is the body. The new debtId is read from CreateDebtResponse.
     */
    suspend fun createDebt(debt: CustomerDebt): Result<Long> =
        post(
            "/api/debts",
            debt,
            object : TypeToken<CreateDebtResponse>() {},
        ).map { it.debtId }

    /**
     * Same pattern as createCustomerOrder, with OpenOrder and its items in one body, returning the
     * new orderId.
     */
    suspend fun createOpenOrder(order: OpenOrder, items: ArrayList<OpenOrderItem>): Result<Long> =
        post(
            "/api/open-orders",
            CreateOpenOrderRequest(order, items),
            object : TypeToken<CreateOpenOrderResponse>() {},
        ).map { it.orderId }

    /** POST /api/transactions: the server stores the sale and answers with its id and document number. */
    suspend fun createTransaction(request: CreateTransactionRequest): Result<CreateTransactionResponse> =
        post(
            "/api/transactions",
            request,
            object : TypeToken<CreateTransactionResponse>() {},
        )

    /**
     * Goes through delete, so only a 200 or 204 from the server counts as removed.
     */
    suspend fun deleteOpenOrder(orderId: Long): Result<Unit> = delete("/api/open-orders/$orderId")

    suspend fun deleteCustomer(customerId: Long): Result<Unit> = delete("/api/customers/$customerId")

    /** POST /api/expenses: the server stores the expense (and its EXPENSE movement) and answers its id. */
    suspend fun createExpense(expense: Expense): Result<Long> = post("/api/expenses", expense, CreateExpenseResponseType()).map { it.expenseId }

    /** GET /api/expenses?startDate=&endDate=: the expenses dated in the range. */
    suspend fun getExpenses(startDate: Long, endDate: Long): Result<List<Expense>> =
        get("/api/expenses?startDate=$startDate&endDate=$endDate", ExpensesTypeToken())

    /**
     * PUT addressed by the expense's own id. A false success becomes Result.success(false).
     */
    suspend fun updateExpense(expense: Expense): Result<Boolean> =
        put("/api/expenses/${expense.id}", expense, object : TypeToken<ApiResponse>() {}).map { it.success }

    suspend fun deleteExpense(expenseId: Long): Result<Unit> = delete("/api/expenses/$expenseId")

    /**
     * Turns the rows into a map keyed by customerId. With associate, a repeated customerId keeps
     * the last row, so rows (5, 10.0) and (5, 20.0) give {5=20.0}.
     */
    suspend fun getAllDepositBalances(): Result<Map<Long, Double>> {
        val result = get("/api/customer-deposits/balances-all", object : TypeToken<List<CustomerBalanceRowDto>>() {})
        return result.map { rows -> rows.associate { it.customerId to it.balance } }
    }

    /**
     * Keeps only totalOutstanding from the reply.
     */
    suspend fun getTotalOutstandingDeposit(): Result<Double> =
        get(
            "/api/customer-deposits/total-outstanding",
            object : TypeToken<TotalOutstandingResponse>() {},
        ).map { it.totalOutstanding }


    // ==================== Data Classes ====================

    data class TotalOutstandingResponse(val totalOutstanding: Double)

    /**
     * Part of AllSettings. The defaults apply when the object is built in Kotlin, so
     * BusinessSettings() means RETAIL, tax off at rate 11, stock tracking on and a shift required.
     */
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
     * Combined reply of /api/settings/all. Every field has a default, so AllSettings() builds no
     * loyalty settings, empty lists and default store, business and document settings.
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

    /**
     * Generic reply of calls that only report an outcome. The wrappers return success as the
     * Result value, so a false from the server is not turned into a failure, and message is
     * dropped.
     */
    data class ApiResponse(
        val success: Boolean,
        val message: String? = null
    )

    /**
     * Reply of the add-items call. Only order reaches the caller.
     */
    data class AddItemsResponse(
        val success: Boolean,
        val order: CustomerOrder,
        val itemCount: Int
    )

    /**
     * Body of the bulk debt payment. Fields are assigned by position in bulkPayDebts, so their
     * order here decides which value goes where.
     */
    data class BulkPayDebtsRequest(
        val amount: Double,
        val paymentMethod: String? = null,
        val paymentMethodId: Long? = null,
        val notes: String? = null,
        val deviceId: String? = null,
        val shiftId: Long? = null,
        val createdBy: Long? = null
    )




    /**
     * Amount and fees of one checkout payment. The three fees default to 0.0 and notes to null.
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
     * Result of a checkout: the transaction id, with success defaulting to true.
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
     * Result of a backfill. processed counts the handled entries, and errors lists text messages,
     * empty by default.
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
     * Brief open-order reference with an optional table number and customer.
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

    /**
     * Reply of createExpense. Only expenseId is kept.
     */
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

    /**
     * Reply of createCustomerOrder. Only orderId is kept.
     */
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
     * Returned whole by completeCustomerOrder, with the transaction id and document number the
     * server assigned to the completed order.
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
     * Reply of getCustomerOrder: the order, its items, and payments that may be null.
     */
    data class CustomerOrderWithItems(
        val order: CustomerOrder,
        val items: List<CustomerOrderItem>,
        val payments: List<CustomerOrderPayment>? = null
    )

    /**
     * Today's dashboard figures. startOfDay and endOfDay are the window bounds the server used for
     * the totals.
     */
    data class DashboardTodayResponse(
        val netSales: Double,
        val transactionCount: Int,
        val startOfDay: Long,
        val endOfDay: Long,
        val openShiftCount: Int,
        val cashInDrawer: Double
    )

    /**
     * One row of the balances-all reply. getAllDepositBalances folds these rows into a map.
     */
    data class CustomerBalanceRowDto(
        val customerId: Long,
        val balance: Double
    )

    /**
     * A customer row with two computed totals. Apart from those totals and the defaults, its
     * fields match Customer one to one, and the two converters below map it to local types.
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
        // A null name becomes the placeholder "(Tanpa Nama)". calculatedTotalPurchases and
        // calculatedTotalTransactions are not carried into Customer.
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

        // Same mapping as toCustomer, plus the two computed totals under the names totalPurchases
        // and totalTransactions.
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
     * Returned whole by createTransaction. documentNumber can be null, and warning can carry a
     * server note next to a successful save.
     */
    data class CreateTransactionResponse(
        val transactionId: Long,
        val documentNumber: String? = null,
        val success: Boolean = true,
        val warning: String? = null
    )

    /**
     * Per-customer debt summary. Counts and totals default to zero, and earliestDueDate is null
     * when none is known.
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



    /**
     * earnLoyaltyPoints passes its subtotal argument as transactionAmount.
     */
    data class EarnPointsRequest(
        val customerId: Long,
        val transactionId: Long,
        val transactionAmount: Double,
        val documentNumber: String? = null,
        val deviceId: String? = null,
    )

    /**
     * Shared body of debt payments. Only amount is required; every other field defaults to null
     * and is left out of the JSON by Gson when null.
     */
    data class DebtPaymentRequest(
        val amount: Double,
        val paymentMethod: String? = null,
        val paymentMethodId: Long? = null,
        val notes: String? = null,
        val deviceId: String? = null,
        /** recordDebtPayment's copy sends the payment date and the cashier too. */
        val paymentDate: String? = null,
        val createdBy: Long? = null,
    )

    /**
     * Has the same fields as DepositRefundRequest, and is posted to the top-up endpoint.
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

    /**
     * Body describing deposit usage against an optional transaction.
     */
    data class DepositUseRequest(
        val customerId: Long,
        val amount: Double,
        val transactionId: Long?,
        val shiftId: Long?,
        val userId: Long?,
        val documentNumber: String?,
        val deviceId: String?,
    )

    /**
     * Balance reply. getDepositBalance keeps only balance.
     */
    data class DepositBalanceResponse(
        val customerId: Long,
        val balance: Double,
    )

    /**
     * Debt counts used for statistics. All three default to 0.
     */
    data class DebtStatsResponse(
        val activeCustomerCount: Int = 0,
        val customersWithDebtCount: Int = 0,
        val overdueDebtCount: Int = 0,
    )

    /**
     * cashierPrefix may be null, and resetMode defaults to "DAILY" when built in Kotlin.
     */
    data class DocumentSettings(
        val cashierPrefix: String? = null,
        val resetMode: String = "DAILY",
    )




    /**
     * Holds the transaction id a processed order produced, with success defaulting to true.
     */
    data class ProcessOrderResponse(
        val transactionId: Long,
        val success: Boolean = true
    )

    /**
     * A paged product list carrying its total, offset and limit.
     */
    data class ProductsResponse(
        val products: List<Product>,
        val total: Int,
        val offset: Int,
        val limit: Int
    )

    /**
     * Body of /api/loyalty/redeem, with an optional transactionId and documentNumber.
     */
    data class RedeemPointsRequest(
        val customerId: Long,
        val transactionId: Long? = null,
        val pointsToRedeem: Long,
        val documentNumber: String? = null,
        val deviceId: String? = null
    )

    /**
     * Read discountValue and balanceAfter only when success is true. error carries the reason
     * otherwise.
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
        val clientId: String?
    )

    /**
     * reserveStock returns only reservationId. success and message are dropped.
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
        val expectedBalance: Double,
        /** The rest of the server's ShiftSummaryCalculator summary (sales by method, debt and order payments, ...). */
        val totals: unnamed.ShiftTotals,
        /** All the shift's sales (the home screen's "Penjualan shift"). */
        val totalSales: Double
    )

    /**
     * One product line in a shift's sales. The optional variant and bundle names tell apart lines
     * of the same product, and notaDiscount defaults to 0.0.
     */
    data class ShiftProductSaleItem(
        val productName: String,
        val variantName: String? = null,
        val bundleName: String? = null,
        val qty: Double,
        val revenue: Double,
        val notaDiscount: Double = 0.0
    )

    /**
     * Reply of getShiftProductSales. items defaults to an empty list.
     */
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
     * Reply of getTransactionById. cashierName is a getter with no backing field, so Gson neither
     * reads nor writes it.
     */
    data class TransactionDetailResponse(
        val transaction: Transaction,
        val items: List<TransactionItem>,
        val payments: List<TransactionPayment>? = null,
        val userName: String? = null,
        val customerName: String? = null,
    ) {
        /** The server's cashier of the sale (PrintHelper): userName. */
        val cashierName: String? get() = userName
    }

    /**
     * Reply of verify-pin. user is present only when the server sends it, and error or message
     * describe a rejection.
     */
    data class VerifyPinResponse(
        val success: Boolean,
        val user: UserInfo? = null,
        val error: String? = null,
        val message: String? = null
    )

    /**
     * User as the server sends it. The getters below have no backing fields, so they never appear
     * in JSON.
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
        val pinSalt: String? = null,
        /** The store (organization) the server signs the user into; 0 when it sends none. */
        val organizationId: Long = 0L,
        val outletIds: List<Long>? = null,
        val defaultOutletId: Long? = null,
        val updatedAt: Long? = null
    ) {
        /** fullName, username and pinHash under the names PinLoginCoroutine reads to cache the user. */
        val name: String get() = fullName
        /**
         * Returns username, so it holds the login name rather than a mail address.
         */
        val email: String? get() = username
        /**
         * Same value as pinHash, under a second name.
         */
        val pinCodeHash: String? get() = pinHash
    }

    /**
     * Row of /api/debts/upcoming. remainingAmount comes from the server and is not computed here
     * from debtAmount and paidAmount.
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
     * updateDebtInstallments sends this. A null plannedInstallments is omitted from the JSON.
     */
    data class UpdateInstallmentsRequest(
        val plannedInstallments: Int? = null
    )

    data class UpdateCustomerOrderRequest(
        val order: CustomerOrder,
        val items: List<CustomerOrderItem>
    )

    /**
     * items comes first. updateOpenOrder passes them in that order and always gives a non-null
     * order.
     */
    data class UpdateOpenOrderRequest(
        val items: List<OpenOrderItem>,
        val order: OpenOrder? = null
    )

    // ===== UNITS =====

    suspend fun getUnitsByProduct(productId: Long): Result<List<ProductUnit>> =
        get("/api/units/product/$productId", object : TypeToken<List<ProductUnit>>() {})

    suspend fun getUnitsByVariant(variantId: Long): Result<List<ProductUnit>> =
        get("/api/units/variant/$variantId", object : TypeToken<List<ProductUnit>>() {})

    /**
     * The nullable TypeToken lets a JSON null body decode to a successful null rather than a
     * failure.
     */
    suspend fun getUnitById(id: Long): Result<ProductUnit?> =
        get("/api/units/$id", object : TypeToken<ProductUnit?>() {})

    /**
     * The barcode is percent-encoded and joined with + instead of a template, with the same effect
     * as the other barcode lookups.
     */
    suspend fun getUnitByBarcode(barcode: String): Result<ProductUnit?> =
        get("/api/units/barcode/" + URLEncoder.encode(barcode, "UTF-8"), object : TypeToken<ProductUnit?>() {})

    /**
     * Prefers the unit flagged isBaseUnit. If none is flagged, it takes the unit with the smallest
     * conversionFactor, so factors 12 and 1 with no flag give the factor-1 unit. An empty list
     * gives success(null), and a failed fetch passes through as the failure.
     */
    suspend fun getBaseUnit(productId: Long): Result<ProductUnit?> {
        val unitsResult = getUnitsByProduct(productId)
        return unitsResult.map { units ->
            units.firstOrNull { it.isBaseUnit }
                ?: units.minByOrNull { it.conversionFactor }
        }
    }

    /**
     * Asks a separate server path that returns only the product's wholesale units.
     */
    suspend fun getWholesaleUnits(productId: Long): Result<List<ProductUnit>> =
        get("/api/units/product/$productId/wholesale", object : TypeToken<List<ProductUnit>>() {})

    // ===== SERIAL =====

    suspend fun getAvailableSerials(productId: Long): Result<List<ProductSerialNumber>> =
        getTyped("/api/serials/product/$productId/available", object : TypeToken<List<ProductSerialNumber>>() {})

    /**
     * The IMEI is percent-encoded into one path segment. The reply is a list, since more than one
     * serial record may match.
     */
    suspend fun searchImei(imei: String): Result<List<ProductSerialNumber>> =
        get("/api/serials/imei/${URLEncoder.encode(imei, "UTF-8")}", object : TypeToken<List<ProductSerialNumber>>() {})

    // ===== PRODUCTS =====

    /**
     * Null or blank queries are left out; the '?' is added only when at least one filter is
     * present, e.g. query "a b" with categoryId 3 gives "/api/products/search?query=a+b&categoryId=3".
     */
    suspend fun searchProducts(query: String? = null, categoryId: Long? = null): Result<List<Product>> {
        val params = mutableListOf<String>()
        // isNotBlank drops whitespace-only queries, so "  " sends no query parameter at all.
        query?.takeIf { it.isNotBlank() }?.let { params.add("query=${URLEncoder.encode(it, "UTF-8")}") }
        if (categoryId != null) params.add("categoryId=$categoryId")
        val url = "/api/products/search" + if (params.isNotEmpty()) "?${params.joinToString("&")}" else ""
        return get(url, object : TypeToken<List<Product>>() {})
    }

    /** Null ids are left out of the query rather than sent as empty values. */
    suspend fun findBulkDiscountForCart(productId: Long, variantId: Long?, productUnitId: Long?): Result<BulkDiscount?> {
        // Builds the query in order. productId 4 and productUnitId 9 with no variant give
        // "/api/bulk-discounts/match?productId=4&productUnitId=9".
        val query = StringBuilder("productId=$productId")
        if (variantId != null) query.append("&variantId=$variantId")
        if (productUnitId != null) query.append("&productUnitId=$productUnitId")
        return get("/api/bulk-discounts/match?$query", object : TypeToken<BulkDiscountResponse>() {})
            .map { it.bulkDiscount }
    }

    /**
     * subtotal goes in through Double.toString, so 25000 is sent as subtotal=25000.0. Only the
     * products list is kept.
     */
    suspend fun getAvailableRedemptionProducts(subtotal: Double): Result<List<RedemptionProduct>> =
        get("/api/redemption-products/available?subtotal=$subtotal", object : TypeToken<RedemptionProductsResponse>() {})
            .map { it.products }

    // ===== STOCK RESERVATION =====

    suspend fun reserveStock(): Result<String> {
        val request = StockReservationRequest(0L, null, 0.0, null)
        return post("/api/stock/reserve", request, object : TypeToken<StockReservationResponse>() {})
            .map { it.reservationId }
    }

    // ===== DASHBOARD / SHIFT =====

    suspend fun getDashboardToday(userId: Long?): Result<DashboardTodayResponse> {
        // The parameter is present only for a non-null userId, so null asks for
        // "/api/dashboard/today" and 3 asks for "/api/dashboard/today?userId=3".
        val path = if (userId != null) "/api/dashboard/today?userId=$userId" else "/api/dashboard/today"
        return get(path, object : TypeToken<DashboardTodayResponse>() {})
    }

    /** openingKas goes before userName in the request, unlike the parameter list. */
    suspend fun openShift(userId: Long, userName: String, openedAt: String, openingKas: Double): Result<Long> =
        post("/api/shifts", OpenShiftRequest(userId, openingKas, userName, openedAt), object : TypeToken<OpenShiftResponse>() {})
            .map { it.shiftId }

    /**
     * A nullable Shift lets a JSON null reply mean no active shift, which is a success rather than
     * a failure.
     */
    suspend fun getActiveShift(id: Long): Result<Shift?> =
        get("/api/shifts/active/$id", object : TypeToken<Shift?>() {})

    suspend fun getShift(shiftId: Long): Result<Shift?> =
        get("/api/shifts/$shiftId", object : TypeToken<Shift?>() {})

    /**
     * CloseShiftRequest takes closingCash as closingBalance. The closed Shift from the reply is
     * returned whole.
     */
    suspend fun closeShift(shiftId: Long, closingCash: Double, closingNotes: String?): Result<Shift> =
        post("/api/shifts/$shiftId/close", CloseShiftRequest(closingCash, closingNotes), object : TypeToken<Shift>() {})

    /**
     * Decodes the full summary object, including the nested totals.
     */
    suspend fun getShiftSummary(shiftId: Long): Result<ShiftSummaryResponse> =
        get("/api/shifts/$shiftId/summary", object : TypeToken<ShiftSummaryResponse>() {})

    suspend fun getShiftProductSales(shiftId: Long): Result<ShiftProductSalesResponse> =
        get("/api/shifts/$shiftId/product-sales", object : TypeToken<ShiftProductSalesResponse>() {})

    // ===== SETTINGS / PERMISSIONS =====

    suspend fun getAllSettings(): Result<AllSettings> =
        get("/api/settings/all", object : TypeToken<AllSettings>() {})

    /**
     * Bare array of sub-menu permissions, with no wrapper object.
     */
    suspend fun getSubMenuPermissions(): Result<List<SubMenuPermission>> =
        get("/api/permissions/submenu", object : TypeToken<List<SubMenuPermission>>() {})

    suspend fun getPaymentMethods(): Result<List<PaymentMethod>> =
        get("/api/payment-methods", object : TypeToken<List<PaymentMethod>>() {})

    // ===== TRANSACTIONS =====

    suspend fun getTransactionById(transactionId: Long): Result<TransactionDetailResponse?> =
        get("/api/transactions/$transactionId", object : TypeToken<TransactionDetailResponse?>() {})

    /**
     * All transactions of one customer, with no paging parameters.
     */
    suspend fun getTransactionsByCustomer(customerId: Long): Result<List<Transaction>> =
        get("/api/transactions/customer/$customerId", object : TypeToken<List<Transaction>>() {})

    /**
     * limit and offset are always sent and the offset is fixed at 0, so callers get the first page;
     * e.g. startDate=100 and limit=20 give "/api/transactions?startDate=100&limit=20&offset=0".
     */
    suspend fun getTransactions(
        startDate: Long? = null,
        endDate: Long? = null,
        paymentMethodId: Long? = null,
        orderType: String? = null,
        search: String? = null,
        userId: Long? = null,
        limit: Int,
    ): Result<List<Transaction>> {
        val params = mutableListOf<String>()
        startDate?.let { params += "startDate=$it" }
        endDate?.let { params += "endDate=$it" }
        paymentMethodId?.let { params += "paymentMethodId=$it" }
        orderType?.let { params += "orderType=$it" }
        // search is the only value encoded. orderType is inserted raw, so it must already be
        // URL-safe text.
        search?.let { params += "search=" + URLEncoder.encode(it, "UTF-8") }
        userId?.let { params += "userId=$it" }
        params += "limit=$limit"
        params += "offset=0"
        return get("/api/transactions?" + params.joinToString("&"), object : TypeToken<List<Transaction>>() {})
    }

    // ===== CUSTOMERS =====

    suspend fun getCustomers(): Result<List<Customer>> =
        get("/api/customers", object : TypeToken<List<Customer>>() {})

    /**
     * Rows for many customers at once. Callers can use toCustomer or toCustomerWithStats on each.
     */
    suspend fun getCustomersWithStats(): Result<List<CustomerWithStatsResponse>> =
        get("/api/customers-with-stats", object : TypeToken<List<CustomerWithStatsResponse>>() {})

    /**
     * Single-customer form. A JSON null reply gives a successful null.
     */
    suspend fun getCustomerWithStats(customerId: Long): Result<CustomerWithStatsResponse?> =
        get("/api/customers/$customerId/with-stats", object : TypeToken<CustomerWithStatsResponse?>() {})

    // ===== CUSTOMER ORDERS =====

    suspend fun getCustomerOrders(): Result<List<CustomerOrder>> =
        get("/api/customer-orders", object : TypeToken<List<CustomerOrder>>() {})

    /** Only the new payment's id reaches the caller. */
    suspend fun addCustomerOrderPayment(
        orderId: Long,
        amount: Double,
        paymentMethodId: Long?,
        notes: String?,
        splitPayments: List<OrderPaymentEntryDto>?,
        paymentMethodName: String? = null,
        initialChangeAmount: Double? = null,
    ): Result<Long> =
        post(
            "/api/customer-orders/$orderId/payment",
            AddCustomerOrderPaymentRequest(amount, paymentMethodId, paymentMethodName, notes, splitPayments, initialChangeAmount),
            object : TypeToken<AddPaymentResponse>() {},
        ).map { it.paymentId }

    /**
     * The single method id, name and amount are required, and split parts may be passed as well.
     * The reply is returned whole with the server's transaction id and document number.
     */
    suspend fun completeCustomerOrder(
        orderId: Long,
        paymentMethodId: Long,
        paymentMethodName: String,
        paymentAmount: Double,
        splitPayments: List<OrderPaymentEntryDto>?,
        userId: Long?,
    ): Result<CompleteOrderResponse> =
        post(
            "/api/customer-orders/$orderId/complete",
            CompleteCustomerOrderRequest(paymentMethodId, paymentMethodName, paymentAmount, splitPayments, userId),
            object : TypeToken<CompleteOrderResponse>() {},
        )

    // ===== OPEN ORDERS =====

    /** A successful Result may hold null, which callers handle apart from a failure. */
    suspend fun getOpenOrder(orderId: Long): Result<OpenOrderWithItems?> =
        get("/api/open-orders/$orderId", object : TypeToken<OpenOrderWithItems?>() {})

    /**
     * Every open order together with its items, in one call.
     */
    suspend fun getOpenOrders(): Result<List<OpenOrderWithItems>> =
        get("/api/open-orders", object : TypeToken<List<OpenOrderWithItems>>() {})

    /**
     * Uses PUT with the items and the order in one body. Only the success flag is returned.
     */
    suspend fun updateOpenOrder(orderId: Long, items: List<OpenOrderItem>, order: OpenOrder): Result<Boolean> =
        put("/api/open-orders/$orderId", UpdateOpenOrderRequest(items, order), object : TypeToken<ApiResponse>() {})
            .map { it.success }

    // ===== DEBTS =====

    suspend fun getDebt(debtId: Long): Result<CustomerDebt> =
        get("/api/debts/$debtId", object : TypeToken<CustomerDebt>() {})

    /**
     * All debts of the customer, paid and unpaid. The two calls below ask the server for each
     * subset.
     */
    suspend fun getDebtsByCustomer(customerId: Long): Result<List<CustomerDebt>> =
        get("/api/debts/customer/$customerId", object : TypeToken<List<CustomerDebt>>() {})

    suspend fun getUnpaidDebtsByCustomer(customerId: Long): Result<List<CustomerDebt>> =
        get("/api/debts/customer/$customerId/unpaid", object : TypeToken<List<CustomerDebt>>() {})

    suspend fun getPaidDebtsByCustomer(customerId: Long): Result<List<CustomerDebt>> =
        get("/api/debts/customer/$customerId/paid", object : TypeToken<List<CustomerDebt>>() {})

    suspend fun getDebtPaymentsByCustomer(customerId: Long): Result<List<DebtPaymentWithCustomer>> =
        get("/api/debts/customer/$customerId/payments", object : TypeToken<List<DebtPaymentWithCustomer>>() {})

    suspend fun getDebtPayments(debtId: Long): Result<List<CustomerDebtPayment>> = get("/api/debts/$debtId/payments", DebtPaymentsTypeToken())

    /**
     * Rows already joined with customer name and phone on the server.
     */
    suspend fun getUpcomingDebtsWithCustomer(): Result<List<UpcomingDebtResponse>> =
        get("/api/debts/upcoming", object : TypeToken<List<UpcomingDebtResponse>>() {})

    /**
     * Same row shape as the upcoming list, taken from the overdue path.
     */
    suspend fun getOverdueDebtsWithCustomer(): Result<List<OverdueDebtResponse>> =
        get("/api/debts/overdue", object : TypeToken<List<OverdueDebtResponse>>() {})

    /**
     * Decodes straight into the local CustomerDebtReport type.
     */
    suspend fun getCustomerDebtReport(): Result<List<CustomerDebtReport>> =
        getTyped("/api/debts/report", object : TypeToken<List<CustomerDebtReport>>() {})

    // ===== SALDO =====

    suspend fun getSaldoMovements(limit: Int): Result<List<BalanceMovement>> =
        get("/api/saldo/movements?limit=$limit", object : TypeToken<List<BalanceMovement>>() {})

    /** Only the id of the new movement is passed on to callers. */
    suspend fun recordManualSaldoMovement(request: ManualSaldoRequest): Result<Long> =
        post("/api/saldo/manual", request, object : TypeToken<ManualSaldoResponse>() {}).map { it.id }

    // ===== DEPOSITS =====

    suspend fun getDepositHistory(customerId: Long): Result<List<CustomerDeposit>> =
        get("/api/customer-deposits/history/$customerId", object : TypeToken<List<CustomerDeposit>>() {})

    // ===== LOYALTY =====

    /** The loyalty lines of one transaction's receipt. */
    suspend fun getLoyaltyHistory(transactionId: Long): Result<LoyaltyHistoryResponse> =
        get("/api/loyalty/history/$transactionId", object : TypeToken<LoyaltyHistoryResponse>() {})

    /**
     * The whole points history of one customer, as opposed to the single-receipt call above.
     */
    suspend fun getLoyaltyHistoryByCustomer(customerId: Long): Result<List<LoyaltyPointsHistory>> =
        get("/api/loyalty/customer/$customerId/history", object : TypeToken<List<LoyaltyPointsHistory>>() {})

    /**
     * subtotal goes into the request as transactionAmount. The reply is returned whole, so callers
     * must check its success field.
     */
    suspend fun earnLoyaltyPoints(
        customerId: Long,
        transactionId: Long,
        subtotal: Double,
        documentNumber: String?,
        deviceId: String?,
    ): Result<EarnPointsResponse> =
        post(
            "/api/loyalty/earn",
            EarnPointsRequest(customerId, transactionId, subtotal, documentNumber, deviceId),
            object : TypeToken<EarnPointsResponse>() {},
        )

    // ===== MORE REQUEST/RESPONSE TYPES =====

    data class BulkDiscountResponse(val bulkDiscount: BulkDiscount? = null)

    /** One part of a split payment. */
    data class OrderPaymentEntryDto(
        val amount: Double,
        val paymentMethodId: Long?,
        val paymentMethodName: String?,
    )

    /**
     * Body of the order payment call. The arguments are placed by position in
     * addCustomerOrderPayment, and initialChangeAmount is omitted from the JSON when null.
     */
    data class AddCustomerOrderPaymentRequest(
        val amount: Double,
        val paymentMethodId: Long?,
        val paymentMethodName: String?,
        val notes: String?,
        val splitPayments: List<OrderPaymentEntryDto>? = null,
        val initialChangeAmount: Double? = null
    )

    /** splitPayments can stay null; the single payment method id, name and amount are required. */
    data class CompleteCustomerOrderRequest(
        val paymentMethodId: Long,
        val paymentMethodName: String,
        val paymentAmount: Double,
        val splitPayments: List<OrderPaymentEntryDto>? = null,
        val userId: Long? = null,
    )

    /** POST /api/shifts as the server reads it (userId, openingKas, userName). */
    data class OpenShiftRequest(
        val userId: Long,
        val openingKas: Double,
        val userName: String,
        val openedAt: String,
    )

    /**
     * Reply of POST /api/shifts. openShift keeps only shiftId.
     */
    data class OpenShiftResponse(val shiftId: Long, val success: Boolean = true)

    /** An open order with its lines, as GET /api/open-orders/{id} sends it. */
    data class OpenOrderWithItems(
        val order: OpenOrder,
        val items: List<OpenOrderItem> = emptyList(),
    )

    /** An overdue debt with its customer, the same row shape as UpcomingDebtResponse. */
    data class OverdueDebtResponse(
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

    /** A manual saldo movement, in the fields the server's saldo handler reads. */
    data class ManualSaldoRequest(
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

    /** Loyalty lines for one receipt; loyaltyEnabled false means the receipt shows none. */
    data class LoyaltyHistoryResponse(
        val loyaltyEnabled: Boolean = false,
        val pointsEarned: Long = 0,
        val pointsRedeemed: Long = 0,
        val redeemValue: Double = 0.0,
        val currentBalance: Long = 0,
    )

    /** Read points and balance only when success is true. */
    data class EarnPointsResponse(
        val success: Boolean,
        val pointsEarned: Long = 0,
        val balanceAfter: Long = 0,
        val error: String? = null,
    )

    data class BackfillUpsertsRequest(
        val upserts: List<SyncUpsertDto>
    )
}
