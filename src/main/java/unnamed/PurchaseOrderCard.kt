package unnamed

import androidx.compose.runtime.Composable
import id.selberel.pos.data.entity.PurchaseOrder
import java.text.SimpleDateFormat

/** A purchase order card (ComposeSwitchLambda case 10) as ComposeLambdaRows' PurchaseOrderCard with the order's date. */
object PurchaseOrderCard {
    @JvmStatic
    @Composable
    fun show(order: PurchaseOrder, format: SimpleDateFormat, filter: DateFilter?, onClick: kotlin.jvm.functions.Function0<*>) {
        PurchaseOrderCard(order, format.format(java.util.Date(order.orderDate))) { onClick.invoke() }
    }
}
