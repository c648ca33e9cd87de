package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.util.BluetoothPrinterHelper

// Names DeliveryNotePrinter uses: the customer lookup, the print call with the receiver named in
// Indonesian (nama, telepon, alamat) and the error snackbar.

/** The transaction's customer as CustomerLookup2 finds it (from the server when [multiKasir] is set, else locally). */
@Suppress("UNUSED_PARAMETER")
suspend fun loadCustomer(transaction: Transaction, manager: MultiKasirManager, context: Context, multiKasir: Boolean): Customer? =
    CustomerLookup2(transaction, multiKasir, context).lookup()

/** printDeliveryNote(transaction, items, customerName = nama, customerPhone = telepon, customerAddress = alamat). */
@JvmName("printDeliveryNoteNamed")
@Suppress("UNCHECKED_CAST")
suspend fun BluetoothPrinterHelper.printDeliveryNote(
    transaction: Transaction,
    items: List<Any?>,
    nama: String?,
    telepon: String?,
    alamat: String?,
): Result<String> = printDeliveryNote(transaction, items as List<TransactionItem>, nama, telepon, alamat)

/** DiscountEffectRunner.showMessage with named parameters (Kotlin callers name them). */
fun showError(hostState: SnackbarHostState, context: Context, message: String, duration: SnackbarDuration) {
    DiscountEffectRunner.showMessage(hostState, context, message, duration)
}

/** DiscountEffectRunner.showMessage under the name ShareDeliveryNoteJob calls. */
fun showToast(hostState: SnackbarHostState, context: Context, message: String, duration: SnackbarDuration) {
    DiscountEffectRunner.showMessage(hostState, context, message, duration)
}
