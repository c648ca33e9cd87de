package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.database.SelberelDatabase

/** The transaction sync view model (a view model the payment and return screens get): the database. */
class SyncListener(app: Application) : AndroidViewModel(app) {
    @JvmField
    val database: SelberelDatabase = SelberelDatabase.getInstance(app)
}
