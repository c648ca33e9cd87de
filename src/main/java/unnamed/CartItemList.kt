package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.model.CartItem

/**
 * The cart's lines (the composable CartItemRow's kind 1 restarts): one CartItemRow (kind 0) per item, each with its
 * own remembered quantity-menu state, which opens the first commit's number dialog (PriceInputRow) for the line's
 * quantity, up to the stock of its variant or product in its unit where stock is tracked. The first commit holds only
 * this call, not how the list's handlers reach a line; here firstHandler(item) removes the line, and
 * secondHandler(item) picks the line before the list's note, discount and quantity handlers run (onQuantityChange
 * gets the new quantity).
 */
object CartItemList {
    @JvmStatic
    @Composable
    fun show(
        enabled: Boolean,
        onNoteClick: ClickHandler,
        items: List<*>,
        onQuantityChange: ValueHandler,
        firstHandler: ValueHandler,
        secondHandler: ValueHandler,
        onDiscountClick: ClickHandler,
        canIncrease: Boolean,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (entry in items) {
                val item = entry as CartItem
                key(item) {
                    val menuState = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
                    val row = CartItemRow(
                        item,
                        Click { secondHandler.invoke(item); onNoteClick.invoke() },
                        Click { secondHandler.invoke(item); onDiscountClick.invoke() },
                        Click { firstHandler.invoke(item) },
                        enabled,
                        Value { quantity -> secondHandler.invoke(item); onQuantityChange.invoke(quantity) },
                        canIncrease,
                        menuState,
                    )
                    row.invoke(zf4.wrap(currentComposer), 0)
                    if (menuState.value == true) {
                        val stock = item.selectedVariant?.stock ?: item.product.stock
                        val factor = item.selectedUnit?.conversionFactor ?: 1.0
                        ProductCheckoutKt.PriceInputRow(
                            item.quantity, if (item.product.trackInventory) stock / factor else Double.MAX_VALUE, 0x36000,
                            { menuState.value = false },
                            { quantity -> secondHandler.invoke(item); onQuantityChange.invoke(quantity); menuState.value = false },
                            zf4.wrap(currentComposer), item.displayName, item.product.allowDecimalQuantity,
                        )
                    }
                }
            }
        }
    }

    private class Click(val block: () -> Unit) : ClickHandler {
        override fun invoke(): Any = block()
    }

    private class Value(val block: (Any?) -> Unit) : ValueHandler {
        override fun invoke(p1: Any?): Any = block(p1)
    }
}
