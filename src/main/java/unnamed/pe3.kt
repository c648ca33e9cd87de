package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.PagerState

/** Join: foundation's PagerState, with k() currentPage, n() pageCount and b(priority, block) scroll. */
typealias pe3 = PagerState

fun PagerState.k(): Int = currentPage

fun PagerState.n(): Int = pageCount

suspend fun PagerState.b(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) = scroll(priority, block)
