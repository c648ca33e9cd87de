/*
 * Packs several unrelated operations on DAOs, repositories and view-model state behind one suspend
 * (CoroutineScope) -> Any? function, with ownerId as the id every case works on. invoke ignores
 * its scope and returns what the chosen branch of execute yields: a query or save result, a
 * receipt or report object, a Boolean, null, or Unit where a branch only sets state. A cast that
 * does not fit the chosen case throws ClassCastException.
 */
package unnamed

import android.content.Context
import id.selberel.pos.data.dao.CustomerDebtDao
import id.selberel.pos.data.dao.UserDao
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.StockLoad
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.util.printer.DepositUsageReceiptInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs one of several suspend tasks chosen by [caseId]; [receiver] and [argument] hold the captured values. */
internal class PosSuspendTask(private val caseId: Int, private val ownerId: Long, private val argument: Any?, private val receiver: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = execute()

    /**
     * Any caseId outside 0 to 10 falls to the else branch and updates a user row rather than
     * failing.
     */
    suspend fun execute(): Any? = when (caseId) {
        0 -> (receiver as DebtSource).repository.syncUnitNames(ownerId, (argument as ArrayList<ProductUnitSpec>))
        1 -> awaitDecompiled<Any?> { c -> CustomerDebtDao.insertDebtWithCurrentTime((receiver as DepositRepository2).debtRepository.customerDebtDao, ownerId, (argument as Int).toDouble(), c) }
        2 -> (argument as EventHost).eventHandler(receiver as CoroutineScope, DepositRequest(ownerId))
        3 -> {
            val viewModel = argument as StockLoadViewModel
            val stockLoadDao = viewModel.stockLoadDao
            // The busy flag is cleared in finally, so it drops whether the cancel succeeds, is
            // refused or throws.
            viewModel.mutableResult.setValue(true)
            try {
                val load = stockLoadDao.getById(ownerId)
                // Only a load whose status is exactly ON_ROUTE is cancelled; a missing load or any
                // other status only posts an error.
                if (load == null || load.status != "ON_ROUTE") {
                    viewModel.mutableError.setValue(ErrorMessage("Muatan tidak bisa dibatalkan"))
                } else {
                    stockLoadDao.update(StockLoad.copyWith(load, "CANCELLED", null, null, 0.0, 0.0, System.currentTimeMillis(), 8183))
                    viewModel.mutableError.setValue(InfoMessage("Muatan " + load.loadNumber + " dibatalkan", null, 6))
                }
            } catch (e: Exception) {
                viewModel.mutableError.setValue(ErrorMessage(e.message ?: "Gagal membatalkan muatan"))
            } finally {
                viewModel.mutableResult.setValue(false)
            }
        }
        4 -> {
            val customerDepositDao = (receiver as SelberelDatabase).customerDepositDao()
            // Amounts are negated before summing, so rows of -5000 and -2000 give 7000; the
            // balances come from the first and last rows in the DAO's order, and no rows gives
            // null.
            customerDepositDao.getByTransactionId(ownerId).let { deposits ->
                if (deposits.isEmpty()) null else DepositUsageReceiptInfo(deposits.fold(0.0) { acc, it -> acc + -it.amount }, deposits.first().balanceBefore, deposits.last().balanceAfter, (argument as Transaction).transactionCode)
            }
        }
        5 -> {
            val calculator = receiver as PriceCalculator2
            try {
                calculator.repository.save(ownerId, (argument as List<*>))
                calculator.saveResult.setValue(SuccessResult())
            } catch (e: IllegalArgumentException) {
                calculator.saveResult.setValue(ErrorResult(e.message ?: "Validasi gagal"))
            } catch (e: Exception) {
                calculator.saveResult.setValue(ErrorResult("Gagal menyimpan: ${e.message}"))
            }
        }
        6 -> (receiver as SerialRepoHolder).serialNumberDao.findBySerialNumber(ownerId, argument as String) != null
        7 -> { val unitRepository: ProductUnitRepository = receiver as ProductUnitRepository; unitRepository.repository.saveItems(ownerId, (argument as ArrayList<*>)) }
        8 -> (receiver as EditHolder).let { holder -> holder.repository.dao.updateEntry(ownerId, argument as String) }
        9 -> {
            try {
                // Unlike case 4, the database comes from the Context argument, no transaction code
                // is passed, and any Throwable yields null.
                SelberelDatabase.getInstance(argument as Context).customerDepositDao().getByTransactionId(ownerId).let { deposits ->
                    if (deposits.isEmpty()) null else DepositUsageReceiptInfo(deposits.fold(0.0) { acc, it -> acc + -it.amount }, deposits.first().balanceBefore, deposits.last().balanceAfter)
                }
            } catch (e: Throwable) { null }
        }
        10 -> (argument as ShiftRepository).let { shiftRepository ->
            shiftRepository.shiftDao.findById(ownerId)?.let { shift ->
                val totals = withContext(Dispatchers.IO) { ShiftSummaryCalculator(shiftRepository, ownerId).invoke() }
                // Totals are computed on the IO dispatcher; the last report argument adds cash
                // sales, debt payments, deposit top-ups, cash in and opening cash and subtracts
                // cash out, expenses, refunds and withdrawals, so opening 100000, sales 50000 and
                // expenses 20000 give 130000. A missing shift yields null.
                ShiftReport(shift, totals, totals.cashSales + totals.debtPayments + totals.depositTopUps + totals.cashIn - totals.cashOut - totals.expenses - totals.refunds - totals.withdrawals + shift.openingCash)
            }
        }
        else -> (receiver as UserRepoHolder).let { holder -> (holder.repository.dao as UserDao).updateById(ownerId, argument as String) }
    }
}
