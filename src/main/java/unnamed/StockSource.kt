package unnamed

import androidx.compose.foundation.pager.PagerState

/** ProductStockDiffCollector kind 0's receiver: what holds a pager (its scroll to a page). */
interface StockSource {
    val pager: PagerState
}
