@file:JvmName("IconCatalog")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import id.selberel.pos.data.entity.Product
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.Category

/** The category chips as ProductPickerContent calls them: b(categories, selectedId, onSelect, composer, changed); "Semua" (null) and one chip per category. */
@JvmName("b")
@Composable
fun CategoryChips(categories: List<*>, selectedId: Long?, onSelect: ae4<Any?, Any?>) {
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        FilterChip(selected = selectedId == null, onClick = { onSelect.invoke(null) }, label = { Text("Semua") })
        for (c in categories) {
            val category = c as Category
            FilterChip(selected = selectedId == category.id, onClick = { onSelect.invoke(category.id) }, label = { Text(category.name) })
        }
    }
}

/** A product as a picker row: productItem(product, options, onClick, onCheckedChange, composer, changed); the name, its price and stock as options ask, a checkbox when picked. */
@Composable
fun productItem(product: Product, options: ProductOptions, onClick: Action, onCheckedChange: ValueHandler) {
    Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(product.name)
            if (options.showPrice) Text(CurrencyFormatter.format(product.sellingPrice), style = MaterialTheme.typography.bodySmall)
            if (options.showStock) Text("Stok " + QuantityFormatter.format(product.stock, product.allowDecimalQuantity), style = MaterialTheme.typography.bodySmall)
        }
        Checkbox(options.selected, { onCheckedChange.invoke(it) })
    }
}
