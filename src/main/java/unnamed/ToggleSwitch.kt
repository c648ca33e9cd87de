@file:JvmName("ToggleSwitch")

package unnamed

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material3 Switch(checked, onCheckedChange, modifier, enabled) as the settings cards call it: render(checked, onCheckedChange, modifier, enabled, colors, composer, changed, default) (colors at its default). */
@JvmName("render")
@Composable
fun toggleSwitchRender(
    checked: Boolean,
    onCheckedChange: kotlin.jvm.functions.Function1<Any?, Any?>?,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    colors: Any? = null,
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange?.let { change -> { value: Boolean -> change.invoke(value); Unit } },
        modifier = ModifierBox.unwrap(modifier ?: Modifier),
        enabled = enabled,
    )
}
