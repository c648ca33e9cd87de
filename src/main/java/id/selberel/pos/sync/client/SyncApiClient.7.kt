package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.CustomerOrderItem

class SyncApiClient(val serverIp: String, val serverPort: Int) {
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

    suspend fun getSaldoMovements(limit: Int): Result<List<SaldoMovement>> {
        return get("/api/saldo/movements?limit=$limit", object : TypeToken<List<SaldoMovement>>() {})
    }

    // ============================================================
    // PAYMENT-RELATED METHODS
    // ============================================================

    suspend fun getPaymentMethods(): Result<List<PaymentMethod>> {
        return get("/api/payment-methods", object : TypeToken<List<PaymentMethod>>() {})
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
    // SHIFT-RELATED METHODS
    // ============================================================

    suspend fun closeShift(
        shiftId: Long,
        closingCash: Double,
        closingNotes: String?
    ): Result<Shift> {
        val request = CloseShiftRequest(
            closingCash,
            closingNotes
        )
        return post("/api/shifts/$shiftId/close", request, object : TypeToken<Shift>() {})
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

    suspend fun completeCustomerOrder(
        orderId: Long,
        shiftId: Long,
        paymentMethod: String,
        amountPaid: Double,
        items: ArrayList<CustomerOrderItem>,
        saldoAmount: Long?
    ): Result<CustomerOrder> {
        // These arguments are also positional, so they must follow CompleteCustomerOrderRequest's
        // field order.
        val request = CompleteCustomerOrderRequest(
            shiftId,
            paymentMethod,
            amountPaid,
            items,
            saldoAmount
        )
        return post("/api/customer-orders/$orderId/complete", request, object : TypeToken<CustomerOrder>() {})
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
}
