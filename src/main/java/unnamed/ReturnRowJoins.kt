@file:JvmName("ReturnRowJoins")
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

// Library joins ReceiptLambda's rows call (material3 TextButton and OutlinedTextField with the arguments its calls
// give, KeyboardOptions, its constant slots).

private fun block(content: Any?): ComposableLambda? = content as? ComposableLambda

private fun slotOf(content: Any?): (@Composable () -> Unit)? = block(content)?.let { l -> { l.invoke(currentComposer, 0) } }

/** TextButton(onClick, modifier, enabled, contentPadding) with row content of (scope, composer, changed). */
@Composable
fun textButton(onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, enabled: Boolean, padding: Any?, content: Any?) {
    val contentPadding = (padding as? ButtonColors)?.let { PaddingValues(it.start.dp, it.topPadding.dp, it.end.dp, it.bottomPadding.dp) }
        ?: (padding as? PaddingValues) ?: ButtonDefaults.TextButtonContentPadding
    TextButton({ onClick.invoke() }, ModifierBox.unwrap(modifier) ?: Modifier, enabled, contentPadding = contentPadding) {
        block(content)?.invoke(this, currentComposer, 0)
    }
}

/** OutlinedTextField(value, onValueChange, modifier, readOnly, label, placeholder, supportingText, keyboardOptions, singleLine, shape). */
@Composable
fun numberField(
    value: String, onValueChange: kotlin.jvm.functions.Function1<Any?, *>, modifier: Modifier?, readOnly: Boolean, label: Any?,
    placeholder: Any?, supportingText: Any?, keyboardOptions: Any?, singleLine: Boolean, shape: Any?,
) {
    OutlinedTextField(
        value, { onValueChange.invoke(it) }, ModifierBox.unwrap(modifier) ?: Modifier, readOnly = readOnly,
        label = slotOf(label), placeholder = slotOf(placeholder), supportingText = slotOf(supportingText),
        keyboardOptions = (keyboardOptions as? ImageSpec)?.real ?: KeyboardOptions.Default, singleLine = singleLine,
        shape = (shape as? androidx.compose.ui.graphics.Shape) ?: OutlinedTextFieldDefaults.shape,
    )
}

/** KeyboardOptions(keyboardType) under the name ImageSpec: ImageSpec(keyboardType, unused, mask), 3 = Number. */
class ImageSpec(keyboardType: Int, @Suppress("UNUSED_PARAMETER") unused: Int, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField
    val real: KeyboardOptions = KeyboardOptions(
        keyboardType = when (keyboardType) {
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Text
        },
    )
}

/** The return row's constant slots: the field's label and placeholder, the button's text ("Semua": all that is left). */
object ReceiptSingletons {
    @JvmField val labelContent: Any = textSlot(-2201, "Jumlah Retur")
    @JvmField val placeholderContent: Any = textSlot(-2202, "0")
    @JvmField val buttonContent: xf2 = run {
        val content: @Composable RowScope.() -> Unit = { Text("Semua") }
        // the compiler already made the literal a ComposableLambda (a Function2 first, so wrapping it again fails the arity-3 cast)
        xf2.of(content as ComposableLambda)
    }
}
