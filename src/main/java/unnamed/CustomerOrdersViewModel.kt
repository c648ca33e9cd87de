package unnamed

import id.selberel.pos.sync.MultiKasirManager

/** What CustomerOrderSyncer reads from the customer-order list's view model (CustomerOrderViewModel). */
interface CustomerOrdersViewModel {
    val multiKasirManager: MultiKasirManager
}
