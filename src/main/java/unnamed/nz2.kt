package unnamed

import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.sync.MultiKasirManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Merged suspend lambda of the compiled build, launched by ComposeDeposit.DepositDetail with kind 1: it
 * fills a customer's cached deposit flow (an n06) with that customer's deposits. The owner is the view
 * model (an AndroidViewModel, for its database); the deposits are read once from the server (this branch is
 * the client mode's: SyncApiClient.getDepositHistory), or from the local customer_deposits table without a
 * server. Other kinds are not served.
 */
class nz2(
    @JvmField val owner: Any?,
    @JvmField val customerId: Long,
    @JvmField val flow: n06<Any?>,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 1) { "nz2: kind $kind is not served" }
        val app = (owner as AndroidViewModel).getApplication<android.app.Application>()
        val api = MultiKasirManager.getInstance(app).getApiClient()
        val deposits = if (api != null) api.getDepositHistory(customerId).getOrElse { SelberelDatabase.getInstance(app).customerDepositDao().getByCustomer(customerId).first() } else SelberelDatabase.getInstance(app).customerDepositDao().getByCustomer(customerId).first()
        flow.value = deposits
    }
}
