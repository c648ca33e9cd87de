package id.selberel.pos

import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.isRoot
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel

/**
 * The Vico charts on screen, each as its model's column series (the y values of each). Robolectric draws no pixels: a
 * chart is a layout node whose drawing (the chart host's Canvas draw lambda) holds the model it draws (its first model
 * argument; the second is the previous one), which this reads by reflection over the layout tree.
 */
fun SemanticsNodeInteractionsProvider.chartSeries(): List<List<List<Double>>> {
    val charts = mutableListOf<List<List<Double>>>()
    fun walk(node: LayoutInfo) {
        for (info in node.getModifierInfo()) {
            val element = info.modifier
            if (element.javaClass.name != "androidx.compose.ui.draw.DrawBehindElement") continue
            val onDraw = element.javaClass.getDeclaredField("onDraw").apply { isAccessible = true }.get(element)
            val model = onDraw.javaClass.declaredFields.sortedBy { f -> f.name.filter(Char::isDigit).toIntOrNull() ?: 0 }
                .map { f -> f.isAccessible = true; f.get(onDraw) }.firstOrNull { it is CartesianChartModel } as CartesianChartModel? ?: continue
            charts += model.models.filterIsInstance<ColumnCartesianLayerModel>().flatMap { it.series }.map { s -> s.map { it.y } }
        }
        @Suppress("UNCHECKED_CAST")
        (node.javaClass.getMethod("getChildren\$ui_release").invoke(node) as List<LayoutInfo>).forEach(::walk)
    }
    onAllNodes(isRoot()).fetchSemanticsNodes().forEach { walk(it.layoutInfo) }
    return charts
}
