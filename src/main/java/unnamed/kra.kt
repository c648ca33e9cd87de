@file:JvmName("kra")

package unnamed

import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// material3's TabRow as the decompiled code calls it: c(selectedTabIndex, modifier, containerColor, contentColor, indicator,
// divider, tabs, composer, changed, default); the colours are packed Color longs, indicator and divider keep TabRow's own.
@Composable
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun c(
    selectedTabIndex: Int,
    modifier: Modifier? = null,
    containerColor: Long,
    contentColor: Long,
    indicator: Any? = null,
    divider: Any? = null,
    tabs: Any?,
) {
    TabRow(selectedTabIndex, ModifierBox.unwrap(modifier ?: Modifier), Color(containerColor.toULong()), Color(contentColor.toULong()),
        tabs = xf2.Block.of(tabs) as @Composable () -> Unit)
}
