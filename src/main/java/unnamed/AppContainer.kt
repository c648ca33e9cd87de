/*
 * Gathers, behind one interface, the stores a customer-order payment step works against (the Room
 * database, its payment DAO, the order repository and a balance ledger), the multi-cashier
 * manager, and the two actions it needs: reloading an order and splitting a payment.
 */
package unnamed

import android.app.Application
import id.selberel.pos.data.dao.CustomerOrderPaymentDao
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.sync.MultiKasirManager

/** What customerOrderPaymentCoroutine reads from the customer-order view model (CustomerOrderViewModel). */
interface AppContainer {
    val database: SelberelDatabase
    val orderRepository: CustomerOrderRepository
    val multiKasirManager: MultiKasirManager
    val paymentDao: CustomerOrderPaymentDao
    val balanceLedger: BalanceLedger
    fun application(): Application
    fun refreshOrder(order: CustomerOrder)
    /**
     * Takes the amount still owed and the payment entries and returns the resulting allocations;
     * how the amount is divided among the entries is decided by the implementation.
     */
    fun allocate(remaining: Double, entries: List<PaymentEntry>): List<PaymentAllocation>
}
