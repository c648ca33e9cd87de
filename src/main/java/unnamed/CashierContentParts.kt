package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import id.selberel.pos.util.BundleCheckout
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.FeatureManager
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The bodies of the cashier's content lambda classes (ActiveLabelLambda, SearchQueryContent, CartSummaryContent, ...), which
// call them with the composer they are given, and the tablet layout's grid, cart list and scroll effect.

@Composable
fun ActiveLabel(active: Boolean, label: String) {
    if (active) {
        CircularProgressIndicator(Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
    } else {
        Text(label)
    }
}

/** The search field's decoration (SearchQueryContent): the field with a placeholder while empty, and a clear button while not. */
@Composable
fun SearchFieldDecoration(query: String, onQueryChange: (String) -> Unit, innerTextField: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) {
            if (query.isEmpty()) Text("Cari produk / scan barcode", color = MaterialTheme.colorScheme.onSurfaceVariant)
            innerTextField()
        }
        if (query.isNotEmpty()) {
            TextButton(onClick = { onQueryChange("") }) { Text("Hapus") }
        }
    }
}

/** The category button's label (CategoryButtonContent): the chosen category's name, or "Semua Kategori". */
@Composable
fun CategoryButtonLabel(categoryId: Long?, categories: List<*>) {
    val name = categories.firstOrNull { (it as? Category)?.id == categoryId && categoryId != null }?.let { (it as Category).name }
    Text(name ?: "Semua Kategori", maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** The customer order card's content (CustomerOrderContent): number, customer, pickup date and the amounts. */
@Composable
fun CustomerOrderCardContent(order: CustomerOrder) {
    Column(Modifier.padding(12.dp)) {
        Text("Pesanan ${order.orderNumber}", fontWeight = FontWeight.Bold)
        Text(order.customerName)
        Text("Total ${CurrencyFormatter.format(order.totalAmount)} · Dibayar ${CurrencyFormatter.format(order.paidAmount)}")
    }
}

/** The cart's header (CartHeaderContent): "Keranjang (n)" and, while there are lines, a button that empties it. */
@Composable
fun CartHeader(items: List<*>, onClear: () -> Any?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("Keranjang (${items.size})", Modifier.weight(1f), fontWeight = FontWeight.Bold)
        if (items.isNotEmpty()) TextButton(onClick = { onClear() }) { Text("Kosongkan") }
    }
}

/**
 * The cart's summary at the bottom of the tablet layout (CartSummaryContent): item count and total, "Simpan" for a hold
 * when one is offered, and the checkout button ("Simpan ke Order" while an order is edited, else "Lanjut Bayar").
 */
@Composable
fun CartSummaryPanel(count: Int, total: Double, items: List<*>, editingOrder: Boolean, onCheckout: () -> Any?, onHold: (() -> Any?)?) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth()) {
            Text("Total ($count item)", Modifier.weight(1f))
            Text(CurrencyFormatter.format(total), fontWeight = FontWeight.Bold)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (onHold != null) OutlinedButton(onClick = { onHold() }, enabled = items.isNotEmpty()) { Text("Simpan") }
            Button(onClick = { onCheckout() }, enabled = items.isNotEmpty(), modifier = Modifier.weight(1f)) {
                Text(if (editingOrder) "Simpan ke Order" else "Lanjut Bayar")
            }
        }
    }
}

/** A product cell of the tablet grid: name, price, stock and the quantity already in the cart. */
@Composable
fun ProductGridCell(product: Product, price: Double, showPrice: Boolean, inCart: Double?, onTap: () -> Unit) {
    Card(Modifier.fillMaxWidth().clickable(onClick = onTap)) {
        Column(Modifier.padding(8.dp)) {
            Text(product.name, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (showPrice) Text(CurrencyFormatter.format(price))
            Text("Stok ${roundStock(product.stock)}", style = MaterialTheme.typography.bodySmall)
            if (inCart != null && inCart > 0.0) Text("Di keranjang: $inCart", style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * A bundle cell of the cashier's grid: the first commit's bundle card (BundleSummaryContent, compact: name, how many
 * products and pieces, price, the components' normal price struck through, what the customer saves), its components as
 * BundleViewModel.getBundleDetails resolved them.
 */
@Composable
fun BundleGridCell(bundle: BundleWithItems, onTap: () -> Unit) {
    val components = BundleCheckout.components(bundle, emptyMap())
    val normal = components.sumOf { it.unitPrice * it.quantity }
    Card(Modifier.fillMaxWidth().clickable(onClick = onTap)) {
        BundleSummaryContent(false, components, components.sumOf { it.quantity }, bundle.bundle, 0.0, normal, normal - bundle.bundle.price)
            .invoke(zf4.wrap(currentComposer), 0)
    }
}

/**
 * The tablet product grid's items (ProductGridItems, the LazyVerticalGrid content): the first list's entries (bundles or
 * search hits) then the products; a product cell calls onItemSelect(product), a bundle cell onBundleSelect(bundle). A
 * product's price is its entry in prices when there is one; quantities gives the quantity already in the cart.
 */
class ProductGridItems(
    @JvmField val searchResults: List<*>,
    @JvmField val products: List<*>,
    @JvmField val hasQuery: Boolean,
    @JvmField val quantities: Map<*, *>,
    @JvmField val cartItems: List<*>,
    @JvmField val onItemSelect: (Any?) -> Any?,
    @JvmField val isEditable: Boolean,
    @JvmField val featureManager: FeatureManager?,
    @JvmField val categories: List<*>,
    @JvmField val showPrice: Boolean,
    @JvmField val prices: Map<*, *>,
    @JvmField val discounts: Map<*, *>,
    @JvmField val isTaxIncluded: Boolean,
    @JvmField val onBundleSelect: (Any?) -> Any?,
    @JvmField val onSubmit: (Any?, Any?) -> Any?,
    @JvmField val variants: AdjustmentScope?,
    @JvmField val units: ProductRepository3?,
    @JvmField val hostState: u25?,
    @JvmField val allowDiscount: Boolean,
) : ae4<Any?, Any?> {
    override fun p(p1: Any?): Any? {
        val scope = p1 as LazyGridScope
        scope.items(searchResults.size) { i -> Cell(searchResults[i]) }
        scope.items(products.size) { i -> Cell(products[i]) }
        return kotlin.Unit
    }

    @Composable
    private fun Cell(entry: Any?) {
        when (entry) {
            is Product -> ProductGridCell(
                entry, (prices[entry.id] as? Number)?.toDouble() ?: entry.price, showPrice,
                (quantities[entry.id] as? Number)?.toDouble(),
            ) { onItemSelect.invoke(entry) }
            is BundleWithItems -> BundleGridCell(entry) { onBundleSelect.invoke(entry) }
            else -> {}
        }
    }
}

/**
 * The tablet cart's lines (CartItemsList, the LazyColumn content): the first commit's CartItemRow (kind 0) per line; its
 * remove button calls onRemoveItem(index, item), its quantity buttons onSetQuantity(item, quantity), and its note and
 * discount taps put the line in editingItem and set showEditor (read by whoever opens the line editor).
 */
class CartItemsList(
    @JvmField val items: List<*>,
    @JvmField val onRemoveItem: (Any?, Any?) -> Any?,
    @JvmField val onUpdateQuantity: (Any?) -> Any?,
    @JvmField val isDeletable: Boolean,
    @JvmField val onSetQuantity: (Any?, Any?) -> Any?,
    @JvmField val editingItem: androidx.compose.runtime.MutableState<Any?>?,
    @JvmField val showEditor: androidx.compose.runtime.MutableState<Any?>?,
) : ae4<Any?, Any?> {
    override fun p(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        scope.itemsIndexed(items) { index, entry ->
            val item = entry as CartItem
            val menuState = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
            val edit = ListClick {
                editingItem?.value = item
                showEditor?.value = true
            }
            val row = CartItemRow(
                item, edit, edit, ListClick { onRemoveItem.invoke(index, item) }, isDeletable,
                ListValue { quantity -> onSetQuantity.invoke(item, (quantity as Number).toDouble()) }, true, menuState,
            )
            row.invoke(zf4.wrap(currentComposer), 0)
        }
        return kotlin.Unit
    }

    private class ListClick(val block: () -> Unit) : ClickHandler {
        override fun invoke(): Any = block()
    }

    private class ListValue(val block: (Any?) -> Unit) : ValueHandler {
        override fun invoke(p1: Any?): Any = block(p1)
    }
}

/** The tablet cart's scroll effect (CartScrollEffect, a LaunchedEffect block keyed on the line count): shows the last line. */
class CartScrollEffect(
    @JvmField val items: List<*>,
    @JvmField val state: vc5,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : oe4<Any?, Any?, Any?> {
    override fun m(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            if (items.isNotEmpty()) state.real.animateScrollToItem(items.size - 1)
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
    }
}
