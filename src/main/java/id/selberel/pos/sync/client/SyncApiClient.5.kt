package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.Customer
import java.net.URLEncoder

class SyncApiClient {
    data class DepositEntryResponse(val entryId: Long, val success: Boolean)
    data class ReleaseStockRequest(val reservationId: String)

    /**
     * Get debts by customer.
     */
    suspend fun getDebtsByCustomer(customerId: Long): Result<List<DebtDto>> {
        /**
         * The Long id is placed in the path as is, since digits and '-' need no encoding.
         */
        return get("/api/debts/customer/$customerId", object : TypeToken<List<DebtDto>>() {})
    }

    // ========== Products ==========

    /**
     * Search products by query and category.
     */
    suspend fun searchProducts(
        query: String? = null,
        categoryId: Long? = null
    ): Result<List<ProductDto>> {
        val params = mutableListOf<String>()
        // Null or blank queries are left out. Encoding keeps spaces, '&' and '=' from breaking the
        // query string; with UTF-8 a space becomes '+', so "usb c" gives "query=usb+c".
        query?.takeIf { it.isNotBlank() }?.let { params.add("query=${URLEncoder.encode(it, "UTF-8")}") }
        if (categoryId != null) params.add("categoryId=$categoryId")
        // The '?' is added only when at least one filter is present. For example, query "a b" with
        // categoryId 3 gives "/api/products/search?query=a+b&categoryId=3", and no filters give
        // the bare path.
        val url = "/api/products/search" + if (params.isNotEmpty()) "?${params.joinToString("&")}" else ""
        return get(url, object : TypeToken<List<ProductDto>>() {})
    }

    /**
     * Search serial units by IMEI.
     */
    suspend fun searchImei(imei: String): Result<List<SerialUnitDto>> {
        // The IMEI is encoded because it becomes a path segment, so a '/' or '?' in the input
        // turns into %2F or %3F instead of changing the route.
        return get("/api/serials/imei/${URLEncoder.encode(imei, "UTF-8")}", object : TypeToken<List<SerialUnitDto>>() {})
    }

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
     * Get loyalty history by customer.
     */
    suspend fun getLoyaltyHistory(customerId: Long): Result<List<LoyaltyEntryDto>> {
        return get("/api/loyalty/history/$customerId", object : TypeToken<List<LoyaltyEntryDto>>() {})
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

    /**
     * Get loyalty history by customer (alternative endpoint).
     */
    suspend fun getLoyaltyHistoryByCustomer(customerId: Long): Result<List<LoyaltyEntryDto>> {
        return get("/api/loyalty/customer/$customerId/history", object : TypeToken<List<LoyaltyEntryDto>>() {})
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
     * Get deposit history for a customer.
     */
    suspend fun getDepositHistory(customerId: Long): Result<List<DepositEntryDto>> {
        return get("/api/customer-deposits/history/$customerId", object : TypeToken<List<DepositEntryDto>>() {})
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

    // ========== Stock ==========

    /**
     * Reserve stock.
     */
    suspend fun reserveStock(): Result<String> {
        val request = StockReservationRequest(0L, null, 0.0, null)
        return post("/api/stock/reserve", request, object : TypeToken<String>() {})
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

}
