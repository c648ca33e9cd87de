package androidx.paging.compose

// STAND-IN, not the library: paging-compose's LazyPagingItems and collectAsLazyPagingItems, which the served
// registry does not hold (paging-common 3.3.2 is served). Only the members the app calls, written from its callers:
// the Flow<PagingData> is collected through paging-common's public PagingDataPresenter, whose snapshot and load
// states are kept in Compose state, so a list drawn from them recomposes as pages arrive.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private val presenter = object : PagingDataPresenter<T>(EmptyCoroutineContext) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            itemSnapshotList = snapshot()
        }
    }

    /** The items loaded so far, with placeholders (null) for those not loaded yet. */
    var itemSnapshotList by mutableStateOf(ItemSnapshotList<T>(0, 0, emptyList()))
        private set

    /** The refresh, prepend and append states; refresh is Loading until the first page is presented. */
    var loadState by mutableStateOf(
        CombinedLoadStates(
            LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false),
            LoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false)),
        )
    )
        private set

    val itemCount: Int get() = itemSnapshotList.size

    /** The item at [index], telling the presenter it was reached so that the next page loads. */
    operator fun get(index: Int): T? {
        presenter[index]
        return itemSnapshotList[index]
    }

    fun retry() = presenter.retry()

    fun refresh() = presenter.refresh()

    internal suspend fun collect() = coroutineScope {
        launch { presenter.loadStateFlow.filterNotNull().collect { loadState = it } }
        presenter.addOnPagesUpdatedListener { itemSnapshotList = presenter.snapshot() }
        flow.collectLatest { presenter.collectFrom(it) }
    }
}

/** Collects this flow for as long as the caller stays composed, into the returned [LazyPagingItems]. */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) { items.collect() }
    return items
}
