package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import id.selberel.pos.util.BluetoothPrinterHelper
import kotlinx.coroutines.launch

/**
 * The held-order screen's "Cetak KOT" click: the first commit's PosCoroutineTask (its KOT kind) on the screen's scope with
 * the order's table, customer, kitchen instructions and type; printing, message and finished are its states.
 */
@Suppress("UNCHECKED_CAST")
class PrintOrderAction(
    private val context: Context,
    private val scope: MutableState<*>,
    private val settings: CoroutineScope,
    private val printerHelper: BluetoothPrinterHelper,
    private val items: List<*>,
    private val name: String?,
    private val note: String?,
    private val code: String?,
    private val transactionId: String?,
    private val isProcessing: MutableState<*>,
    private val errorState: MutableState<*>,
    private val selectedState: MutableState<*>,
) : Function0 {
    override fun invoke(): Any {
        settings.launch {
            PosCoroutineTask(
                printerHelper, items, name ?: "", note ?: "", code ?: "", transactionId ?: "",
                isProcessing as MutableState<Boolean>, errorState as MutableState<String?>, selectedState as MutableState<Boolean>,
            ).invoke(this)
        }
        return kotlin.Unit
    }
}

/**
 * The held-order screen's "Cetak Struk Pesanan" click: the first commit's PrintOrderReceipt.printWithStatus on the screen's
 * scope (order id, total, table, customer, the kitchen instructions as its label); printState is its progress, errorState
 * its outcome text and selectedState its finished flag.
 */
@Suppress("UNCHECKED_CAST")
class PrintReceiptAction(
    private val context: Context,
    private val scope: MutableState<*>,
    private val settings: CoroutineScope,
    private val printerHelper: BluetoothPrinterHelper,
    private val amount: Long,
    private val name: String?,
    private val note: String?,
    private val items: List<*>,
    private val discountRate: Double,
    private val code: String?,
    private val printState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val selectedState: MutableState<*>,
) : Function0 {
    override fun invoke(): Any {
        settings.launch {
            PrintOrderReceipt(
                CustomerDepositViewModel(context.applicationContext as Application), amount, discountRate, null, null,
                name ?: "", note ?: "", BadgeState(mutableStateOf(false), mutableStateOf(false), mutableStateOf(null)), context,
                mutableStateOf(""),
            ).printWithStatus(
                printerHelper, items, code, printState as MutableState<Boolean>, selectedState as MutableState<Boolean>,
                errorState as MutableState<String>,
            )
        }
        return kotlin.Unit
    }
}
