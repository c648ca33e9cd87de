/*
 * Adapts a Compose lambda to the two-argument function type the dialog code calls. The constructor
 * builds the quantity field once, and invoke casts the composer and change flags and forwards them
 * to it.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.input.KeyboardType

/** The bundle editor's quantity dialog text (kind 5): the quantity field, in the row's unit when it has one. */
class m6(@Suppress("UNUSED_PARAMETER") kind: Int, quantityInput: StateHolder<Any?>, item: BundleItem) : (Any?, Any?) -> Any? {
    private val real = quantityField(quantityInput, item) as ComposableLambda

    override fun invoke(composer: Any?, changed: Any?): Any? = real.invoke(composer as Composer, changed as Int)
}

/**
 * The field shows quantityInput's value and writes each edit back to it, so the holder must hold a
 * String. A unitName of "kg" gives the label "Jumlah (kg)".
 */
private fun quantityField(quantityInput: StateHolder<Any?>, item: BundleItem): @Composable () -> Unit = {
    OutlinedTextField(
        quantityInput.value as String, { quantityInput.value = it },
        label = { Text(if (item.unitName != null) "Jumlah (${item.unitName})" else "Jumlah") },
        singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
    )
}
