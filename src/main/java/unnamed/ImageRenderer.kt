package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** Draws an ImageVector at a packed offset and size in a foundation Canvas (rememberVectorPainter), as ComposeBoundsLambda calls it. */
object ImageRenderer {
    @JvmStatic
    @Composable
    fun drawImage(image: rr4, topLeft: Long, size: Long, modifier: uv5) {
        val painter = rememberVectorPainter(image.real)
        Canvas(ModifierBox.unwrap(modifier)) {
            translate(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt())) {
                with(painter) { draw(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))) }
            }
        }
    }
}
