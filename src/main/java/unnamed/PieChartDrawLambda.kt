package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The status pie's draw block (kind 3): each (label, count) group an arc of count/total of the circle, in its colour (ColorPalette) of colors. */
class PieChartDrawLambda(
    @JvmField val groups: List<*>,
    @JvmField val total: Int,
    @JvmField val colors: List<*>,
    @JvmField val kind: Int,
) : Callback1 {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        var start = -90f
        val side = minOf(scope.size.width, scope.size.height)
        val topLeft = Offset((scope.size.width - side) / 2f, (scope.size.height - side) / 2f)
        groups.forEachIndexed { index, group ->
            val count = ((group as ValuePair).second as Number).toInt()
            val sweep = if (total > 0) count.toFloat() / total * 360f else 0f
            scope.drawArc(Color((colors[index] as ColorPalette).value.toULong()), start, sweep, true, topLeft, Size(side, side))
            start += sweep
        }
        return kotlin.Unit
    }
}
