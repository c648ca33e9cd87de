package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.util.BluetoothPrinterHelper

/**
 * save_order_success/{orderId}/{totalAmount}/{itemCount}/{cartJson}?tableNumber&customerName&isUpdate&kitchenInstructions&orderType
 * (RouteHandler case 20): the route's arguments and the screen's states, drawn by the first commit's ReceiptPrintScreen
 * (its order type field says a resto order from a plain hold; its print buttons run PosCoroutineTask's KOT kind and
 * PrintOrderReceipt.printWithStatus, its row goes back to the cashier or home). A finished print shows its outcome in the
 * screen's snackbar.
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
    val helper = remember { BluetoothPrinterHelper(context) }
    val items = remember(cartItems) { cartItems.filterIsInstance<CartItem>() }
    val snackbar = remember { PrinterState() }
    val dialog = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    val printingKot = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(false)) }
    val message = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    val finished = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(false)) }
    val printingReceipt = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(false)) }
    LaunchedEffect(finished.value) {
        if (finished.value == true) {
            (message.value as? String)?.let { snackbar.real.showSnackbar(it) }
            finished.value = false
        }
    }
    Scaffold { padding ->
        ReceiptPrintScreen(
            snackbar, orderType, isUpdate, items, context, CoroutineScope.of(scope), helper, tableNumber, customerName,
            kitchenInstructions, orderId, totalAmount, itemCount, dialog, printingKot, message, finished, printingReceipt, navController,
        ).invoke(PaddingValues(padding), zf4.wrap(currentComposer), 0)
    }
}
