package id.selberel.pos.data.entity

/**
 * Row of `open_orders` (a parked cart). The tree holds no column list for this table; the columns
 * are a guess from the callers (sync server handlers and CustomerBalanceValidator).
 */
data class OpenOrder(
    val id: Long = 0,
    val name: String = "",
    val customerId: Long? = null,
    val customerName: String? = null,
    val notes: String? = null,
    val totalAmount: Double = 0.0,
    val userId: Long? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val deviceId: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** The sync server's accessor name for id (HandleGetOpenOrders). */
    fun id(): Long = id
}
