package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.CustomerDebt
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.OpenOrder
import java.io.File
import java.net.URLEncoder
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

class SyncApiClient(
    private val http: SyncHttpClient
) {
    /**
     * Matches a JSON object whose totalOutstanding field holds the sum.
     */
    data class TotalOutstandingResponse(val totalOutstanding: Double)

    suspend fun createCustomerOrder(order: CustomerOrder, items: ArrayList<CustomerOrderItem>): Result<Long> =
        post(
            "/api/customer-orders",
            CreateCustomerOrderRequest(order, items),
            object : TypeToken<CreateCustomerOrderResponse>() {},
        ).map { it.orderId }

    suspend fun getShift(shiftId: Long): Result<Shift?> =
        get("/api/shifts/$shiftId", object : TypeToken<Shift?>() {})

    suspend fun createDebt(debt: CustomerDebt): Result<Long> =
        post(
            "/api/debts",
            debt,
            object : TypeToken<CreateDebtResponse>() {},
        ).map { it.debtId }

    suspend fun getShiftProductSales(shiftId: Long): Result<List<SoldProductResponse>> =
        get(
            "/api/shifts/$shiftId/product-sales",
            object : TypeToken<List<SoldProductResponse>>() {},
        )

    suspend fun createOpenOrder(order: OpenOrder, items: ArrayList<OpenOrderItem>): Result<Long> =
        post(
            "/api/open-orders",
            CreateOpenOrderRequest(order, items),
            object : TypeToken<CreateOpenOrderResponse>() {},
        ).map { it.orderId }

    suspend fun getShiftSummary(shiftId: Long): Result<ShiftSummary> =
        get("/api/shifts/$shiftId/summary", object : TypeToken<ShiftSummary>() {})

    suspend fun createTransaction(request: CreateTransactionRequest): Result<Long> =
        post(
            "/api/transactions",
            request,
            object : TypeToken<Long>() {},
        )

    suspend fun getStoreSettings(): Result<StoreInfoData?> =
        get("/api/settings/store", object : TypeToken<StoreInfoData?>() {})

    suspend fun getSubMenuPermissions(): Result<SubMenuPermissionAccess?> =
        get(
            "/api/permissions/submenu",
            object : TypeToken<SubMenuPermissionAccess?>() {},
        )

    suspend fun getTotalOutstandingDeposit(): Result<Double> =
        get(
            "/api/customer-deposits/total-outstanding",
            object : TypeToken<TotalOutstandingResponse>() {},
        ).map { it.totalOutstanding }

    suspend fun getTransactionById(transactionId: Long): Result<TransactionWithItems?> =
        get(
            "/api/transactions/$transactionId",
            object : TypeToken<TransactionWithItems?>() {},
        )

    // Downloads the resource at the given address into the target file on the IO dispatcher.
    suspend fun downloadImage(url: String, file: File): Result<File> = withContext(Dispatchers.IO) {
        // Any exception from the call, the status check or the file copy becomes a failed Result.
        runCatching {
            // The request is built inside the lambda so each attempt carries the token it is
            // given.
            val response = http.executeWithAuthRetry { token ->
                Request.Builder()
                    .url(url)
                    .header("Authorization", "Bearer $token")
                    .build()
            }
            if (!response.isSuccessful) {
                http.throwError(response)
            }
            // A response with no body still returns the file as a success, leaving it unwritten.
            response.body?.byteStream()?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
            file
        }
    }

    suspend fun getTransactions(
        startDate: Long? = null,
        endDate: Long? = null,
        paymentMethodId: Long? = null,
        orderType: String? = null,
        search: String? = null,
        userId: Long? = null,
        limit: Int,
    ): Result<List<TransactionWithDetails>> {
        val params = mutableListOf<String>()
        startDate?.let { params += "startDate=$it" }
        endDate?.let { params += "endDate=$it" }
        paymentMethodId?.let { params += "paymentMethodId=$it" }
        orderType?.let { params += "orderType=$it" }
        // The search text is URL-encoded as UTF-8 so spaces and symbols in free text stay inside
        // one query parameter.
        search?.let { params += "search=" + URLEncoder.encode(it, "UTF-8") }
        userId?.let { params += "userId=$it" }
        params += "limit=$limit"
        // The offset is fixed at 0, so callers only ever get the first page of up to limit rows.
        params += "offset=0"
        // limit and offset are always added, so the query string is never empty. For example,
        // startDate=100 and limit=20 give "/api/transactions?startDate=100&limit=20&offset=0".
        val query = if (params.isEmpty()) "" else "?" + params.joinToString("&")
        return get("/api/transactions$query", object : TypeToken<List<TransactionWithDetails>>() {})
    }

    suspend fun deleteOpenOrder(orderId: Long): Result<Unit> = delete("/api/open-orders/$orderId")

    suspend fun deleteCustomer(customerId: Long): Result<Unit> = delete("/api/customers/$customerId")

    // Sends a DELETE request for the given API path on the IO dispatcher.
    suspend fun delete(path: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val response = http.executeWithAuthRetry { token ->
                Request.Builder()
                    .url("${http.baseUrl}$path")
                    .header("Authorization", "Bearer $token")
                    .header("Accept", "application/json")
                    .delete()
                    .build()
            }
            if (!response.isSuccessful) {
                http.throwError(response)
            }
            // Only the status code matters, so the response body is not read.
            Unit
        }
    }
}
