@file:JvmName("CheckboxBridge")

package unnamed

// Kotlin side of the material3 joins ProductDetailContent reaches: Checkbox and CheckboxDefaults.colors (nqa, mqa),
// DropdownMenu (vj), with the real functions' parameter lists.

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** CheckboxDefaults.colors(checkedColor, uncheckedColor); an unset (0) color takes the theme's. */
@JvmName("checkboxColors")
@Composable
fun bridgeCheckboxColors(checkedColor: Long = 0L, uncheckedColor: Long = 0L): CheckboxColors {
    val checked = if (checkedColor == 0L) Color.Unspecified else Color(checkedColor.toULong())
    val unchecked = if (uncheckedColor == 0L) Color.Unspecified else Color(uncheckedColor.toULong())
    return CheckboxDefaults.colors(checkedColor = checked, uncheckedColor = unchecked)
}

/** Checkbox(checked, onCheckedChange, modifier, enabled, colors). */
@JvmName("checkbox")
@Composable
fun bridgeCheckbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors? = null,
) {
    Checkbox(checked, onCheckedChange, modifier, enabled, colors ?: CheckboxDefaults.colors())
}

/** DropdownMenu(expanded, onDismissRequest, modifier) { content }. */
@JvmName("dropdownMenu")
@Composable
fun bridgeDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier, content = content)
}
