package id.selberel.pos.sync.client

import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.RedemptionProduct
import id.selberel.pos.data.entity.RedemptionPromo

/**
 * Client untuk Sync Server beserta model request/response-nya.
 */
class SyncApiClient {

    /**
     * success defaults to true when only transactionId is given.
     */
    data class ProcessOrderResponse(
        val transactionId: Long,
        val success: Boolean = true
    )

    data class ProductsResponse(
        val products: List<Product>,
        val total: Int,
        val offset: Int,
        val limit: Int
    )

    /**
     * customerId and pointsToRedeem are required; transaction, document and device references
     * default to null.
     */
    data class RedeemPointsRequest(
        val customerId: Long,
        val transactionId: Long? = null,
        val pointsToRedeem: Long,
        val documentNumber: String? = null,
        val deviceId: String? = null
    )

    /**
     * Only success is required; a failed redemption built with just success and error carries zero
     * discount, zero points and zero balance, so read these only when success is true.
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
        val clientId: String
    )

    /**
     * success defaults to true, so a response built with only reservationId counts as a successful
     * reservation.
     */
    data class StockReservationResponse(
        val reservationId: String,
        val success: Boolean = true,
        val message: String? = null
    )

    data class ReleaseStockRequest(
        val reservationId: String
    )

    data class SaldoBalanceResponse(
        val balance: Double
    )

    // ── Shift Report Models ─────────────────────────────────────────────────

    data class ShiftSummaryResponse(
        val shiftId: Long,
        val totalCashSales: Double,
        val totalExpenses: Double,
        val transactionCount: Int,
        val openingBalance: Double,
        val expectedBalance: Double
    )

    /**
     * qty is a Double, so fractional quantities are allowed.
     */
    data class ShiftProductSaleItem(
        val productName: String,
        val variantName: String? = null,
        val bundleName: String? = null,
        val qty: Double,
        val revenue: Double,
        val notaDiscount: Double = 0.0
    )

    data class ShiftProductSalesResponse(
        val shiftId: Long,
        val items: List<ShiftProductSaleItem> = emptyList()
    )

}
