package unnamed

import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.util.BluetoothPrinterHelper
import id.selberel.pos.util.printer.printDeliveryNoteToPrinter

// Names the receipt and return pieces use on the app's classes.

/** Whether the sale's debt is settled: the transaction's isPaid column. */
val Transaction.isDebtPaid: Boolean get() = isPaid

/** The quantity already returned of this item: refundedQuantity. */
val TransactionItem.returnedQuantity: Double get() = refundedQuantity

/**
 * Prints the delivery note (Surat Jalan: receiver, items, no prices) on the saved printer; success
 * carries the message to show, failure the reason.
 */
suspend fun BluetoothPrinterHelper.printDeliveryNote(
    transaction: Transaction,
    items: List<TransactionItem>,
    customerName: String?,
    customerPhone: String?,
    customerAddress: String?,
): Result<String> {
    if (printer.getSavedPrinterAddress() == null) {
        return Result.failure(Exception("Tidak ada printer yang dipilih"))
    }
    return runCatching {
        printer.printDeliveryNoteToPrinter(null, transaction, items, customerName.orEmpty(), customerAddress, customerPhone)
    }.fold(
        onSuccess = { printed ->
            if (printed) Result.success("Surat jalan berhasil dicetak") else Result.failure(Exception("Gagal mencetak surat jalan"))
        },
        onFailure = { Result.failure(Exception("Gagal mencetak surat jalan: ${it.message ?: it.javaClass.simpleName}")) },
    )
}
