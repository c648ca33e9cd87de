package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.data.model.OrderType
import id.selberel.pos.util.BluetoothPrinterHelper
import id.selberel.pos.util.CurrencyFormatter
import kotlinx.coroutines.launch

/**
 * save_order_success/{orderId}/{totalAmount}/{itemCount}/{cartJson}?tableNumber&customerName&isUpdate&kitchenInstructions&orderType
 * (RouteHandler case 20): the order just held. A resto order (with its order type) is "Pesanan Tersimpan!" and prints
 * its kitchen order ticket through the first commit's PosCoroutineTask (its KOT kind, KOTPrinter's ticket from the
 * cart) and its unpaid receipt through PrintOrderReceipt.printWithStatus; a plain hold is "Transaksi Ditahan!".
 * "Kembali ke Kasir" ([onDone]) opens the cashier with an empty cart, where "Pesanan (n)" brings the order back.
 */
@Composable
fun SaveOrderSuccessScreen(
    navController: b46,
    orderId: Long,
    tableNumber: String?,
    customerName: String?,
    totalAmount: Double,
    itemCount: Int,
    isUpdate: Boolean,
    cartItems: List<*>,
    kitchenInstructions: String?,
    orderType: String?,
    onDone: NoArgFunction,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val depositViewModel: CustomerDepositViewModel = viewModel()
    val helper = remember { BluetoothPrinterHelper(context) }
    val items = remember(cartItems) { cartItems.filterIsInstance<CartItem>() }
    val printingKot = remember { mutableStateOf(false) }
    val printingReceipt = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val receiptMessage = remember { mutableStateOf("") }
    val finished = remember { mutableStateOf(false) }
    val receiptDone = remember { mutableStateOf(false) }
    val held = orderType == null
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            when {
                held && isUpdate -> "Transaksi Diperbarui!"
                held -> "Transaksi Ditahan!"
                isUpdate -> "Pesanan Diperbarui!"
                else -> "Pesanan Tersimpan!"
            },
            style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold,
        )
        Text(
            if (held) "Transaksi tertahan, kasir bisa lanjut layani pelanggan lain"
            else "Pesanan berhasil ${if (isUpdate) "diperbarui" else "disimpan"} dan siap diproses"
        )
        Text("Pesanan #$orderId")
        tableNumber?.takeIf { it.isNotBlank() }?.let { Text("Meja: $it") }
        customerName?.takeIf { it.isNotBlank() }?.let { Text("Pelanggan: $it") }
        orderType?.let { Text("Tipe: ${OrderType.displayName(it)}") }
        kitchenInstructions?.takeIf { it.isNotBlank() }?.let { Text("Instruksi Dapur: $it") }
        Text("$itemCount item")
        Text("Total: ${CurrencyFormatter.format(totalAmount)}", fontWeight = FontWeight.Bold)
        if (!held) {
            Text("Cetak Dokumen", fontWeight = FontWeight.Bold)
            Button(
                onClick = {
                    scope.launch {
                        PosCoroutineTask(
                            helper, items, tableNumber ?: "", customerName ?: "", kitchenInstructions ?: "", orderType ?: "",
                            printingKot, message, finished,
                        ).invoke(this)
                    }
                },
                enabled = !printingKot.value && items.isNotEmpty(),
                modifier = Modifier.fillMaxWidth(),
            ) { Text(if (printingKot.value) "Mencetak..." else "Cetak KOT") }
            OutlinedButton(
                onClick = {
                    scope.launch {
                        PrintOrderReceipt(
                            depositViewModel, orderId, totalAmount, null, null, tableNumber ?: "", customerName ?: "",
                            BadgeState(mutableStateOf(false), mutableStateOf(false), mutableStateOf(null)), context,
                            mutableStateOf(""),
                        ).printWithStatus(helper, items, kitchenInstructions, printingReceipt, receiptDone, receiptMessage)
                    }
                },
                enabled = !printingReceipt.value && items.isNotEmpty(),
                modifier = Modifier.fillMaxWidth(),
            ) { Text(if (printingReceipt.value) "Mencetak..." else "Cetak Struk Pesanan") }
            if (finished.value) message.value?.let { Text(it) }
            if (receiptDone.value) Text(receiptMessage.value)
        }
        Button(onClick = { onDone.invoke() }, modifier = Modifier.fillMaxWidth()) { Text("Kembali ke Kasir") }
    }
}
