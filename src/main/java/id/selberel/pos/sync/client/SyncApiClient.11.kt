package id.selberel.pos.sync.client

import id.selberel.pos.data.entity.BuyGetFreePromo
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.OpenOrderItem
import id.selberel.pos.data.entity.StockHistory
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.data.entity.TransactionPayment

/**
 * Holds only the server base URL; the nested types are the request and response shapes.
 */
class SyncApiClient(private val baseUrl: String) {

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
     * upserts has no default, so callers must always pass a list, even an empty one.
     */
    data class BackfillUpsertsRequest(
        val upserts: List<SyncUpsertDto>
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
     * splitPayments can stay null when it is not needed; the single payment method ID, name and
     * amount are required either way.
     */
    data class CompleteCustomerOrderRequest(
        val paymentMethodId: Long,
        val paymentMethodName: String,
        val paymentAmount: Double,
        val splitPayments: List<OrderPaymentEntryDto>? = null,
        val userId: Long? = null,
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

    companion object

}
