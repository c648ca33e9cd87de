/*
 * Picks the report type from variant, casts the shared list to it, and only when the list has
 * entries hands its per-report totals to the session's runInBackground inside a CollectorAction
 * whose first argument differs per branch; an empty list sends nothing.
 */
package unnamed

import id.selberel.pos.data.dao.DailyPurchaseReport
import id.selberel.pos.data.dao.DailySalesReport
import id.selberel.pos.data.dao.DailySupplierPaymentReport
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the daily totals of the report list to [SessionManager2] when the list is not empty.
 */
class ReportTotalsCollector(
	private val session: SessionManager2,
	private val reportsState: CategoriesState<out List<*>>,
	/** 0 = purchase reports, 1 = sales reports, otherwise supplier payment reports. */
	private val variant: Int
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(
		scope: CoroutineScope
	) {
		when (variant) {
			0 -> {
				// The cast is unchecked because of erasure, so a wrong element type fails only
				// when map reads an element's total.
				@Suppress("UNCHECKED_CAST")
				val list = reportsState.value as List<DailyPurchaseReport>
				if (list.isNotEmpty()) {
					// Totals keep list order, so two reports give a two-element list in the same
					// order.
					session.runInBackground(CollectorAction(3, list.map { it.total }))
				}
			}
			1 -> {
				@Suppress("UNCHECKED_CAST")
				val list = reportsState.value as List<DailySalesReport>
				if (list.isNotEmpty()) {
					session.runInBackground(CollectorAction(4, list.map { it.total }))
				}
			}
			else -> {
				// Any variant other than 0 or 1, such as 2 or -1, lands here.
				@Suppress("UNCHECKED_CAST")
				val list = reportsState.value as List<DailySupplierPaymentReport>
				if (list.isNotEmpty()) {
					session.runInBackground(CollectorAction(6, list.map { it.total }))
				}
			}
		}
	}
}
