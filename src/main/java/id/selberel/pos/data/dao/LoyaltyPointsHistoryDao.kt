package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.LoyaltyPointsHistory

/**
 * Loyalty point movements (EARNED / REDEEMED). getByTransactionId holds the per-transaction
 * query; the printers' other names for it are default members.
 */
interface LoyaltyPointsHistoryDao {
  suspend fun insert(history: LoyaltyPointsHistory): Long

  suspend fun getByCustomerId(customerId: Long?): List<LoyaltyPointsHistory>

  suspend fun getByTransactionId(transactionId: Long): List<LoyaltyPointsHistory>

  suspend fun getHistoryByTransaction(transactionId: Long): List<LoyaltyPointsHistory> = getByTransactionId(transactionId)

  suspend fun getHistoryForTransaction(transactionId: Long): List<LoyaltyPointsHistory> = getByTransactionId(transactionId)
}
