package unnamed

// The names CartUtils.kt (CartItemView, addToCart, addVariantToCart ...) uses: the cart line under its row names,
// its handlers as function types, CartItem's Kotlin-side constructor, copy and review (CartItem is the first
// commit's Java class, which Kotlin can't call with defaults or named arguments), and the row composables.

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.model.CartItem

/** A cart row's model: the cart line. */
typealias CartRowModel = CartItem

/** A row's quantity change: called with the new quantity. */
interface QuantityChangeHandler : kotlin.jvm.functions.Function1<Double, Unit>

/** A row's remove action. */
interface RemoveHandler : kotlin.jvm.functions.Function0<Unit>

/** A row's credit-price switch: called with the new useCreditPrice. */
interface CreditToggleHandler : kotlin.jvm.functions.Function1<Boolean, Unit>

/** The quantity check addVariantToCart asks before adding: the grosir (tiered) price for the new quantity, or null. */
fun interface CartQuantitySource {
    suspend fun confirmQuantity(quantity: Double): Double?
}

/**
 * CartItem(product, quantity, selectedUnit, unitPrice, ...) with the data class's defaults and named arguments;
 * grosirPrice / grosirApplied are the tiered price and its flag (tieredPrice, isUsingTieredPrice).
 */
fun CartItem(
    product: Product,
    quantity: Double = 1.0,
    selectedUnit: ProductUnit? = null,
    unitPrice: Double? = null,
    selectedVariant: ProductVariant? = null,
    useCreditPrice: Boolean = false,
    grosirPrice: Double? = null,
    grosirApplied: Boolean = false,
): CartItem = CartItem(
    product, quantity, selectedUnit, unitPrice, selectedVariant, useCreditPrice, grosirPrice, grosirApplied,
    false, null, null, 1, false, null, "NONE", 0.0, 0.0, emptyList(), emptyList(), "", null, null, null, null, null,
    null, null,
)

/** The data class's copy for the members CartUtils changes (every other member is kept, as CartItem.copy$default does). */
fun CartItem.copy(
    quantity: Double = this.quantity,
    grosirPrice: Double? = tieredPrice,
    grosirApplied: Boolean = isUsingTieredPrice,
): CartItem = CartItem.`copy$default`(
    this, quantity, false, grosirPrice, grosirApplied, null, 0.0, 0.0, null, null, null, null, null, null, null, null,
    109035552,
)

/** The line's note (itemNotes); a line with a note is never merged with another. */
fun CartItem.review(): String = itemNotes

/** A cart row's card. */
@Composable
fun CartItemContainer(content: @Composable () -> Unit) {
    Card(Modifier.fillMaxWidth()) { content() }
}

/**
 * A cart row's content: the first commit's CartItemRow (kind 0) for the line, its quantity buttons calling
 * onQtyChange with the new quantity and its remove button onRemove. This row has no note, discount or credit
 * control, so the note and discount taps do nothing here and onCreditToggle is not reached.
 */
@Composable
fun CartItemRowContent(
    item: CartRowModel,
    onQtyChange: QuantityChangeHandler,
    onRemove: RemoveHandler,
    @Suppress("UNUSED_PARAMETER") onCreditToggle: CreditToggleHandler,
) {
    val menuState = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
    val row = CartItemRow(
        item,
        RowClick {},
        RowClick {},
        RowClick { onRemove.invoke() },
        true,
        RowValue { quantity -> onQtyChange.invoke(quantity as Double) },
        true,
        menuState,
    )
    row.invoke(zf4.wrap(currentComposer), 0)
}

private class RowClick(val block: () -> Unit) : ClickHandler {
    override fun invoke(): Any = block()
}

private class RowValue(val block: (Any?) -> Unit) : ValueHandler {
    override fun invoke(p1: Any?): Any = block(p1)
}
