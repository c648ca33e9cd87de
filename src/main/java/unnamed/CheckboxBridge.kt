@file:JvmName("CheckboxBridge")

package unnamed

// Kotlin side of the material3 join ProductDetailContent reaches: DropdownMenu (vj), with the real function's parameter list.

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
