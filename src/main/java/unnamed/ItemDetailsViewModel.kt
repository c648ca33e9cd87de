package unnamed

import androidx.compose.runtime.MutableState

/** An item's detail as PosDataCoroutine case 0 loads it by id. */
interface ItemDetail

/** Where PosDataCoroutine case 0 loads item details from. */
interface ItemDetailSource {
    suspend fun getDetail(id: Long): ItemDetail?
}

/** The owner of PosDataCoroutine case 0: its detail source and the loaded details by id. */
interface ItemDetailsViewModel {
    val repository: ItemDetailSource
    val details: MutableState<Map<Long, ItemDetail>>
}
