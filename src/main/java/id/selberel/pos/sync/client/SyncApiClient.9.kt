package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncApiClient : Any() {
    suspend fun earnLoyaltyPoints(customerId: Long, transactionId: Long, subtotal: Double, tenantId: String?, transactionNumber: String?): Result<LoyaltyPointsEntity?> {
        val request = EarnPointsRequest(customerId, transactionId, subtotal, tenantId, transactionNumber)
        // The anonymous TypeToken subclass keeps the full generic type for Gson at runtime, which
        // erasure would otherwise lose.
        return post("/api/loyalty/earn", request, object : TypeToken<LoyaltyPointsEntity?>() {})
    }

    suspend fun getTransactionsByCustomer(customerId: Long): Result<List<TransactionEntity>> =
        get("/api/transactions/customer/$customerId", object : TypeToken<List<TransactionEntity>>() {})

    suspend fun findBulkDiscountForCart(productId: Long, variantId: Long?, productUnitId: Long?): Result<BulkDiscountEntity?> {
        val query = StringBuilder("productId=$productId")
        // Null ids are left out of the query entirely rather than sent as empty values. Numeric
        // ids need no escaping.
        if (variantId != null) {
            query.append("&variantId=$variantId")
        }
        if (productUnitId != null) {
            query.append("&productUnitId=$productUnitId")
        }
        val result = get("/api/bulk-discounts/match?$query", object : TypeToken<BulkDiscountResponse>() {})
        // Result.map unwraps the response only on success. A failure passes through unchanged.
        return result.map { it.bulkDiscount }
    }

    suspend fun getUnitByBarcode(barcode: String): Result<UnitEntity?> =
        get("/api/units/barcode/" + URLEncoder.encode(barcode, "UTF-8"), object : TypeToken<UnitEntity?>() {})

    // Runs the request on the IO dispatcher and parses the body with the given type.
    private suspend fun <T> get(path: String, typeToken: TypeToken<T>): Result<T> =
        withContext(Dispatchers.IO) {
            executeGet(path, typeToken)
        }

    suspend fun getUnitById(id: Long): Result<UnitEntity?> =
        get("/api/units/$id", object : TypeToken<UnitEntity?>() {})

    suspend fun getActiveShift(id: Long): Result<ActiveShiftResponse?> =
        get("/api/shifts/active/$id", object : TypeToken<ActiveShiftResponse?>() {})

    suspend fun getUnitsByProduct(productId: Long): Result<List<UnitEntity>> =
        get("/api/units/product/$productId", object : TypeToken<List<UnitEntity>>() {})

    suspend fun getAllDepositBalances(): Result<Map<Long, Double>> {
        val result = get("/api/customer-deposits/balances-all", object : TypeToken<List<CustomerBalanceRowDto>>() {})
        // If the server returns more than one row for a customer, associate keeps the last row's
        // balance for that id.
        return result.map { rows -> rows.associate { it.customerId to it.balance } }
    }

    suspend fun getUnitsByVariant(variantId: Long): Result<List<UnitEntity>> =
        get("/api/units/variant/$variantId", object : TypeToken<List<UnitEntity>>() {})

    suspend fun getAllSettings(): Result<Array<SettingDto>?> =
        get("/api/settings/all", object : TypeToken<Array<SettingDto>?>() {})

    suspend fun getUnpaidDebtsByCustomer(customerId: Long): Result<List<DebtEntity>> =
        get("/api/debts/customer/$customerId/unpaid", object : TypeToken<List<DebtEntity>>() {})

    suspend fun getAvailableRedemptionProducts(customerPoints: Double): Result<List<RedemptionProductEntity>> {
        val result = get("/api/redemption-products/available?subtotal=$customerPoints", object : TypeToken<RedemptionProductsResponse>() {})
        return result.map { it.availableProducts }
    }

    suspend fun getUpcomingDebtsWithCustomer(): Result<List<DebtEntity>> =
        get("/api/debts/upcoming", object : TypeToken<List<DebtEntity>>() {})
}
