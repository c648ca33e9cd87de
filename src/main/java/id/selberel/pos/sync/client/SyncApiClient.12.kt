package id.selberel.pos.sync.client

import id.selberel.pos.data.dao.CustomerWithStats
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.CustomerOrderPayment

class SyncApiClient(private val serverUrl: String) {

    /**
     * payments defaults to null, which callers can tell apart from an empty list.
     */
    data class CustomerOrderWithItems(
        val order: CustomerOrder,
        val items: List<CustomerOrderItem>,
        val payments: List<CustomerOrderPayment>? = null
    )

    data class DashboardTodayResponse(
        val netSales: Double,
        val transactionCount: Int,
        val startOfDay: Long,
        val endOfDay: Long
    )

    data class CustomerBalanceRowDto(
        val customerId: Long,
        val balance: Double
    )

    /**
     * Every field but id has a default. A field left out at construction becomes null or zero, and
     * isActive becomes true.
     */
    data class CustomerWithStatsResponse(
        val id: Long,
        val name: String? = null,
        val phone: String? = null,
        val email: String? = null,
        val address: String? = null,
        val companyName: String? = null,
        val taxNumber: String? = null,
        val creditLimit: Double = 0.0,
        val currentDebt: Double = 0.0,
        val lastTransactionDate: Long? = null,
        val isActive: Boolean = true,
        val notes: String? = null,
        val createdAt: Long = 0,
        val updatedAt: Long = 0,
        val loyaltyPoints: Long = 0,
        val totalPointsEarned: Long = 0,
        val totalPointsRedeemed: Long = 0,
        val code: String? = null,
        val deviceId: String? = null,
        val calculatedTotalPurchases: Double = 0.0,
        val calculatedTotalTransactions: Int = 0
    ) {
        /**
         * A null name becomes a fixed placeholder so Customer always gets a name. The calculated
         * purchase and transaction totals are dropped here; only toCustomerWithStats carries them.
         */
        fun toCustomer(): Customer {
            return Customer(
                id = id,
                name = name ?: "(Tanpa Nama)",
                phone = phone,
                email = email,
                address = address,
                companyName = companyName,
                taxNumber = taxNumber,
                creditLimit = creditLimit,
                currentDebt = currentDebt,
                lastTransactionDate = lastTransactionDate,
                isActive = isActive,
                notes = notes,
                createdAt = createdAt,
                updatedAt = updatedAt,
                loyaltyPoints = loyaltyPoints,
                totalPointsEarned = totalPointsEarned,
                totalPointsRedeemed = totalPointsRedeemed,
                code = code,
                deviceId = deviceId
            )
        }

        /**
         * Same field mapping as toCustomer, plus calculatedTotalPurchases and
         * calculatedTotalTransactions, which become totalPurchases and totalTransactions.
         */
        fun toCustomerWithStats(): CustomerWithStats {
            return CustomerWithStats(
                id = id,
                name = name ?: "(Tanpa Nama)",
                phone = phone,
                email = email,
                address = address,
                companyName = companyName,
                taxNumber = taxNumber,
                creditLimit = creditLimit,
                currentDebt = currentDebt,
                lastTransactionDate = lastTransactionDate,
                isActive = isActive,
                notes = notes,
                createdAt = createdAt,
                updatedAt = updatedAt,
                loyaltyPoints = loyaltyPoints,
                totalPointsEarned = totalPointsEarned,
                totalPointsRedeemed = totalPointsRedeemed,
                code = code,
                deviceId = deviceId,
                totalPurchases = calculatedTotalPurchases,
                totalTransactions = calculatedTotalTransactions
            )
        }
    }

    /**
     * success defaults to true, so a response built without that flag counts as a success.
     */
    data class CreateTransactionResponse(
        val transactionId: Long,
        val documentNumber: String? = null,
        val success: Boolean = true,
        val warning: String? = null
    )

    /**
     * Counts and amounts default to zero and earliestDueDate to null when left out at
     * construction.
     */
    data class CustomerDebtReportResponse(
        val id: Long = 0L,
        val name: String? = null,
        val phone: String? = null,
        val unpaidDebtCount: Int = 0,
        val totalOutstanding: Double = 0.0,
        val totalOverdue: Double = 0.0,
        val overdueCount: Int = 0,
        val earliestDueDate: Long? = null
    )
}
