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

    /** The transaction repository: the DAO it reads and writes through. */
    class Repository(@JvmField val dao: Any)
}
