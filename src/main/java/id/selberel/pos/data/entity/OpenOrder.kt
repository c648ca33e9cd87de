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

    /** The order's name, note and total under the names the order form reads (PosCoroutineTask kind 6). */
    val orderName: String get() = name
    val note: String? get() = notes
    val amount: Double get() = totalAmount
    /** The resto order type (a notes line "Tipe: DINE_IN"), else none. */
    val orderType: String? get() = noteLine("Tipe: ")
    /** The resto table (a notes line "Meja: 5"), else none. */
    val tableNumber: String? get() = noteLine("Meja: ")
    /** The kitchen instructions: the notes' lines other than the table and the type. */
    val kitchenInstructions: String?
        get() = notes?.lines()?.filter { !it.startsWith("Meja: ") && !it.startsWith("Tipe: ") && it.isNotBlank() }
            ?.joinToString("\n")?.ifBlank { null }

    private fun noteLine(prefix: String): String? =
        notes?.lineSequence()?.firstOrNull { it.startsWith(prefix) }?.removePrefix(prefix)?.ifBlank { null }
}
