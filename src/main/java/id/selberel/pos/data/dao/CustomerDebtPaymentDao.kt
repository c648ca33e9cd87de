package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.CustomerDebtPayment

/**
 * Payments on customer debts. getPaymentsByDebtId and getPaymentsInRange hold the queries; the
 * other names callers use for them are default members.
 */
interface CustomerDebtPaymentDao {
  suspend fun insertPayment(payment: CustomerDebtPayment): Long

  suspend fun getPaymentsByDebtId(debtId: Long): List<CustomerDebtPayment>

  suspend fun getByDebtId(debtId: Long): List<CustomerDebtPayment> = getPaymentsByDebtId(debtId)

  suspend fun findPaymentsByDebt(debtId: Long): List<CustomerDebtPayment> = getPaymentsByDebtId(debtId)

  suspend fun findPaymentsByCustomer(customerId: Long): List<CustomerDebtPayment>

  suspend fun getByShiftId(shiftId: Long): List<CustomerDebtPayment>

  suspend fun getPaymentsByNote(note: String): List<CustomerDebtPayment>

  /** Every payment with its debt and customer, newest first (the first commit's query). */
  suspend fun getAllPayments(): List<DebtPaymentWithCustomer>

  suspend fun getPaymentsInRange(startDate: Long, endDate: Long): List<DebtPaymentWithCustomer>

  suspend fun getDebtPaymentsWithCustomer(startDate: Long, endDate: Long): List<DebtPaymentWithCustomer> =
      getPaymentsInRange(startDate, endDate)
}
