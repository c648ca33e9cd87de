package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** androidx.compose.foundation.layout.size. */
fun sizedTo(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
