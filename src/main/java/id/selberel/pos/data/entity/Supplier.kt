package id.selberel.pos.data.entity

/** Row of `suppliers` (columns in the order of the Room-expanded SELECT, u/DaoQueryRunner2). */
data class Supplier(
    val id: Long = 0,
    val name: String = "",
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null,
    val contactPerson: String? = null,
    val notes: String? = null,
    val currentDebt: Double = 0.0,
    val isActive: Boolean = true,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val code: String? = null,
    val deviceId: String? = null,
)
