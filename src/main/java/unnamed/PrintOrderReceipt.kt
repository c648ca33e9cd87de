/*
 * Carries one order's payment details and the UI state needed to finish the payment. print
 * resolves an id through printState on the IO dispatcher and builds a header from the current
 * status and order name. It then launches the payment write through the view model's deposit
 * repository in viewModelScope, so it returns without waiting for the write. printWithStatus sends
 * the receipt to a Bluetooth printer and reports the outcome through Compose state.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.util.BluetoothPrinterHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrintOrderReceipt(
    private val viewModel: CustomerDepositViewModel,
    private val orderId: Long,
    private val total: Double,
    private val method: PaymentMethod?,
    private val customerId: Long?,
    private val orderName: String,
    private val note: String,
    private val printState: BadgeState,
    private val context: Context,
    private val statusState: MutableState<String>,
) {

    suspend fun print() {
        // resolveId may return null; its result is passed to recordPayment alongside the original
        // customerId.
        val resolvedId: Long? = withContext(Dispatchers.IO) {
            printState.resolveId(context, customerId)
        }
        val methodId = method?.id
        val methodName = method?.name
        // For status "Lunas" and order name "Meja 3" the header is "Lunas | Meja 3"; a blank
        // status gives just the order name.
        val status = statusState.value
        // Status and order name joined; falls back to the raw status when blank.
        val header = listOfNotNull(status.takeUnless { it.isBlank() }, orderName)
            .joinToString(" | ")
            .ifBlank { null } ?: statusState.value
        // Launched rather than awaited, so the write is tied to the view model's lifetime instead
        // of this caller's coroutine.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.depositRepository.recordPayment(
                orderId,
                total,
                methodId,
                methodName,
                resolvedId,
                customerId,
                header,
                note,
            )
        }
    }

    /** Cetak struk via Bluetooth. */
    suspend fun printWithStatus(
        helper: BluetoothPrinterHelper,
        items: List<*>,
        paymentLabel: String?,
        saveInProgress: MutableState<Boolean>,
        showOrderNumberDialog: MutableState<Boolean>,
        orderNumberInput: MutableState<String>,
    ) {
        // Set before printing and cleared in finally, so the progress flag is reset after success,
        // failure and thrown exceptions alike.
        saveInProgress.value = true
        try {
            val result = helper.printReceipt(
                orderId,
                orderName,
                note,
                items,
                total,
                "",
                "",
                "",
                paymentLabel,
            )
            // A failed Result and a thrown exception both end up as text in orderNumberInput; the
            // three empty strings are passed to printReceipt as they are.
            if (result.isFailure) {
                orderNumberInput.value = "Gagal cetak struk: ${result.exceptionOrNull()?.message}"
            } else {
                orderNumberInput.value = "Struk pesanan berhasil dicetak"
            }
        } catch (e: Exception) {
            orderNumberInput.value = "Error: ${e.message}"
        } finally {
            saveInProgress.value = false
            // The dialog opens after every attempt, so the message written above is shown whether
            // printing worked or not.
            showOrderNumberDialog.value = true
        }
    }
}
