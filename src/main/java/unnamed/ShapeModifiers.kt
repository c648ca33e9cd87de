/*
 * Unwraps the ModifierBox-held modifier, attaches the ShapeProvider's FocusRequester, and rewraps
 * the result as a ModifierBox.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester

/** Modifier.focusRequester(requester) under a holder name. */
object ShapeModifiers {
    @JvmStatic
    fun withShape(modifier: Modifier, requester: ShapeProvider): ModifierBox =
        ModifierBox.wrap(ModifierBox.unwrap(modifier).focusRequester(requester.real))
}
