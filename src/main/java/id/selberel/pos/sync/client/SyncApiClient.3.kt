package id.selberel.pos.sync.client

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.CustomerDebtReport
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.ProductSerial
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.entity.User
import java.net.URLEncoder

@Suppress("unused")
class SyncApiClient(private val serverIp: String, private val serverPort: Int) {
    private val baseUrl: String
    private val gson: Gson

    init {
        // isBlank also rejects an IP made only of whitespace.
        require(!serverIp.isBlank()) { "Server IP cannot be empty" }
        require(serverPort > 0) { "Server port must be positive" }
        baseUrl = "http://$serverIp:$serverPort"
        Log.d(TAG, "SyncApiClient initialized with baseUrl: $baseUrl")

        // The quoted 'Z' is matched as a literal character, not read as a zone offset, so dates
        // use this exact pattern both ways.
        gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .create()
    }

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

    // ===== UNIT (base unit per product) =====

    suspend fun getBaseUnit(productId: Long): Result<ProductUnit?> {
        val unitsResult = getUnitsByProduct(productId)
        // Result.map runs only on success, so a failed fetch passes its failure through unchanged.
        // A unit flagged as base wins; otherwise the smallest conversionFactor is taken, and an
        // empty list yields null.
        return unitsResult.map { units ->
            units.firstOrNull { it.isBaseUnit }
                ?: units.minByOrNull { it.conversionFactor }
            // may be null — caller must check
        }
    }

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

    // ===== SERIAL =====

    suspend fun getAvailableSerials(productId: Long): Result<List<ProductSerial>> =
        getTyped("/api/serials/product/$productId/available", object : TypeToken<List<ProductSerial>>() {})

    // ===== STOCK =====

    suspend fun getAvailableStock(): Result<Double> {
        val result = getTyped("/api/stock/available/0", object : TypeToken<AvailableStockResponse>() {})
        return result.map { it.availableStock }
    }

    // ===== CUSTOMER ORDER =====

    suspend fun getCustomerOrder(id: Long): Result<CustomerOrder> =
        getTyped("/api/customer-orders/$id", object : TypeToken<CustomerOrder>() {})

    // ===== CUSTOMER DEBT REPORT =====

    suspend fun getCustomerDebtReport(): Result<List<CustomerDebtReport>> =
        getTyped("/api/debts/report", object : TypeToken<List<CustomerDebtReport>>() {})

    // ===== Typed responses =====

    data class AvailableStockResponse(val availableStock: Double)

    companion object {
        private const val TAG = "SyncApiClient"
        private const val TIMEOUT_MS = 15000
    }
}
