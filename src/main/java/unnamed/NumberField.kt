/*
 * Every edit is cleaned by numberInput before the caller's onValueChange sees it, so the callback
 * receives only digits, plus at most one point in decimal mode; the field shows whatever value the
 * caller passes back.
 */
@file:JvmName("NumberFieldKt")

package unnamed

// The app's number field as ProductStockContent calls it (value, onValueChange, label, modifier, decimal, placeholder, isError): material3 OutlinedTextField keeping digits (and one decimal point when decimal), a number keyboard.

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

@Composable
fun NumberField(
    value: String,
    onValueChange: (String) -> Any?,
    label: String,
    modifier: Modifier = Modifier,
    decimal: Boolean = false,
    placeholder: String = "0",
    isError: Boolean = false,
) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(numberInput(it, decimal)) },
        modifier = ModifierBox.unwrap(modifier),
        label = if (label.isEmpty()) null else { { Text(label) } },
        placeholder = { Text(placeholder) },
        isError = isError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = if (decimal) KeyboardType.Decimal else KeyboardType.Number),
    )
}

private fun numberInput(text: String, decimal: Boolean): String {
    // With decimal off, "1a2.3" becomes "123".
    if (!decimal) return text.filter { it.isDigit() }
    val out = StringBuilder()
    var point = false
    // Commas turn into points first, so "1,5.2" becomes "1.52": only the first point is kept, and
    // later points and other characters drop.
    for (c in text.replace(',', '.')) {
        if (c.isDigit()) out.append(c) else if (c == '.' && !point) { out.append(c); point = true }
    }
    return out.toString()
}
