package unnamed

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 Switch(checked, onCheckedChange, modifier, enabled, colors) as VariantListItem kind 1 calls it (interactionSource dropped). */
object SwitchComposable {
    @JvmStatic
    @Composable
    fun render(checked: Boolean, onCheckedChange: ae4<Any?, Any?>, modifier: Modifier? = null, enabled: Boolean = true, colors: SwitchColors? = null) {
        Switch(checked, { onCheckedChange.p(it) }, ModifierBox.unwrap(modifier ?: Modifier), enabled = enabled,
            colors = colors ?: SwitchDefaults.colors())
    }

    /** SwitchDefaults.colors with the checked track in [checkedTrack] (SwitchColorsFactory.colors). */
    @JvmStatic
    @Composable
    fun colors(checkedTrack: Long): SwitchColors = SwitchDefaults.colors(checkedTrackColor = Color(checkedTrack.toULong()))
}
