package unnamed

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries

/**
 * The transaction ReportTotalsCollector runs (kind 3 = purchase, 4 = sales, 6 = supplier payment reports): the daily
 * [totals] as one column series, a column a day.
 */
class CollectorAction(val kind: Int, private val totals: List<Double>) : ae4<CartesianChartModelProducer.Transaction, Unit> {
    override fun p(p1: CartesianChartModelProducer.Transaction) = p1.columnSeries { series(totals) }
}
