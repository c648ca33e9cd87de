package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncApiClient {

    data class ManualSaldoResponse(
        val id: Long,
        val success: Boolean,
    )

    // Request bodies are sent on the IO dispatcher and decoded with the given token.
    suspend fun <T> post(path: String, body: Any?, token: TypeToken<T>): Result<T> =
        withContext(Dispatchers.IO) {
            execute("POST", path, body, token)
        }

    suspend fun <T> put(path: String, body: Any?, token: TypeToken<T>): Result<T> =
        withContext(Dispatchers.IO) {
            execute("PUT", path, body, token)
        }

    suspend fun pingIdentity(): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // runCatching turns any exception from the blocking ping into a failed Result instead
            // of letting it reach the caller.
            runCatching { pingIdentityBlocking() }
        }

    // ---- Dashboard ----

    suspend fun getDashboardToday(userId: Long?): Result<TodaySummary> {
        // With a null userId the query parameter is left out entirely rather than sent empty.
        val path = if (userId != null) "/api/dashboard/today?userId=$userId" else "/api/dashboard/today"
        return get(path, object : TypeToken<TodaySummary>() {})
    }

    // ---- Barang (Wholesale) ----

    suspend fun getWholesaleUnits(productId: Long): Result<List<ProductUnitResponse>> =
        get("/api/units/product/$productId/wholesale", object : TypeToken<List<ProductUnitResponse>>() {})

    suspend fun hasMultipleUnits(productId: Long): Result<Boolean> {
        val result = get("/api/units/product/$productId/has-multiple", object : TypeToken<Map<String, Boolean>>() {})
        // A response without the "hasMultipleUnits" key counts as false; a failed request stays a
        // failure, since map only touches success.
        return result.map { it["hasMultipleUnits"] ?: false }
    }

    // ---- Debt ----

    suspend fun getDebtStats(): Result<DebtStatsResponse> =
        get("/api/debts/stats", object : TypeToken<DebtStatsResponse>() {})

    suspend fun getDebt(debtId: Long): Result<DebtResponse> =
        get("/api/debts/$debtId", object : TypeToken<DebtResponse>() {})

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

    // ---- Customer order ----

    suspend fun getCustomerOrders(): Result<List<CustomerOrderResponse>> =
        get("/api/customer-orders", object : TypeToken<List<CustomerOrderResponse>>() {})

    // ---- Customer ----

    suspend fun getCustomers(): Result<List<CustomerResponse>> =
        get("/api/customers", object : TypeToken<List<CustomerResponse>>() {})

    suspend fun getCustomersWithStats(): Result<List<CustomerStatsResponse>> =
        get("/api/customers-with-stats", object : TypeToken<List<CustomerStatsResponse>>() {})

    suspend fun getCustomerWithStats(customerId: Long): Result<CustomerStatsResponse?> =
        get("/api/customers/$customerId/with-stats", object : TypeToken<CustomerStatsResponse?>() {})

    // ---- Saldo ----

    suspend fun recordManualSaldoMovement(request: ManualSaldoRequest): Result<Long> {
        val result = post(
            "/api/saldo/manual",
            request,
            object : TypeToken<ManualSaldoResponse>() {}
        )
        // Only the id is passed on to callers.
        return result.map { it.id }
    }

    // ---- Shift ----

    suspend fun openShift(
        userId: Long,
        userName: String,
        openedAt: String,
        openingKas: Double,
    ): Result<Long> {
        // Arguments are positional and openingKas comes before userName here, unlike the parameter
        // list, so keep this order when either signature changes.
        val body = OpenShiftRequest(userId, openingKas, userName, openedAt)
        val result = post("/api/shifts", body, object : TypeToken<OpenShiftResponse>() {})
        // Callers get just the shift id from the response.
        return result.map { it.shiftId }
    }

    // ---- Debt payments ----

    suspend fun getDebtPaymentsByCustomer(customerId: Long): Result<List<DebtPaymentDto>> =
        get("/api/debts/customer/$customerId/payments", object : TypeToken<List<DebtPaymentDto>>() {})

}
