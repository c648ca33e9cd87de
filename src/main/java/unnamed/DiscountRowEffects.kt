@file:JvmName("DiscountRowEffects")

package unnamed

import androidx.compose.runtime.MutableState
import id.selberel.pos.util.BulkDiscountApplier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The LaunchedEffect bodies of DiscountRowRenderer's sheet, which its effect classes start.

@Suppress("UNCHECKED_CAST")
private suspend fun <T> callSuspend(block: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { c -> block(c).let { if (it === COROUTINE_SUSPENDED) it else it as T } }

/** The bulk discount handed in becomes the line's discount (none without one). */
@Suppress("UNCHECKED_CAST")
fun syncDiscountResult(result: BulkDiscountApplier.Result?, type: MutableState<*>, value: MutableState<*>, amount: MutableState<*>) {
    (type as MutableState<Any?>).value = result?.typeName ?: "NONE"
    (value as MutableState<Any?>).value = result?.discountValue ?: 0.0
    (amount as MutableState<Any?>).value = result?.discountAmount ?: 0.0
}

/** Amount mode: the quantity the paid sum buys at the normal price; above maxQuantity it says so in [error]. */
@Suppress("UNCHECKED_CAST")
fun quantityFromPaidAmount(paidAmount: Double, normalPrice: Double, maxQuantity: Double, payByAmount: MutableState<*>,
                           quantity: MutableState<*>, error: MutableState<*>) {
    if (payByAmount.value != true || paidAmount <= 0.0 || normalPrice <= 0.0) return
    val qty = Math.round(paidAmount / normalPrice * 1000.0) / 1000.0
    (quantity as MutableState<Any?>).value = qty
    (error as MutableState<Any?>).value = if (qty > maxQuantity) "Stok tidak mencukupi" else null
}

/** The unit's price for the quantity (findPrice(quantity as text)), none while a price is typed. */
@Suppress("UNCHECKED_CAST")
suspend fun lookupQuantityPrice(priceTyped: Boolean, findPrice: Any?, quantity: MutableState<*>, linePrice: MutableState<*>) {
    val output = linePrice as MutableState<Any?>
    val qty = (quantity.value as Number).toDouble()
    if (priceTyped || findPrice == null || !(qty > 0.0)) {
        output.value = null
        return
    }
    val find = findPrice as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
    output.value = callSuspend<Any?> { c -> find.invoke(plainNumber(qty), c) } as Double?
}

/** The discount amount again for the line's quantity at its unit price (typed, alternative, looked-up or normal). */
@Suppress("UNCHECKED_CAST")
fun refreshLineDiscount(priceTyped: Boolean, typedPrice: Double, alternativePrice: Double, normalPrice: Double,
                        useAlternative: MutableState<*>, linePrice: MutableState<*>, quantity: MutableState<*>,
                        type: MutableState<*>, value: MutableState<*>, amount: MutableState<*>) {
    val unitPrice = when {
        priceTyped -> typedPrice
        useAlternative.value == true -> alternativePrice
        else -> linePrice.value as Double? ?: normalPrice
    }
    val qty = (quantity.value as Number).toDouble()
    (amount as MutableState<Any?>).value =
        discountAmount(type.value as String, (value.value as Number).toDouble(), qty * unitPrice, qty)
}
