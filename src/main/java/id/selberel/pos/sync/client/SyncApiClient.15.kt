package id.selberel.pos.sync.client

import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.data.entity.TransactionPayment

class SyncApiClient {

    // Store settings — untuk cetak struk
    data class StoreSettings(
        val storeName: String? = null,
        val storeAddress: String? = null,
        val storeLogoPath: String? = null,
        val storeLogoPrinterPath: String? = null,
        val storePhone: String? = null,
        val receiptFooterText: String? = null,
        val receiptShowLogo: Boolean = true,
        val receiptShowAddress: Boolean = true,
        val receiptPaperSize: String = "58mm",
        val receiptShowDiscount: Boolean = true,
        val receiptShowTax: Boolean = true,
        val receiptShowAdditionalFee: Boolean = true,
        val receiptShowDeliveryFee: Boolean = true,
        val receiptShowPaymentMethod: Boolean = true,
        val receiptShowPaymentAmount: Boolean = true,
        val receiptShowCustomer: Boolean = true,
        val receiptOpenCashDrawer: Boolean = false,
        val receiptAutoCut: Boolean = true,
        val receiptShowLoyaltyPoints: Boolean = true,
        val receiptShowTotalItems: Boolean = true,
        val receiptShowCashier: Boolean = true,
        val receiptShowPaidStatus: Boolean = true,
        val receiptAutoPrint: Boolean = false,
    )

    /**
     * price defaults to null, so an absent tiered price stays null rather than becoming zero.
     */
    data class TieredPriceResponse(val price: Double? = null)

    /**
     * totalOutstanding has no default, so every instance must carry a value.
     */
    data class TotalOutstandingResponse(val totalOutstanding: Double)

    /**
     * payments is nullable and defaults to null, so an absent list stays distinct from an empty
     * one; items has no default and must always be supplied.
     */
    data class TransactionDetailResponse(
        val transaction: Transaction,
        val items: List<TransactionItem>,
        val payments: List<TransactionPayment>? = null,
        val userName: String? = null,
        val customerName: String? = null,
    )
}
