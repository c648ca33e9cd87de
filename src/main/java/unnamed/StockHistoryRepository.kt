package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.dao.StockHistoryDao
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.StockHistory

/** The stock history view model (the return, stock adjustment and stock overview screens get it): the stock_history DAO. */
class StockHistoryRepository(app: Application) : AndroidViewModel(app) {
    @JvmField
    val database: SelberelDatabase = SelberelDatabase.getInstance(app)

    val stockHistoryDao: StockHistoryDao get() = database.stockHistoryDao()

    /** The movements newest first, of one product or all ([productId] null), within [from]..[to] when both are given. */
    suspend fun getHistory(productId: Long?, from: Long?, to: Long?): List<StockHistory> =
        stockHistoryDao.getAll().filter {
            (productId == null || it.productId == productId) && (from == null || it.createdAt >= from) && (to == null || it.createdAt <= to)
        }

    suspend fun insertHistory(history: StockHistory): Long = stockHistoryDao.insert(history)
}
