package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A goods-receiving line (ComposeLambda kind 7): the quantity received as typed, each change to onChange. */
object ReceiptFlow {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun row(line: GoodsReceivingRow, quantity: String, onChange: Callback1) {
        OutlinedTextField(quantity, { onChange.invoke(it) }, Modifier.fillMaxWidth(), label = { Text("Jumlah Diterima") }, singleLine = true)
    }
    /** The consignment return (RouteHandler case 11): the goods of [poId] sent back. */
    @JvmStatic
    fun show(navController: Any?, poId: Long, viewModel: Any?, a3: Any?, a4: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        RouteScreenCalls.consignmentReturn(navController, poId, composer)
    }
}
