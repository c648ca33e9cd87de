package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.CustomerDebt
import id.selberel.pos.data.entity.CustomerDebtPayment
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.util.ActiveShiftHelper
import id.selberel.pos.util.DrawerTarget
import id.selberel.pos.util.SessionManager

/** Receivables (debt_list, debt_payment, customer_payment_history, overdue_debts, customer_debt_list): the payment checks and saving. */
class DebtViewModel(app: Application) : AndroidViewModel(app) {
    val repository = DebtRepository(SelberelDatabase.getInstance(app), MultiKasirManager.getInstance(app).getApiClient())

    /** The amount's check: more than zero and, like the payment summary's warning, not more than what is owed. */
    fun validatePayment(amount: Double, owed: Double): String? = when {
        amount <= 0.0 -> "Jumlah pembayaran harus lebih dari 0"
        amount > owed + 0.005 -> "Melebihi total piutang"
        else -> null
    }

    /** How many payments the debt has had (each payment is one instalment): the first commit's DebtPaymentMatcher over its payments. */
    fun paidInstallments(debt: CustomerDebt, payments: List<CustomerDebtPayment>): Int =
        payments.count { DebtPaymentMatcher(debt, 0).invoke(it) == true }

    suspend fun payDebt(debt: CustomerDebt, amount: Double, method: String, notes: String?): Long =
        repository.payDebt(debt.id, amount, method, SessionManager(getApplication()).getUserId().takeIf { it > 0L }, notes,
            ActiveShiftHelper.activeShiftId(getApplication(), DrawerTarget.Current))

    /** A payment on the customer's receivable as a whole: spread over the unpaid debts, the oldest first (PaymentRepository.recordPayment). */
    suspend fun payCustomer(customerId: Long, amount: Double, method: String, notes: String?): Result<Long> =
        PaymentRepository(getApplication()).recordPayment(customerId, amount, method, null, notes,
            ActiveShiftHelper.activeShiftId(getApplication(), DrawerTarget.Current), DrawerTarget.Current)
}
