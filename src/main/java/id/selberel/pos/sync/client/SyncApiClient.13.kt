package id.selberel.pos.sync.client

// Nested request and response data classes for debts, deposits, document settings
// and loyalty points.
class SyncApiClient {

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

    data class DepositEntryResponse(
        val entryId: Long,
        val success: Boolean,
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

}
