@file:JvmName("FormFields")

package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/**
 * The app's labelled number field: an OutlinedTextField with the label, a placeholder and the number keyboard, on one
 * line; onValueChange (ae4) gets the typed text. isError marks the field; readOnly blocks typing.
 */
@Composable
fun TextInputField(
    value: String,
    onValueChange: ae4<Any?, Any?>,
    label: String,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    placeholder: String = "",
    readOnly: Boolean = false,
) {
    OutlinedTextField(
        value = value, onValueChange = { onValueChange.p(it) }, modifier = ModifierBox.unwrap(modifier),
        readOnly = readOnly, label = { Text(label) }, placeholder = { Text(placeholder) }, isError = isError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true,
    )
}
