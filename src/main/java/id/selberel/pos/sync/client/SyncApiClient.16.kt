package id.selberel.pos.sync.client

import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.OpenOrderItem

// Nested request and response data classes of the sync API client, which carry debts, customer orders,
// open orders, installments, users and PIN verification.
class SyncApiClient {

    data class VerifyPinRequest(
        val userId: Long,
        val pin: String
    )

    data class VerifyPinResponse(
        val success: Boolean,
        val user: UserInfo? = null,
        val error: String? = null
    )

    /**
     * isActive defaults to true and createdAt to 0, so a UserInfo built from the four required
     * fields alone counts as active.
     */
    data class UserInfo(
        val id: Long,
        val username: String,
        val role: String,
        val fullName: String,
        val photoPath: String? = null,
        val phoneNumber: String? = null,
        val isActive: Boolean = true,
        val createdAt: Long = 0L,
        val lastLoginAt: Long? = null,
        val pinHash: String? = null,
        val pinSalt: String? = null
    )

    /**
     * remainingAmount is its own field and is not computed from debtAmount and paidAmount here.
     */
    data class UpcomingDebtResponse(
        val debtId: Long,
        val customerId: Long,
        val customerName: String,
        val customerPhone: String? = null,
        val debtAmount: Double = 0.0,
        val paidAmount: Double = 0.0,
        val remainingAmount: Double = 0.0,
        val createdAt: Long = 0L,
        val dueDate: Long = 0L,
        val transactionId: Long? = null,
        val notes: String? = null
    )

    /**
     * A request built with no argument carries a null count.
     */
    data class UpdateInstallmentsRequest(
        val plannedInstallments: Int? = null
    )

    data class UpdateCustomerOrderRequest(
        val order: CustomerOrder,
        val items: List<CustomerOrderItem>
    )

    /**
     * order defaults to null, so a request can carry only the item list; items has no default and
     * must always be given.
     */
    data class UpdateOpenOrderRequest(
        val items: List<OpenOrderItem>,
        val order: OpenOrder? = null
    )

}
