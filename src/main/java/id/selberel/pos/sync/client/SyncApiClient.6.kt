package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.OpenOrder

class SyncApiClient {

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

    // ============================================================
    // OPEN ORDER - READ
    // ============================================================

    suspend fun getOpenOrder(orderId: Long): Result<OpenOrderWithCustomer?> {
        // The type is nullable, so a successful Result may hold null, and callers must handle that
        // separately from a failure.
        return get<OpenOrderWithCustomer?>(
            "/api/open-orders/$orderId",
            object : TypeToken<OpenOrderWithCustomer?>() {}
        )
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

    suspend fun getOpenOrders(): Result<List<OpenOrderWithCustomer>> {
        return get<List<OpenOrderWithCustomer>>(
            "/api/open-orders",
            object : TypeToken<List<OpenOrderWithCustomer>>() {}
        )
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

    suspend fun getOverdueDebtsWithCustomer(): Result<List<DebtWithCustomerDto>> {
        return get<List<DebtWithCustomerDto>>(
            "/api/debts/overdue",
            object : TypeToken<List<DebtWithCustomerDto>>() {}
        )
    }

    // ============================================================
    // OPEN ORDER - UPDATE
    // ============================================================

    suspend fun updateOpenOrder(
        orderId: Long,
        items: List<OpenOrderItemSyncDto>,
        order: OpenOrder
    ): Result<Boolean> {
        // This update is sent with PUT, while the other updates here use POST.
        val result = put<ApiResponse>(
            "/api/open-orders/$orderId",
            UpdateOpenOrderRequest(items, order),
            object : TypeToken<ApiResponse>() {}
        )
        return result.map { response -> response.success }
    }

    // ========== ORDER PAYMENT ==========

    suspend fun addCustomerOrderPayment(
        orderId: Long,
        amount: Double,
        paymentMethod: Long?,
        notes: String,
        paidBy: String,
        items: List<CustomerOrderItemDto>,
        totalAmount: Double
    ): Result<Long> {
        val result = post<AddPaymentResponse>(
            "/api/customer-orders/$orderId/payment",
            AddCustomerOrderPaymentRequest(
                amount,
                paymentMethod,
                notes,
                paidBy,
                items,
                totalAmount
            ),
            object : TypeToken<AddPaymentResponse>() {}
        )
        // Only the new payment's id reaches the caller; the response's success field is not passed
        // on.
        return result.map { response -> response.paymentId }
    }

    suspend fun getPaidDebtsByCustomer(customerId: Long): Result<List<DebtEntity>> {
        return get<List<DebtEntity>>(
            "/api/debts/customer/$customerId/paid",
            object : TypeToken<List<DebtEntity>>() {}
        )
    }

    suspend fun verifyPin(userId: Long, pin: String): Result<Boolean> {
        // The response body is read as a bare boolean rather than an ApiResponse wrapper.
        return post<Boolean>(
            "/api/auth/verify-pin",
            VerifyPinRequest(userId, pin),
            object : TypeToken<Boolean>() {}
        )
    }

}
