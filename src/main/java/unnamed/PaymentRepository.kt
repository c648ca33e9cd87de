package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The app's customer/payment view model as the customer deposit screen uses it: the database and one
 * observed customer per id (a StateFlow, null until the row is read), shared while collected.
 */
class PaymentRepository(app: Application) : AndroidViewModel(app) {
    @JvmField
    val database: SelberelDatabase = SelberelDatabase.getInstance(app)

    private val customers = HashMap<Long, li5<Customer?>>()

    /** The customer with this id as it changes in the customers table (null while loading or when absent). */
    fun getCustomer(customerId: Long): li5<Customer?> = customers.getOrPut(customerId) {
        @Suppress("UNCHECKED_CAST")
        val rows = database.customerDao().observeCustomerById(customerId) as Flow<Any?>
        li5.of(rows.map { it as Customer? }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null))
    }
}
