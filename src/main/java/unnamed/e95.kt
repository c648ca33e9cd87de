package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

/** compose-ui's ContentDrawScope, wrapped with its CanvasDrawScope (c): b() = drawContent(), K(dp) = the dp in pixels. */
class e95(@JvmField val real: ContentDrawScope, @JvmField val c: qy1) {
    fun b() {
        real.drawContent()
    }

    fun K(dp: Float): Float = with(real) { dp.dp.toPx() }
}
