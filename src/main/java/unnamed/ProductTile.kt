/*
 * Draws a product as a full-width column of text that calls onSelect when tapped. The name is
 * always shown; the category name and the stock are shown only when each is non-null.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.Product

/** A product grid tile (ComposeSwitchLambda case 0): name, category, stock; a tap runs onSelect. */
object ProductTile {
    @JvmStatic
    @Composable
    fun show(product: Product, category: Category?, stock: ProductStock?, onStock: kotlin.jvm.functions.Function1<Any?, Any?>, onSelect: kotlin.jvm.functions.Function0<*>) {
        // clickable is applied before padding, so the 12 dp padding is part of the tap area too.
        Column(Modifier.fillMaxWidth().clickable { onSelect.invoke() }.padding(12.dp)) {
            Text(product.name, style = MaterialTheme.typography.titleSmall)
            if (category != null) Text(category.name, style = MaterialTheme.typography.bodySmall)
            // quantity is a Double, so a stock of 5 shows as "Stok 5.0".
            if (stock != null) Text("Stok ${stock.quantity}", style = MaterialTheme.typography.bodySmall)
        }
    }
}
