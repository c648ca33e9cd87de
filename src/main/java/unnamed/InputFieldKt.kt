/*
 * Wraps Material3's OutlinedTextField for Java callers, taking an untyped change callback and a
 * nullable, possibly wrapped modifier; the field is always single-line.
 */
@file:JvmName("InputFieldKt")
package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's labelled text field: OutlinedTextField(value, onValueChange, modifier, readOnly, label, placeholder, isError), one line. */
@Composable
fun InputField(
    value: String,
    onValueChange: kotlin.jvm.functions.Function1<Any?, *>,
    label: String,
    modifier: Modifier?,
    readOnly: Boolean = false,
    placeholder: String?,
    isError: Boolean = false,
) {
    // A null modifier falls back to the plain Modifier, and a null placeholder leaves the
    // placeholder slot empty instead of drawing blank text.
    OutlinedTextField(
        value, { onValueChange.invoke(it) }, ModifierBox.unwrap(modifier) ?: Modifier, readOnly = readOnly, label = { Text(label) },
        placeholder = placeholder?.let { { Text(it) } }, isError = isError, singleLine = true,
    )
}
