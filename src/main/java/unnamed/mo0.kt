/*
 * Builds the picker body as a Compose lambda that takes the scaffold padding. mo0 keeps the result
 * of pickerContent and forwards the three invoke arguments to it, casting the composer and change
 * flags. Inside, the ids of products already in the bundle are collected on each composition. A
 * lazy column then shows the search field followed by one selectable row per filtered product.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.Product
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter

/**
 * The bundle picker's content: the search field (name or barcode) with the scan button, then the matching products,
 * each a BundleEditorKt.SelectableLabel (price, stock where tracked; selected when the bundle already holds it); a tap
 * is onProductClick.
 */
class mo0(
    scanLauncher: wo5, context: Context, query: String, onQueryChange: (Any?) -> Any?, filtered: List<*>,
    rows: List<*>, onProductClick: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") variantRepo: AdjustmentScope,
    @Suppress("UNUSED_PARAMETER") inputMode: StateHolder<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    private val real = pickerContent(scanLauncher, context, query, onQueryChange, filtered, rows, onProductClick) as ComposableLambda

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = real.invoke(scope, composer as Composer, changed as Int)
}

/**
 * The padding arrives either wrapped as EdgeInsetsBox or as plain PaddingValues, and any other
 * type fails the cast. inBundle is a set, so each row's membership test is a lookup rather than a
 * scan of rows.
 */
private fun pickerContent(
    scanLauncher: wo5, context: Context, query: String, onQueryChange: (Any?) -> Any?, filtered: List<*>,
    rows: List<*>, onProductClick: (Any?) -> Any?,
): @Composable (Any?) -> Unit = { padding ->
    val inBundle = rows.map { (it as BundleSelection).productId }.toSet()
    LazyColumn(
        Modifier.fillMaxSize().padding(if (padding is EdgeInsetsBox) padding.real else padding as PaddingValues).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item {
            // Each keystroke goes to onQueryChange, but the field only shows query as passed in,
            // so the caller must feed the new text back for it to appear. Scan starts
            // ContextNavigationActions with kind 0.
            OutlinedTextField(query, { onQueryChange.invoke(it) }, Modifier.fillMaxWidth(), label = { Text("Cari produk / scan barcode") },
                singleLine = true, trailingIcon = { TextButton({ ContextNavigationActions(context, scanLauncher, 0).b() }) { Text("Scan") } })
        }
        // Rows are keyed by product id, and LazyColumn rejects duplicate keys. The detail joins
        // price, tracked stock and the bundle marker, for example "price · stok n · di paket".
        items(filtered.map { it as Product }, key = { it.id }) { product ->
            val detail = CurrencyFormatter.format(product.price) +
                (if (product.isStockTracked) " · stok " + QuantityFormatter.format(product.stock) else "") +
                (if (product.id in inBundle) " · di paket" else "")
            BundleEditorKt.SelectableLabel(product.name, detail, product.id in inBundle, object : NoArgFunction { override fun invoke(): Any? = onProductClick.invoke(product) },
                zf4.wrap(currentComposer), 0)
        }
    }
}
