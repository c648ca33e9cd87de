package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** androidx.compose.foundation.layout.Spacer (what foundation's Canvas draws on). */
@Composable
fun DrawSurface(modifier: Modifier) {
    Spacer(modifier)
}
