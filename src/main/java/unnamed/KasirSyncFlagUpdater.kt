/*
 * Sets a Compose state flag from a permission check chosen by an integer variant, but only for
 * cashier accounts.
 */
package unnamed

import androidx.compose.runtime.MutableState
import id.selberel.pos.data.entity.UserRole

class KasirSyncFlagUpdater(
    private val variant: Int,
    private val role: UserRole,
    private val repository: AuthRepository,
    private val liveData: MutableState<Boolean?>
) {
    suspend operator fun invoke() {
        // Only cashier accounts get their permission looked up; others keep the current state
        if (role != UserRole.KASIR) return
        // Variant 0 checks customer CREATE and 1 checks price tier product UPDATE; 2 and any other
        // value check purchase order UPDATE.
        val result = when (variant) {
            0 -> repository.hasPermission("customers", "CREATE")
            1 -> repository.hasPermission("price_tier_products", "UPDATE")
            2 -> repository.hasPermission("purchase_orders", "UPDATE")
            else -> repository.hasPermission("purchase_orders", "UPDATE")
        }
        liveData.value = result
    }
}
