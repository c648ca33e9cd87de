@file:JvmName("Padding2")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** foundation-layout's Modifier.size(size), as a ModifierBox. */
fun size(modifier: Modifier, size: Float): ModifierBox = ModifierBox.wrap(ModifierBox.unwrap(modifier).size(size.dp))

/** foundation-layout's Modifier.sizeIn(minWidth, minHeight) with its default mask (bit 1 leaves minHeight unspecified). */
fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): ModifierBox =
    ModifierBox.wrap(ModifierBox.unwrap(modifier).sizeIn(minWidth = minWidth.dp, minHeight = if (mask and 2 != 0) Dp.Unspecified else minHeight.dp))
