/*
 * Serves stock load data from the shared database to the UI. It exposes an observable list of all
 * loads, id and value lookups, and the remaining quantity per product and variant, with result and
 * error LiveData backed by public mutable fields.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.util.DocumentNumberGenerator

class StockLoadViewModel(application: Application) : AndroidViewModel(application) {

    val database = SelberelDatabase.getInstance(application)
    @JvmField val stockLoadDao = database.stockLoadDao()
    val documentNumberGenerator = DocumentNumberGenerator(application)

    val stockLoadFlow = stockLoadDao.getAll()

    val mutableResult = MutableLiveData<Boolean>()
    val result: LiveData<Boolean> = mutableResult

    val mutableError = MutableLiveData<MessageState?>()
    val error: LiveData<MessageState?> = mutableError

    suspend fun findLatestStockLoad(id: Long): Long? {
        val stockLoad = stockLoadDao.findLatest(id)
        return stockLoad?.id
    }

    suspend fun findStockLoadValue(id: Long) = stockLoadDao.findById(id)?.value

    /**
     * Keys pair the product id with a nullable variant id. For example, 10 loaded and 3 sold gives
     * 7, and an item with no sales keeps its full quantity. Sales with no matching item are
     * dropped, and the result is negative when more was sold than loaded.
     */
    suspend fun computeRemainingQuantities(stockLoadId: Long): Map<Pair<Long, Long?>, Double> {
        val items = stockLoadDao.getItems(stockLoadId)
        val soldQuantities = stockLoadDao.getSoldQuantities(stockLoadId)

        val soldMap = soldQuantities.associate { Pair(it.productId, it.variantId) to it.quantity }

        // Loaded quantity minus what has already been sold, per product and variant
        return items.associate { item ->
            Pair(item.productId, item.variantId) to
                (item.quantity - (soldMap[Pair(item.productId, item.variantId)] ?: 0.0))
        }
    }
}
