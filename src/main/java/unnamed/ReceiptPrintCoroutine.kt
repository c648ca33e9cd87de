/*
 * Three separate suspend helpers for a transaction and shift screen. One sums shift report totals,
 * one derives debt and return flags for a sale, and one prints a delivery note over Bluetooth.
 * Each writes its results into the state holders it is given, and the print helper keeps
 * isPrinting set while it works.
 */
package unnamed

import android.content.Context
import id.selberel.pos.data.dao.TransactionDao
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.Shift
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.util.BluetoothPrinterHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReceiptPrintCoroutine {
    suspend fun loadShiftTotal(
        isRemote: Boolean,
        shiftsState: q16<List<Shift>>,
        shiftSource: ShiftReportSource,
        totalState: q16<Double>,
        countState: q16<Int>
    ) {
        // In remote mode both values are zeroed instead of computed.
        if (isRemote) {
            totalState.value = 0.0
            countState.value = 0
            return
        }
        countState.value = shiftsState.value.size
        var total = 0.0
        // A shift with a null report still counts in countState but adds nothing to the total. For
        // example, reports of 100.0, null and 50.0 give a count of 3 and a total of 150.0.
        shiftsState.value.forEach { shift ->
            val reportResult =
                shiftSource.getShiftReport(shift.id)
            reportResult?.let { total += it.total }
        }
        totalState.value = total
    }
    suspend fun updateSaleFlags(
        isRemote: Boolean,
        tx: Transaction?,
        settingsRepository: SettingsStore,
        hasDebtState: q16<Boolean>,
        isFullyReturnedState: q16<Boolean>,
        hasReturnsState: q16<Boolean>
    ) {
        // Returning early leaves all three flags at their previous values.
        if (isRemote || tx == null) return
        if (tx.type != "SALE") return
        hasDebtState.value = tx.debtAmount > 0.0 && !tx.isDebtPaid
        val items =
            (settingsRepository.repository.dao as TransactionDao).getItemsByTransactionId(tx.id)
        // An empty item list is never fully returned. Items of quantity 2 and 1 with 2 and 1
        // returned make it true.
        val fullyReturned = items.isNotEmpty() && items.all { item ->
            item.returnedQuantity >= item.quantity
        }
        val partiallyReturned = items.any { item ->
            item.returnedQuantity > 0.0 && item.returnedQuantity < item.quantity
        }
        val hasReturns = items.any { item -> item.returnedQuantity > 0.0 }
        isFullyReturnedState.value = fullyReturned
        // Set only for partial returns. An item of quantity 2 with 1 returned gives true; if every
        // item is fully returned it is false.
        hasReturnsState.value = hasReturns && !fullyReturned
    }
    suspend fun printDeliveryNote(
        transaction: Transaction?,
        context: Context,
        items: List<TransactionItem>,
        isPrinting: q16<Boolean>,
        useServerFlag: Boolean,
        snackbarHostState: ma8
    ) {
        isPrinting.value = true
        if (transaction == null) {
            isPrinting.value = false
            return
        }
        // The customer lookup runs on the IO dispatcher. With no customer found, the name falls
        // back to transaction.customerName and phone and address stay null.
        val customer: Customer? = withContext(
            Dispatchers.IO,
            CustomerLookup2(transaction, useServerFlag, context, null)
        )
        val printerHelper =
            BluetoothPrinterHelper(context)
        val customerName = customer?.name ?: transaction.customerName
        val customerPhone = customer?.phone
        val customerAddress = customer?.address
        val result = printerHelper.printDeliveryNote(
            transaction,
            items,
            customerName,
            customerPhone,
            customerAddress
        )
        result.onSuccess { message ->
            snackbarHostState.b(message, duration = fa8.Short)
        }
        result.onFailure { error ->
            DiscountEffectRunner.showMessage(
                snackbarHostState,
                context,
                error.message ?: "Gagal mencetak surat jalan",
                fa8.Long
            )
        }
        // Cleared after either a success or a failure result.
        isPrinting.value = false
    }
}
