package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import id.selberel.pos.sync.server.topUpDeposit
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The deposit form's button: the total the state holds is topped up to customer [customerId]'s deposit (the view model's
 * deposit repository, "Cash", the note), the busy state on while it runs; the outcome as a toast.
 */
class PaymentSubmitLambda(
    private val session: SessionManager,
    private val scope: CoroutineScope,
    private val total: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    private val viewModel: CustomerDepositViewModel,
    private val customerId: Long,
    private val balance: Double,
    private val title: String?,
    private val badge: BadgeState,
    private val context: Context,
    private val note: MutableState<Any?>,
) : Function0 {
    override fun invoke(): Any? {
        val amount = amountOf(total.value)
        if (amount <= 0.0) {
            Toast.makeText(context, "Nominal tidak valid", Toast.LENGTH_SHORT).show()
            return kotlin.Unit
        }
        busy.value = true
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                viewModel.depositRepository.topUpDeposit(customerId, amount, null, null, null, null, (note.value as? String)?.ifBlank { null }, "Cash", null)
            }
            busy.value = false
            val text = result.fold({ (title ?: "Top Up") + " " + CurrencyFormatter.format(amount) + " berhasil" }, { "Top up gagal: " + it.message })
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
        return kotlin.Unit
    }

    companion object {
        /** The amount a state holds: a number as it is, a text by its digits, else 0. */
        @JvmStatic
        fun amountOf(value: Any?): Double = when (value) {
            is Number -> value.toDouble()
            is String -> value.filter { it.isDigit() }.toDoubleOrNull() ?: 0.0
            else -> 0.0
        }
    }
}
