package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.dao.StockHistoryDao
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.StockHistory

/** The stock history view model (the return and stock adjustment screens get it): the stock_history DAO. */
class StockHistoryRepository(app: Application) : AndroidViewModel(app) {
    @JvmField
    val database: SelberelDatabase = SelberelDatabase.getInstance(app)

    val stockHistoryDao: StockHistoryDao get() = database.stockHistoryDao()

    suspend fun insertHistory(history: StockHistory): Long = stockHistoryDao.insert(history)
}
