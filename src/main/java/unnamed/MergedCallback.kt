package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas

/**
 * R8-merged draw callback (DrawScope) -> Unit; the branch AppFunctionHelper.drawDrawable uses
 * (27, drawable) draws the drawable over the draw area on the native canvas
 * (DrawScope.drawIntoCanvas, Canvas.nativeCanvas).
 */
class MergedCallback(
    @JvmField val mode: Int,
    @JvmField val target: Any?,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val drawable = target as? Drawable ?: return
        scope.drawIntoCanvas { canvas ->
            drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
            drawable.draw(canvas.nativeCanvas)
        }
    }
}
