package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.TransactionBatchUsage

/** DAO of `transaction_batch_usages` (batches a sale consumed). */
interface TransactionBatchUsageDao {
    suspend fun insertAll(usages: List<TransactionBatchUsage>)
}
