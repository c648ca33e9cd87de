package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.database.SelberelDatabase

/**
 * The transaction view model the sale screens take under the name SettingsStore (ReturnTransactionScreen's
 * first view model, PaymentSummaryContent, ReceiptPrintCoroutine): its repository's dao is the TransactionDao.
 */
class SettingsStore(app: Application) : AndroidViewModel(app) {
    @JvmField
    val repository: Repository = Repository(SelberelDatabase.getInstance(app).transactionDao())

    /** The transactions' pages: fetch(startDate, endDate, paymentMethodId, orderType, searchQuery, type) is the DAO's paged query. */
    @JvmField
    val dataSource: DataSource = DataSource(SelberelDatabase.getInstance(app).transactionDao())

    class DataSource(private val dao: id.selberel.pos.data.dao.TransactionDao) {
        fun fetch(startDate: Long?, endDate: Long?, paymentMethodId: Long?, orderType: String?, searchQuery: String?, type: String?) =
            dao.getTransactionsPaged(startDate, endDate, paymentMethodId, orderType, searchQuery, type)
    }

    /** The transaction repository: the DAO it reads and writes through. */
    class Repository(@JvmField val dao: Any)
}
