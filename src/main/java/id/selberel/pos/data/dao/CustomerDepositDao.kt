package id.selberel.pos.data.dao

import androidx.lifecycle.LiveData
import id.selberel.pos.data.entity.CustomerDeposit
import unnamed.QueryFlow

/**
 * Customer deposit ledger. A balance is the sum of the signed amounts (usage rows are stored
 * negative: receipts print `-amount` as the amount used). getBalance, getHistory-style lists and
 * getByTransactionId hold the queries; the server's and printers' other names are default members.
 */
interface CustomerDepositDao {
  suspend fun insert(deposit: CustomerDeposit): Long

  suspend fun getBalance(customerId: Long): Double

  suspend fun depositBalance(customerId: Long): Double = getBalance(customerId)

  fun getBalanceLive(customerId: Long): LiveData<Double?>

  fun getAllDepositBalances(): LiveData<List<CustomerDepositBalance>>

  fun getTotalOutstandingDeposit(): LiveData<Double?>

  fun getByCustomer(customerId: Long): QueryFlow<List<CustomerDeposit>>

  suspend fun getHistoryByCustomer(customerId: Long): List<CustomerDeposit>

  suspend fun depositHistory(customerId: Long): List<CustomerDeposit> = getHistoryByCustomer(customerId)

  suspend fun getByTransactionId(transactionId: Long): List<CustomerDeposit>

  suspend fun getDepositsForTransaction(transactionId: Long): List<CustomerDeposit> = getByTransactionId(transactionId)

  /** Cash top-ups booked to shift [shiftId] (paid with [cashMethodId] or no method). */
  suspend fun getTotalDeposits(shiftId: Long, cashMethodId: Long): Double

  /** Cash refunds of deposits booked to shift [shiftId], as a positive amount. */
  suspend fun getTotalRefunds(shiftId: Long, cashMethodId: Long): Double
}
