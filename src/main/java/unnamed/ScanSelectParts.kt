@file:JvmName("ScanSelectParts")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import id.selberel.pos.data.entity.Product
import id.selberel.pos.util.CurrencyFormatter

/**
 * The scan screen's product list (ProductPricingScreens kind 4, m07 kind 7): one row a product (name, barcode and
 * price), its checkbox ticked while its id is in [selectedIds]; a tap on the row or the checkbox hands the product to
 * [onSelect].
 */
fun productItems(scope: LazyListScope, products: List<*>, selectedIds: Set<*>, onSelect: ae4<Any?, Any?>) {
    scope.items(products.size, key = { (products[it] as Product).id }) { index ->
        val product = products[index] as Product
        Row(Modifier.fillMaxWidth().clickable { onSelect.p(product) }, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(product.id in selectedIds, { onSelect.p(product) })
            Column(Modifier.weight(1f)) {
                Text(product.name, style = MaterialTheme.typography.titleSmall)
                Text(product.barcode.orEmpty() + " · " + CurrencyFormatter.format(product.sellingPrice), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
