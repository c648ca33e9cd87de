@file:JvmName("IconLoader")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** ui's rememberVectorPainter(image) as load(image, tint, composer, changed, default); the tint is the icon's, read by whoever draws it. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun load(image: ImageVector, tint: Any? = null): Painter = rememberVectorPainter(image)
