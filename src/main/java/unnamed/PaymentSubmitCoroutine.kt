/*
 * Forwards one payment to submitPayment and fills in defaults. With no method chosen, the method
 * name is "Cash" and the method id is null. A shift id is sent only when useShift is true and a
 * shift exists.
 */
package unnamed

import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.data.entity.Shift
import id.selberel.pos.util.DrawerTarget

/**
 * The customer in customerProvider must be non-null, or the !! throws before anything is
 * submitted.
 */
suspend fun PaymentSubmitCoroutine(
    paymentService: PaymentRepository,
    amount: Double,
    method: PaymentMethod?,
    note: String?,
    useShift: Boolean,
    shift: Shift?,
    drawerTarget: DrawerTarget,
    customerProvider: CategoriesState<Customer?>
) = paymentService.submitPayment(
    customerId = customerProvider.value!!.id,
    amount = amount,
    methodName = method?.name ?: "Cash",
    methodId = method?.run { id.toLong() },
    note = note?.let { "Dibayar bersama transaksi $it" } ?: "Dibayar bersama transaksi",
    shiftId = if (useShift && shift != null) shift.id else null,
    drawerTarget = drawerTarget
)
