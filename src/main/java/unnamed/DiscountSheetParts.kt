@file:JvmName("DiscountSheetParts")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.util.CurrencyFormatter

// The slot contents of DiscountRowRenderer's sheet (the unit quantity dialog of the cashier) that its lambda classes run.

/** Amount mode's result card for one unit: the paid sum and the quantity it buys. */
@Composable
fun UnitAmountResult(unit: ProductUnit, quantity: MutableState<*>, paidAmount: Double) {
    val qty = (quantity.value as Number).toDouble()
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        Text("Dibayar " + CurrencyFormatter.format(paidAmount), style = MaterialTheme.typography.bodySmall)
        Text("Dapat ${plainNumber(Math.round(qty * 1000.0) / 1000.0)} ${unit.name}", fontWeight = FontWeight.Bold)
    }
}

/**
 * The sheet's "Tambah": checks the quantity (more than 0, whole unless decimals are allowed, not above maxQuantity), else
 * puts the reason in [error]; a valid line goes to onConfirm as (quantity, price, note, serial numbers, discount amount).
 * price is the unit price the sheet set (amount mode's paid sum per unit, or a typed price), 0.0 when it set none.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun AddLineButton(
    allowDecimal: Boolean, maxQuantity: Double, priceEditable: Boolean, typedPrice: Double, amountUnitPrice: Double?,
    priceTyped: Boolean, onConfirm: Any?, quantity: MutableState<*>, error: MutableState<*>, discountAmount: MutableState<*>,
    note: MutableState<*>,
) {
    Button(onClick = {
        val qty = (quantity.value as Number).toDouble()
        val reason = when {
            !(qty > 0.0) -> "Jumlah harus lebih dari 0"
            !allowDecimal && qty % 1.0 != 0.0 -> "Jumlah harus bilangan bulat"
            qty > maxQuantity -> "Stok tidak mencukupi"
            else -> null
        }
        (error as MutableState<Any?>).value = reason
        if (reason == null) {
            val price = amountUnitPrice ?: if (priceEditable && priceTyped) typedPrice else 0.0
            (onConfirm as kotlin.jvm.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(qty, price, (note.value as String).trim(),
                emptyList<String>(), (discountAmount.value as Number).toDouble())
        }
    }) { Text("Tambah") }
}
