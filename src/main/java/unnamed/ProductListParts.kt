/*
 * Draws three pieces of the product list's header from state it is handed: status tabs that write
 * their index back, a search box hint laid under the text field, and the category button's name
 * with a product count.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import id.selberel.pos.data.entity.Category

/** The product list's tab, search-box and category-button contents (TabsContent, PlaceholderContent, CategoryFilterContent). */

private val statusTabs = listOf("Semua", "Aktif", "Non Aktif")

@Composable
fun productStatusTabs(status: androidx.compose.runtime.MutableState<Any?>) {
    // The tab index is the status code searchProducts reads (0 all, 1 active, 2 non-active), and
    // status must hold a Number.
    statusTabs.forEachIndexed { index, label ->
        Tab((status.value as Number).toInt() == index, { status.value = index }, text = { Text(label) })
    }
}

@Composable
fun searchPlaceholder(query: androidx.compose.runtime.State<Any?>, innerTextField: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
        // The hint shows only while the query is empty; innerTextField is drawn after it, so the
        // field sits on top in the same box.
        if ((query.value as String).isEmpty()) {
            Text("Cari nama / barcode", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
        }
        innerTextField()
    }
}

@Composable
fun categoryFilterLabel(category: androidx.compose.runtime.State<Any?>, categories: androidx.compose.runtime.State<Any?>, shown: Int) {
    val id = category.value as Long?
    val name = (categories.value as? List<*>)?.filterIsInstance<Category>()?.firstOrNull { it.id == id }?.name
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // A null id, an id missing from the list, or a categories value that is not a list all
        // show the all-categories label.
        Text(name ?: "Semua Kategori", Modifier.weight(1f), fontWeight = FontWeight.Medium)
        Text("$shown produk", style = MaterialTheme.typography.bodySmall)
    }
}
