/*
 * Maps integer codes onto Compose's KeyboardOptions, setting only the keyboard type and IME
 * action.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** foundation's KeyboardOptions(keyboardType, imeAction) as new InputOptions(keyboardType, imeAction, mask) builds it (0 = unspecified). */
class InputOptions(keyboardType: Int, imeAction: Int, mask: Int) {
    /**
     * keyboardType 0 gives Unspecified and every other code gives Text; imeAction 3 gives Search,
     * 7 Done, and any other code Default.
     */
    @JvmField val real: KeyboardOptions = KeyboardOptions(
        keyboardType = if (keyboardType == 0) KeyboardType.Unspecified else KeyboardType.Text,
        imeAction = when (imeAction) { 3 -> ImeAction.Search; 7 -> ImeAction.Done; else -> ImeAction.Default },
    )
}
