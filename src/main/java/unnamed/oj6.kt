package unnamed

import androidx.compose.foundation.pager.PagerState

/** Join: PagerState.animateScrollToPage(page) as oj6.g(state, page). */
object oj6 {
    suspend fun g(state: PagerState, page: Int) = state.animateScrollToPage(page)
}
