package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.TransactionPayment

/** DAO of `transaction_payments` (the payments of a split-payment transaction). */
interface TransactionPaymentDao {
    suspend fun insert(payment: TransactionPayment): Long

    suspend fun insertAll(payments: List<TransactionPayment>)

    /** Payments of one transaction in payment order. */
    suspend fun getByTransactionId(transactionId: Long): List<TransactionPayment>

    suspend fun getPaymentsByTransactionId(transactionId: Long): List<TransactionPayment> =
        getByTransactionId(transactionId)
}
