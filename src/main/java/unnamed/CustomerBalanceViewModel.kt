/*
 * Holds the customer and deposit DAOs taken from the shared database instance, and builds an
 * id-to-name lookup over all customers.
 */
package unnamed

import android.app.Application
import id.selberel.pos.data.dao.CustomerDao
import id.selberel.pos.data.dao.CustomerDepositDao
import id.selberel.pos.data.database.SelberelDatabase

class CustomerBalanceViewModel(application: Application) : dm(application) {

    val depositDao: CustomerDepositDao
    val customerDao: CustomerDao

    init {
        val database = SelberelDatabase.getInstance(application)
        depositDao = database.customerDepositDao()
        customerDao = database.customerDao()
    }

    suspend fun loadCustomerMap(): Map<Long, String?> {
        val customers = customerDao.getAll()
        // For duplicate ids the last customer's name wins; names may be null.
        return customers.associate { it.id to it.name }
    }
}
