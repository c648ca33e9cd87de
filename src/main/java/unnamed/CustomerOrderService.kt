package unnamed

import android.content.SharedPreferences
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.sync.MultiKasirManager

/** What OrderFeeUpdater reads from the customer-order view model (CustomerOrderViewModel). */
interface CustomerOrderService {
    val multiKasirManager: MultiKasirManager
    val orderRepository: CustomerOrderRepository
    val preferences: SharedPreferences
    val database: SelberelDatabase
}
