package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.pos.sync.client.SyncApiClient
import id.selberel.pos.sync.server.topUpDeposit
import id.selberel.pos.ui.screens.customer.printDepositEntry
import id.selberel.pos.util.ActiveShiftHelper
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.DrawerTarget
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The deposit form's button: [amount] topped up to customer [customerId]'s deposit through the view model's deposit repository
 * with the chosen [method] and the [note], [loading] on while it runs; the entry's receipt printed on the saved printer
 * (for [customerName], the session's cashier); the outcome as the view model's operation result. The entry is booked to
 * the open shift.
 */
class PaymentSubmitLambda(
    private val session: SessionManager,
    private val scope: CoroutineScope,
    private val loading: MutableState<Any?>,
    private val method: MutableState<Any?>,
    private val viewModel: CustomerDepositViewModel,
    private val customerId: Long,
    private val amount: Double,
    private val customerName: String?,
    @Suppress("unused") badge: BadgeState,
    private val context: Context,
    private val note: MutableState<Any?>,
) : Function0 {
    override fun invoke(): Any? {
        if (amount <= 0.0) {
            viewModel.postOperationResult("Nominal top up harus lebih dari 0")
            return kotlin.Unit
        }
        loading.value = true
        scope.launch {
            val paymentMethod = method.value as? String ?: "Cash"
            val notes = (note.value as? String)?.ifBlank { null }
            val api = viewModel.kasirManager.getApiClient()
            // the top-up's cash goes into the open shift's drawer
            val shiftId = ActiveShiftHelper.activeShiftId(context, DrawerTarget.Current)
            val result = withContext(Dispatchers.IO) {
                api?.topUpDeposit(SyncApiClient.DepositTopUpRequest(customerId, amount, null, paymentMethod, shiftId, session.getUserId().takeIf { it > 0L }, notes, null, null))
                    ?: viewModel.depositRepository.topUpDeposit(customerId, amount, null, null, null, null, notes, paymentMethod, null, shiftId)
            }
            val text = result.fold(
                { entryId ->
                    "Top up " + CurrencyFormatter.format(amount) + " berhasil. " +
                        printDepositEntry(context, viewModel, customerId, customerName ?: "", session.getUserName(), entryId, amount)
                },
                { "Top up gagal: " + (it.message ?: "") },
            )
            loading.value = false
            viewModel.postOperationResult(text)
        }
        return kotlin.Unit
    }
}
