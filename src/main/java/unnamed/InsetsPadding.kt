/*
 * Unwraps a modifier, applies Compose's imePadding to it, and wraps the result in a ModifierBox.
 */
package unnamed

import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier

/** Modifier.imePadding() under a holder name. */
object InsetsPadding {
    @JvmStatic
    fun apply(modifier: Modifier): ModifierBox = ModifierBox.wrap(ModifierBox.unwrap(modifier).imePadding())
}
