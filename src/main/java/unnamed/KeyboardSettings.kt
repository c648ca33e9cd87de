package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** foundation's KeyboardOptions under another name, as the promo form builds it: (keyboardType, imeAction, default mask); only the keyboard type is given (3 Number, 4 Phone, 8 NumberPassword). */
@Suppress("UNUSED_PARAMETER")
class KeyboardSettings(keyboardType: Int, imeAction: Int, mask: Int) {
    @JvmField val real: KeyboardOptions = KeyboardOptions(
        keyboardType = when (keyboardType) {
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            8 -> KeyboardType.NumberPassword
            else -> KeyboardType.Text
        }
    )
}
