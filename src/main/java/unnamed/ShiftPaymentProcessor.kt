package unnamed

import android.content.Context
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.data.entity.Shift
import id.selberel.pos.util.ActiveShiftHelper
import id.selberel.pos.util.DrawerTarget

/**
 * Records customer payments against the active cashier shift and checks
 * whether the cash drawer can cover a cash amount.
 *
 *  - [processPayment] records a customer payment.
 *  - [ensureDrawerHasCash] reads the active shift's drawer balance and decides
 *    whether the action may go ahead.
 */
class ShiftPaymentProcessor {

    /**
     * Records a payment from the customer held in [customerState], noted as paid
     * together with the transaction [notes] and attributed to [shift] when there
     * is one.
     */
    suspend fun processPayment(
        paymentRepo: PaymentRepository,
        customerState: q16<Customer?>,
        amount: Double,
        method: PaymentMethod?,
        notes: String,
        shift: Shift?,
        target: DrawerTarget,
    ): Result<Long> {
        // Throws if no customer is held in customerState, so callers must select one before
        // paying.
        val customer = (customerState.value as Customer?)!!
        return paymentRepo.recordPayment(
            customerId = customer.id,
            amount = amount,
            method = method?.name ?: "Cash",
            methodId = method?.id,
            notes = "Dibayar bersama transaksi $notes",
            shiftId = shift?.id,
            target = target,
        )
    }

    /**
     * Resolves the active shift's cash drawer balance. When [payingCash] would
     * exceed it, the balance is put into [drawerBalance] and
     * [showInsufficientDrawer] is set; otherwise [onApproved] is called.
     */
    suspend fun ensureDrawerHasCash(
        context: Context,
        target: DrawerTarget,
        payingCash: Double,
        onApproved: () -> Unit,
        shiftRepo: ShiftRepository,
        drawerBalance: q16<Double>,
        showInsufficientDrawer: q16<Boolean>,
    ) {
        val shiftId = ActiveShiftHelper.activeShiftId(context, target)
        // No active shift or no drawer balance gives null, which lets the action through
        // unchecked.
        // On a client device the shift is the server's, and so is its drawer (its summary's expectedBalance).
        val api = id.selberel.pos.sync.MultiKasirManager.getInstance(context).takeIf { it.isClientMode() }?.getApiClient()
        val balance = shiftId?.let { if (api != null) api.getShiftSummary(it).getOrNull()?.expectedBalance else shiftRepo.getCashDrawerBalance(it)?.balance }
        // The comparison is strict, so paying exactly the drawer balance is approved.
        if (balance != null && payingCash > balance) {
            drawerBalance.value = balance
            showInsufficientDrawer.value = true
        } else {
            onApproved()
        }
    }
}
