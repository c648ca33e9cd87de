package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.Customer
import unnamed.CountContinuation
import unnamed.DebtContinuation
import unnamed.NameContinuation
import unnamed.OperationContinuation
import unnamed.PurchasesContinuation
import unnamed.QueryContinuation
import unnamed.QueryFlow
import unnamed.StatusContinuation
import unnamed.TaskContinuation
import unnamed.awaitDecompiled

/**
 * Customers. The abstract members are the first commit's CustomerDao_Impl.java in its decompiled
 * shape (continuation last, Any? result); the suspend members are the names Kotlin callers use and
 * reach those through awaitDecompiled. Which query each decompiled member runs is fixed by the task
 * kind it builds (notes/data.md 2.3), not by its name.
 */
interface CustomerDao {
  fun getCustomerByName(name: String, continuation: NameContinuation<*>): Any?

  fun getAllCustomers(continuation: TaskContinuation<*>): Any?

  fun updateCustomer(customer: Customer, continuation: OperationContinuation<*>): Any?

  fun deleteCustomerById(customer: Customer, continuation: OperationContinuation<*>): Any?

  fun getCustomerCount(continuation: CountContinuation<*>): Any?

  fun observeCustomerSummaries(): QueryFlow<*>

  fun updateCustomerDebt(customerId: Long, amount: Long, updatedAt: Long, continuation: TaskContinuation<*>): Any?

  fun getCustomerTotals(continuation: QueryContinuation<*>): Any?

  fun observeCustomerTotals(): QueryFlow<*>

  fun getCustomerByCode(code: String, continuation: QueryContinuation<*>): Any?

  fun getCustomerDebtTotals(continuation: QueryContinuation<*>): Any?

  fun observeCustomers(): QueryFlow<*>

  fun updateCustomerPurchases(customerId: Long, updatedAt: Long, continuation: PurchasesContinuation<*>): Any?

  fun deleteAllCustomers(continuation: TaskContinuation<*>): Any?

  fun getCustomerById(id: Long, continuation: QueryContinuation<*>): Any?

  fun getCustomerDebtById(id: Long, continuation: QueryContinuation<*>): Any?

  fun observeCustomerById(id: Long): QueryFlow<*>

  fun updateCustomerBalance(amount: Double, customerId: Long, updatedAt: Long, continuation: TaskContinuation<*>): Any?

  fun getCustomerLoyaltyTotals(continuation: QueryContinuation<*>): Any?

  fun observeActiveCustomers(): QueryFlow<*>

  fun observeCustomerNames(): QueryFlow<*>

  fun observeCustomerPhones(): QueryFlow<*>

  fun observeCustomerEmails(): QueryFlow<*>

  fun observeCustomerDebts(): QueryFlow<*>

  fun deleteCustomerDebt(id: Long, continuation: QueryContinuation<*>): Any?

  fun findCustomerByPhone(phone: String, continuation: QueryContinuation<*>): Any?

  fun upsertCustomer(customer: Customer, continuation: TaskContinuation<*>): Any?

  fun updateCustomerTransactions(customerId: Long, updatedAt: Long, continuation: PurchasesContinuation<*>): Any?

  fun addCustomerDebt(customerId: Long, amount: Double, updatedAt: Long, continuation: DebtContinuation<*>): Any?

  fun updateCreditLimit(customerId: Long, amount: Double, points: Long, updatedAt: Long, continuation: TaskContinuation<*>): Any?

  fun deleteCustomerDebts(customerId: Long, continuation: StatusContinuation<*>): Any?

  fun getCustomerDebts(customerId: Long, continuation: TaskContinuation<*>): Any?

  fun updateCustomerStatus(customerId: Long, continuation: StatusContinuation<*>): Any?

  fun observeCustomerLoyalty(): QueryFlow<*>

  fun updateCustomerContact(name: String, phone: String, customerId: Long, continuation: OperationContinuation<*>): Any?

  fun adjustLoyaltyPoints(customerId: Long, points: Long, updatedAt: Long, continuation: TaskContinuation<*>): Any?

  // ---- names Kotlin callers use ----

  /** All customers by name (DaoQueryTask kind 18). */
  suspend fun getAll(): List<Customer> = awaitDecompiled { c -> getAllCustomers(c) }

  suspend fun getCustomerById(id: Long): Customer? = awaitDecompiled { c -> getCustomerById(id, c) }

  suspend fun getById(id: Long): Customer? = getCustomerById(id)

  suspend fun findById(id: Long): Customer? = getCustomerById(id)

  suspend fun getCustomer(id: Long): Customer? = getCustomerById(id)

  suspend fun update(customer: Customer) {
    awaitDecompiled<Any?> { c -> updateCustomer(customer, c) }
  }

  suspend fun delete(customer: Customer) {
    awaitDecompiled<Any?> { c -> deleteCustomerById(customer, c) }
  }

  /** COUNT of active customers (kind 16). */
  suspend fun countActive(): Int = awaitDecompiled<Int?> { c -> getCustomerTotals(c) } ?: 0

  /** COUNT of active customers with currentDebt > 0 (kind 15). */
  suspend fun countWithDebt(): Int = awaitDecompiled<Int?> { c -> getCustomerDebtTotals(c) } ?: 0

  /**
   * Another customer (id != excludeId) with this name and phone exists. The first commit's only
   * read taking a name, a phone and an id is updateCustomerContact (CustomerContactTask kind 1).
   */
  suspend fun existsDuplicate(phone: String, name: String, excludeId: Long): Boolean =
      awaitDecompiled<Boolean?> { c -> updateCustomerContact(name, phone, excludeId, c) } ?: false

  suspend fun getLoyaltyPoints(customerId: Long): Long? = getCustomerById(customerId)?.loyaltyPoints

  suspend fun deductLoyaltyPoints(customerId: Long, points: Long) {
    awaitDecompiled<Any?> { c -> adjustLoyaltyPoints(customerId, -points, System.currentTimeMillis(), c) }
  }

  /** Adds amount to the customer's currentDebt (addCustomerDebt, same argument order). */
  suspend fun updateBalance(customerId: Long, amount: Double, updatedAt: Long) {
    awaitDecompiled<Any?> { c -> addCustomerDebt(customerId, amount, updatedAt, c) }
  }
}
