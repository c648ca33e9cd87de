package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState

// ProductStockDiffCollector kind 2's pager steps (foundation pager): the layout info, its first visible page, and the
// animated scroll by a number of pages with the given spec.

val PagerState.info: PagerLayoutInfo get() = layoutInfo

fun PagerLayoutInfo.currentIndex(): Int = visiblePagesInfo.firstOrNull()?.index ?: 0

suspend fun scrollByIndex(state: PagerState, pages: Int, spec: AnimationSpec<Float>) {
    state.animateScrollToPage(state.currentPage + pages, 0f, spec)
}
