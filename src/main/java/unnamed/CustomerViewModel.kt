package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import id.selberel.pos.data.dao.CustomerWithStats
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.sync.MultiKasirManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Customers over CustomerDao: the list with purchase figures (observeCustomerSummaries), one customer, its sales
 * (TransactionDao.observeTransactionsByCustomer), saving (a new customer gets the next code after the highest one,
 * "C0001" ...), the form's check, and delete (its outcome as PosActionContinuation2 case 3 reads it).
 */
class CustomerViewModel(app: Application) : AndroidViewModel(app) {
    val database: SelberelDatabase = SelberelDatabase.getInstance(app)
    private val dao get() = database.customerDao()
    /** The server's API on a client device: customers are read and written there. */
    private val api = MultiKasirManager.getInstance(app).getApiClient()

    // On a client the list is asked of the server each time the screen shows it.
    @Suppress("UNCHECKED_CAST")
    val customers: StateFlow<List<CustomerWithStats>> = (if (api != null) flow { emit(api.getCustomersWithStats().getOrNull()?.map { it.toCustomerWithStats() }) } else dao.observeCustomerSummaries() as Flow<Any?>)
        .map { (it as List<CustomerWithStats>?).orEmpty() }
        .stateIn(viewModelScope, if (api != null) SharingStarted.WhileSubscribed() else SharingStarted.Eagerly, emptyList())

    suspend fun getCustomer(id: Long): Customer? = withContext(Dispatchers.IO) {
        if (api != null) api.getCustomerWithStats(id).getOrNull()?.toCustomer() else dao.getCustomerById(id)
    }

    @Suppress("UNCHECKED_CAST")
    fun transactionsOf(customerId: Long): Flow<List<Transaction>> = if (api != null) flow { emit(api.getTransactionsByCustomer(customerId).getOrNull().orEmpty()) } else
        (database.transactionDao().observeTransactionsByCustomer(customerId) as Flow<Any?>).map { (it as List<Transaction>?).orEmpty() }

    /** The form's check: the message to show, or null when the customer can be saved. */
    fun validate(customer: Customer): String? = when {
        customer.name.isBlank() -> "Nama pelanggan wajib diisi"
        customer.creditLimit < 0 -> "Limit kredit tidak boleh negatif"
        !customer.email.isNullOrBlank() && !customer.email.contains("@") -> "Format email tidak valid"
        else -> null
    }

    /** Inserts a new customer (id 0, with the next code) or updates an existing one; returns its id. */
    suspend fun saveCustomer(customer: Customer): Long = withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        if (api != null) {
            if (customer.id == 0L) api.createCustomer(customer).getOrThrow().id else customer.id.also { api.updateCustomer(customer.copy(updatedAt = now)).getOrThrow() }
        } else if (customer.id == 0L) {
            val last = awaitDecompiled<String?> { c -> dao.getCustomerCount(c) }
            val next = (last?.filter { it.isDigit() }?.toLongOrNull() ?: 0L) + 1
            val code = customer.code?.takeIf { it.isNotBlank() } ?: "C" + next.toString().padStart(4, '0')
            (awaitDecompiled<Any?> { c -> dao.upsertCustomer(customer.copy(code = code, createdAt = now, updatedAt = now), c) } as? Number)?.toLong() ?: 0L
        } else {
            dao.update(customer.copy(updatedAt = now))
            customer.id
        }
    }

    /** Writes the customer's row (the deposit PIN removal) on the view model's scope. */
    fun updateCustomer(customer: Customer) {
        viewModelScope.launch(Dispatchers.IO) { dao.update(customer) }
    }

    /** Deletes the customer: TRUE when done, else a ResultFailure with the error. */
    suspend fun deleteCustomer(customer: Customer): Any = withContext(Dispatchers.IO) {
        try {
            if (api != null) api.deleteCustomer(customer.id).getOrThrow() else dao.delete(customer)
            true
        } catch (e: Exception) {
            ResultFailure(e)
        }
    }
}
