package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import id.selberel.pos.data.entity.Product

/**
 * The product picker button's content (InventoryContentLambda case 0): "Pilih produk..." while none is chosen, else how
 * many are and their names ([chosen] holds the chosen ids, [products] the list they come from).
 */
class ProductLabelLambda(@JvmField val chosen: q16<*>, @JvmField val products: yd8<*>) : qe4 {
    override fun j(scope: Any?, composer: Any?, changed: Any?): Any = drawWith(composer) {
        val ids = chosen.value as? Set<*> ?: emptySet<Any?>()
        val names = (products.value as? List<*>).orEmpty().filterIsInstance<Product>().filter { it.id in ids }.map { it.name }
        Column {
            Text(if (ids.isEmpty()) "Pilih produk..." else "${ids.size} produk dipilih", fontWeight = FontWeight.SemiBold)
            if (names.isNotEmpty()) Text(names.joinToString(", "), style = MaterialTheme.typography.bodySmall, maxLines = 2)
        }
    }
}
