package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.util.QuantityFormatter

// The pieces QuantityField (QuantityComposables.kt) and the refund row (RefundItemContent) call.

/** material3 Text as the return screen's headers call it: colour as a packed Color long, weight as za4, style as the wrapped TextStyle. */
@Composable
fun Text(text: String, color: Long = Color.Unspecified.value.toLong(), fontWeight: za4? = null, style: TextStyle) {
    androidx.compose.material3.Text(
        text, color = Color(color.toULong()), fontWeight = fontWeight?.real, style = style.real,
    )
}

/** Runs a composable [body] with the composer a decompiled lambda object receives. */
internal fun drawWith(composer: Any?, body: @Composable () -> Unit): Any {
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    return kotlin.Unit
}

/** kotlin's String.toDoubleOrNull under the name the quantity dialog calls. */
object NumberParsers {
    @JvmStatic
    fun parseDouble(text: String): Double? = text.toDoubleOrNull()
}

/** The quantity dialog's confirm button: enabled for a valid quantity, hands it to [onQtyChanged]. */
class ConfirmButtonContent(
    @JvmField val qty: Double?,
    @JvmField val onQtyChanged: (Double) -> Unit,
    @JvmField val enabled: Boolean,
    @JvmField val kind: Int,
) : oe4<Any?, Any?, Any?> {
    override fun m(p1: Any?, p2: Any?): Any = drawWith(p1) {
        TextButton(enabled = enabled, onClick = { qty?.let(onQtyChanged) }) { androidx.compose.material3.Text("OK") }
    }
}

/** A dialog's dismiss button ("Batal") calling [callback]. */
class CallbackContent(@JvmField val kind: Int, @JvmField val callback: () -> Any?) : oe4<Any?, Any?, Any?> {
    override fun m(p1: Any?, p2: Any?): Any = drawWith(p1) {
        TextButton(onClick = { callback() }) { androidx.compose.material3.Text("Batal") }
    }
}

/** The quantity dialog's field: the typed quantity in [label] units, an error past [maxSelectableQuantity]. */
class QuantityDialogText(
    @JvmField val isQtyNonZero: Boolean,
    @JvmField val isExchangeQty: Boolean,
    @JvmField val maxSelectableQuantity: Double,
    @JvmField val text: q16<*>,
    @JvmField val label: String,
    @JvmField val isQtyError: Boolean,
    @JvmField val maxDisplay: String,
) : oe4<Any?, Any?, Any?> {
    override fun m(p1: Any?, p2: Any?): Any = drawWith(p1) {
        @Suppress("UNCHECKED_CAST")
        val state = text as q16<Any?>
        OutlinedTextField(
            value = state.value as String,
            onValueChange = { state.value = it },
            label = { androidx.compose.material3.Text("Jumlah ($label)") },
            isError = isQtyError,
            supportingText = { androidx.compose.material3.Text("Maksimal $maxDisplay $label") },
            keyboardOptions = KeyboardOptions(keyboardType = if (isExchangeQty) KeyboardType.Decimal else KeyboardType.Number),
            singleLine = true,
        )
    }
}

/** QuantityField's restart block: calls it again with the same arguments. */
class QuantityFieldRestart(
    @JvmField val availableQty: Double,
    @JvmField val maxSelectableQuantity: Double,
    @JvmField val changed: Int,
    @JvmField val onDismiss: () -> Any?,
    @JvmField val onQtyChanged: (Double) -> Unit,
    @JvmField val label: String,
    @JvmField val isExchangeQty: Boolean,
) : oe4<Any?, Any?, Any?> {
    override fun m(p1: Any?, p2: Any?): Any {
        QuantityField(availableQty, maxSelectableQuantity, zaa.c(changed or 1), onDismiss, onQtyChanged, p1 as zf4, label, isExchangeQty)
        return kotlin.Unit
    }
}

object QuantityComposableSingletons {
    @JvmField val dialogTitle: @Composable () -> Unit = { androidx.compose.material3.Text("Jumlah Refund") }
    @JvmField val iconButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Hapus") }
}

/** The refund stepper's icons (gsa.e content): minus and plus. */
object RefundStepperIcons {
    @JvmField val defaultStart: @Composable () -> Unit = { androidx.compose.material3.Text("−", Modifier.semantics { contentDescription = "Kurangi" }) }
    @JvmField val defaultEnd: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Tambah") }
}

/** material3 Checkbox as the refund row calls it (nqa.a): checked, onCheckedChange, modifier, enabled, colors. */
@Composable
fun refundCheckbox(checked: Boolean, onCheckedChange: ((Boolean) -> Any?)?, modifier: Modifier? = null, enabled: Boolean = true, colors: t72? = null) {
    Checkbox(
        checked, onCheckedChange?.let { f -> { v: Boolean -> f(v); Unit } }, ModifierBox.unwrap(modifier ?: Modifier), enabled,
        colors?.real ?: CheckboxDefaults.colors(),
    )
}

/** CheckboxDefaults.colors(checkedColor, uncheckedColor) as the refund row calls it (mqa.a); 0 is the default colour. */
@Composable
fun refundCheckboxColors(checkedColor: Long, uncheckedColor: Long = 0L): t72 = t72(
    CheckboxDefaults.colors(
        checkedColor = Color(checkedColor.toULong()),
        uncheckedColor = if (uncheckedColor == 0L) MaterialTheme.colorScheme.onSurfaceVariant else Color(uncheckedColor.toULong()),
    ),
)

/** The components of a sold bundle under its refund row: name and quantity, struck through once refunded. */
object ItemListComposable {
    @JvmStatic
    fun showItems(items: List<*>, isRefunded: Boolean, composer: Any?, changed: Int) {
        drawWith(composer) {
            for (entry in items) {
                val item = entry as TransactionItem
                androidx.compose.material3.Text(
                    "• ${item.productName} x${QuantityFormatter.format(item.quantity)}",
                    style = MaterialTheme.typography.bodySmall,
                    textDecoration = if (isRefunded) hv8.d else null,
                )
            }
        }
    }
}
