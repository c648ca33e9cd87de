/*
 * Shows the outcome of a sale. The four amounts arrive as parameters and are drawn at once, while
 * the sale's number, the transaction and its earned points are filled in later by two effects that
 * restart only when transactionId changes. The automatic print and the button share the snackbar
 * and the printing flag, so either print disables the button and reports in the same place. The
 * rows for old-debt payment, new debt, points and errors appear only when their values are present
 * and positive.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionPayment
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.ui.screens.transaction.TransactionReceipt
import id.selberel.pos.util.BluetoothPrinterHelper
import id.selberel.pos.util.CurrencyFormatter
import kotlinx.coroutines.launch

/**
 * payment_success/{transactionId}/{totalAmount}/{paymentAmount}/{changeAmount} (RouteHandler case 17): the
 * figures of the sale just paid, the transaction loaded by the first commit's PaymentSuccessReceiptPrinter
 * (which also prints the receipt once by itself when `receipt_auto_print` is on), "Cetak Struk" to print
 * it by hand as transaction_detail does, and "Transaksi Baru" back to the cashier ([onDone]).
 */
@Composable
fun PaymentSuccessScreen(
    navController: b46,
    transactionId: Long,
    totalAmount: Double,
    paymentAmount: Double,
    changeAmount: Double,
    debtPaid: Double,
    onDone: NoArgFunction,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    // These states start empty and are filled by the printer that the loader builds. The button
    // needs transaction to be non-null, so it stays disabled until that load succeeds.
    val transaction = remember { mutableStateOf<Transaction?>(null) }
    val number = remember { mutableStateOf<String?>(null) }
    val items = remember { mutableStateOf<List<*>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val printing = remember { mutableStateOf(false) }
    // This is handed to the printer as its done flag; the screen itself never reads it.
    val printed = remember { mutableStateOf(false) }
    // the loyalty points the sale earned, as the first commit's PosDataCoroutine (its last case) reads them
    val points = remember { mutableStateOf<id.selberel.pos.util.printer.LoyaltyPointsInfo?>(null) }
    LaunchedEffect(transactionId) { PosDataCoroutine(context.applicationContext, transactionId, points, 11).invoke(this) }
    // Each call builds a new printer bound to this screen's remembered states. The extra states
    // created inside the call are not remembered, so only that printer instance sees them.
    val loader = { autoPrint: Boolean, done: MutableState<Boolean> ->
        val kasirManager = MultiKasirManager.getInstance(context)
        PaymentSuccessReceiptPrinter(
            context.applicationContext, kasirManager.isClientMode(), kasirManager, autoPrint,
            BluetoothPrinterHelper(context), snackbar, transactionId, transaction, number, mutableStateOf(false),
            mutableStateOf<List<TransactionPayment>?>(null), items, error, mutableStateOf(null), done, printing,
        )
    }
    LaunchedEffect(transactionId) {
        // The setting is read when the effect starts. A missing key counts as off, and the flag
        // reaches the printer as autoPrint.
        val autoPrint = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
            .getBoolean("receipt_auto_print", false)
        loader(autoPrint, printed).printReceipt()
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Pembayaran Berhasil", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        // This stays blank until the printer has loaded the sale's number.
        number.value?.let { Text(it) }
        Figure("Total", totalAmount)
        // A debtPaid of 0.0 hides this row, so a plain sale shows three figures.
        if (debtPaid > 0.0) Figure("Bayar Piutang Lama", debtPaid)
        Figure("Dibayar", paymentAmount)
        Figure("Kembalian", changeAmount)
        // a sale paid in part or on credit: the customer's new debt
        transaction.value?.debtAmount?.takeIf { it > 0.0 }?.let { Figure("Hutang", it) }
        // This is hidden until the points load finishes, and also when the sale earned no points.
        points.value?.takeIf { it.earned > 0L }?.let { Text("Poin didapat: +${it.earned} (saldo ${it.balance} poin)") }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // by hand: the sale's receipt as transaction_detail prints it
        Button(
            {
                // The receipt is reloaded by id rather than taken from the transaction state. The
                // printing flag is reset before showSnackbar, which suspends while the message
                // shows, so the button re-enables at once.
                scope.launch {
                    printing.value = true
                    val result = TransactionReceipt.load(context, transactionId)?.print(BluetoothPrinterHelper(context))
                    printing.value = false
                    // A successful print gives the fixed text and a failed print gives its
                    // exception message. A failure without a message, or a sale that could not be
                    // loaded (null), gives the fallback text.
                    snackbar.showSnackbar(if (result?.isSuccess == true) "Struk berhasil dicetak" else result?.exceptionOrNull()?.message ?: "Gagal mencetak struk")
                }
            },
            Modifier.fillMaxWidth(), enabled = !printing.value && transaction.value != null,
        ) { Text(if (printing.value) "Mencetak..." else "Cetak Struk") }
        OutlinedButton({ onDone.invoke() }, Modifier.fillMaxWidth()) { Text("Transaksi Baru") }
        SnackbarHost(snackbar)
    }
}

/**
 * One figure row: the label on the left and the formatted amount in bold on the right.
 */
@Composable
private fun Figure(label: String, amount: Double) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(CurrencyFormatter.format(amount), fontWeight = FontWeight.Bold)
    }
}
