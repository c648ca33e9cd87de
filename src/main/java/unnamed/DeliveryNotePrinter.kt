/*
 * Prints a delivery note for the current transaction on a Bluetooth printer and reports the
 * outcome in a snackbar. The customer record is read on the IO dispatcher, and its name, phone and
 * address go to the printer helper. When no record is found, the transaction's own customer name
 * is used instead.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.util.BluetoothPrinterHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeliveryNotePrinter(
	private val context: Context,
	private val printing: MutableState<Boolean>,
	private val transactionState: MutableState<Transaction?>,
	private val useFlag: Boolean,
	private val manager: MultiKasirManager,
	private val itemsState: MutableState<List<Any?>>,
	private val snackbarHost: SnackbarHostState,
) {
	suspend fun print() {
		printing.value = true
		// With no transaction there is nothing to print, so the printing flag is lowered again
		// before returning.
		val tx = transactionState.value ?: run {
			printing.value = false
			return
		}
		val customer: Customer? = withContext(Dispatchers.IO) {
			loadCustomer(tx, manager, context, useFlag)
		}
		val result = BluetoothPrinterHelper(context).printDeliveryNote(
			transaction = tx,
			items = itemsState.value,
			nama = customer?.name ?: tx.customerName,
			telepon = customer?.phone,
			alamat = customer?.address,
		)
		result.onSuccess { message ->
			snackbarHost.showSnackbar(
				message = message,
				duration = SnackbarDuration.Short,
			)
		}
		result.onFailure { error ->
			showError(
				hostState = snackbarHost,
				context = context,
				message = error.message ?: "Gagal mencetak surat jalan",
				duration = SnackbarDuration.Long,
			)
		}
		// The flag is lowered only after the snackbar call returns, and showSnackbar suspends
		// until the snackbar is dismissed.
		printing.value = false
	}
}
