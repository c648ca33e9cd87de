package unnamed

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder under the name ImageVectorBuilder: (name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
 * tintColor, tintBlendMode, autoMirror, mask) with tint and blend mode left default; build() gives the vector as an ImagePainter.
 */
@Suppress("UNUSED_PARAMETER")
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    @JvmField val real = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImagePainter = ImagePainter(real.build())

    companion object {
        /** addPath(pathData, fillType = NonZero, fill = the brush); the fill type argument is the default one. */
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fillType: Int, fill: VectorBrushHolder) {
            builder.real.addPath(nodes, fill = SolidColor(androidx.compose.ui.graphics.Color(fill.color.toULong())))
        }
    }
}
