/*
 * Gets the receipt number from StartListener on the IO dispatcher and collects the method's id and
 * name and the typed input. It then launches saveReceipt, so it returns without waiting for the
 * save to finish.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import id.selberel.pos.data.entity.PaymentMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun SaveReceiptCoroutine(
    owner: CustomerDepositViewModel,
    shiftId: Long,
    total: Double,
    method: PaymentMethod?,
    customerId: Long?,
    note: String,
    repository: BadgeState,
    context: Context,
    inputProvider: StateHolder<String>
) {
    val receiptNumber = withContext(Dispatchers.IO) {
        unnamed.StartListener(context, customerId, null)
    }
    val methodId = method?.run { id().toLong() }
    val methodName = method?.name()
    val input = inputProvider.value
    // Input that is blank or only whitespace is passed as null.
    val inputOrNull = if (input.isBlank()) null else input
    // The save belongs to viewModelScope, so the view model's lifetime cancels it, not this
    // caller's.
    owner.viewModelScope.launch(Dispatchers.IO) {
        owner.saveReceipt(
            shiftId,
            total,
            methodId,
            methodName,
            receiptNumber,
            customerId,
            inputOrNull,
            note,
            null
        )
    }
}
