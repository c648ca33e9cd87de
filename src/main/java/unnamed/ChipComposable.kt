package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * material3 FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation,
 * border) as VariantListItem kind 2 calls it (interactionSource dropped, one changed word): the slots arrive as
 * composable lambdas; shape, colours, elevation and border stay the library's.
 */
object ChipComposable {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(
        selected: Boolean, onClick: yd4, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        shape: Any?, colors: Any?, elevation: Any?, border: Any?, composer: Composer, changed: Int, dflt: Int,
    ) {
        drawWith(composer) {
            FilterChip(
                selected, { onClick.b() }, { (label as ComposableLambda).invoke(androidx.compose.runtime.currentComposer, 0) },
                ModifierBox.unwrap(modifier ?: Modifier), (dflt and 16) != 0 || enabled,
                leadingIcon = slot(leadingIcon), trailingIcon = slot(trailingIcon),
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun slot(block: Any?): (@Composable () -> Unit)? = block as? @Composable () -> Unit
}
