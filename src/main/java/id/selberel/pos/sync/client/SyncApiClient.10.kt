package id.selberel.pos.sync.client

import id.selberel.pos.data.entity.BulkDiscount
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.LoyaltySettings
import id.selberel.pos.data.entity.MenuPermission
import id.selberel.pos.data.entity.SubMenuPermission

/**
 * BusinessSettings starts with tax off but a rate of 11 already set, so enabling tax alone applies
 * that rate; stock tracking starts on with negative stock disallowed.
 */
class SyncApiClient {
    // ==================== Data Classes ====================

    data class BusinessSettings(
        val businessType: String = "RETAIL",
        val taxEnabled: Boolean = false,
        val taxRate: Float = 11f,
        val stockTrackingEnabled: Boolean = true,
        val negativeStockAllowed: Boolean = false,
        val requireShift: Boolean = true,
        val autoPurchasePriceUpdate: Boolean = false
    )

    /**
     * Every field has a default, so an instance can be built with any section left out;
     * loyaltySettings then falls back to null and the lists to empty.
     */
    data class AllSettings(
        val loyaltySettings: LoyaltySettings? = null,
        val menuPermissions: List<MenuPermission> = emptyList(),
        val subMenuPermissions: List<SubMenuPermission> = emptyList(),
        val users: List<UserInfo> = emptyList(),
        val storeSettings: StoreSettings = StoreSettings(),
        val businessSettings: BusinessSettings = BusinessSettings(),
        val documentSettings: DocumentSettings = DocumentSettings()
    )

    data class ApiResponse(
        val success: Boolean,
        val message: String? = null
    )

    data class BulkDiscountResponse(
        val bulkDiscount: BulkDiscount? = null
    )

    /**
     * availableStock has no default and must always be supplied.
     */
    data class AvailableStockResponse(
        val availableStock: Double
    )

    data class AddPaymentResponse(
        val paymentId: Long,
        val success: Boolean
    )

    data class AddItemsRequest(
        val items: List<CustomerOrderItem>
    )

    data class AddItemsResponse(
        val success: Boolean,
        val order: CustomerOrder,
        val itemCount: Int
    )

    /**
     * splitPayments and initialChangeAmount default to null and may be omitted.
     */
    data class AddCustomerOrderPaymentRequest(
        val amount: Double,
        val paymentMethodId: Long?,
        val paymentMethodName: String?,
        val notes: String?,
        val splitPayments: List<OrderPaymentEntryDto>? = null,
        val initialChangeAmount: Double? = null
    )

    data class BulkPayDebtsRequest(
        val amount: Double,
        val paymentMethod: String? = null,
        val paymentMethodId: Long? = null,
        val notes: String? = null,
        val deviceId: String? = null,
        val shiftId: Long? = null
    )

}
