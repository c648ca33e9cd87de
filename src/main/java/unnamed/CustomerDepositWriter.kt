/*
 * Records a deposit deduction by reading the customer's balance and inserting one USAGE row, whose
 * amount is negative and whose after-balance subtracts the amount.
 */
package unnamed

import id.selberel.pos.data.dao.CustomerDepositDao
import id.selberel.pos.data.entity.CustomerDeposit

/** Takes an amount from a customer's deposit: a USAGE row of customer_deposits with the balance before and after. */
class CustomerDepositWriter(private val dao: CustomerDepositDao) {
    suspend fun deduct(
        customerId: Long, amount: Double, paymentMethodId: Long?, shiftId: Long?, transactionId: Long?,
        reference: String?, description: String?,
    ): Long {
        // The balance is read just before the insert, so before 50000 with amount 20000 stores
        // amount -20000 and after 30000. With a null reference and description, the text is
        // "Pembayaran".
        val before = dao.getBalance(customerId)
        return dao.insert(
            CustomerDeposit(
                customerId = customerId, type = "USAGE", amount = -amount, balanceBefore = before,
                balanceAfter = before - amount, paymentMethod = DEPOSIT_METHOD, paymentMethodId = paymentMethodId,
                transactionId = transactionId, transactionNumber = reference, shiftId = shiftId,
                description = description ?: "Pembayaran ${reference.orEmpty()}".trim(),
            )
        )
    }
}
