package id.selberel.pos

import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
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

/**
 * Opens [route] and waits until its charts are [expected]. Under the compose rule's unconfined effect dispatcher, Vico
 * 2.1.0's chart host starts its registration with the model producer at once (on Dispatchers.Default), then drops the
 * registration it has just asked for; where the registration is done first, the chart never gets a model. The app's
 * main dispatcher starts the registration only after that drop. So while the chart has no series, the route is opened
 * again, and its new chart registers again.
 */
fun AndroidComposeTestRule<*, MainActivity>.waitForCharts(route: String, expected: List<List<List<Double>>>) {
    repeat(6) {
        runOnUiThread { activity.navController.navigate(route) }
        if (runCatching { waitUntil(5_000) { chartSeries().isNotEmpty() } }.isSuccess) {
            waitUntil(15_000) { chartSeries() == expected }
            return
        }
    }
    throw AssertionError("no chart on $route")
}
