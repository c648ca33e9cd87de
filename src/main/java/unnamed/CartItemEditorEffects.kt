@file:JvmName("CartItemEditorEffects")

package unnamed

import androidx.compose.runtime.MutableState
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The LaunchedEffect bodies of ProductCheckoutKt's CartItemEditor, which its effect lambda classes start.

@Suppress("UNCHECKED_CAST")
private suspend fun <T> callSuspend(block: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { c -> block(c).let { if (it === COROUTINE_SUSPENDED) it else it as T } }

/** Units of the picked variant: loadUnits(variant) when units are on, the base unit (null) chosen again. */
@Suppress("UNCHECKED_CAST")
suspend fun loadUnits(unitsEnabled: Boolean, loadUnits: oe4<Any?, Any?, Any?>, selectedVariant: MutableState<*>,
                      loading: MutableState<*>, units: MutableState<*>, selectedUnit: MutableState<*>) {
    val variant = selectedVariant.value as ProductVariant?
    (selectedUnit as MutableState<Any?>).value = null
    if (!unitsEnabled || variant == null) {
        (units as MutableState<Any?>).value = emptyList<ProductUnit>()
        return
    }
    (loading as MutableState<Any?>).value = true
    try {
        val loaded = callSuspend<Any?> { c -> loadUnits.m(variant, c) } as List<ProductUnit>
        (units as MutableState<Any?>).value = loaded.filter { it.isActive }.sortedBy { it.sortOrder }
    } finally {
        loading.value = false
    }
}

/** A new variant or unit clears the typed price and leaves amount mode. */
@Suppress("UNCHECKED_CAST")
fun resetPriceEntry(priceText: MutableState<*>, payByAmount: MutableState<*>, amountText: MutableState<*>) {
    (priceText as MutableState<Any?>).value = ""
    (payByAmount as MutableState<Any?>).value = false
    (amountText as MutableState<Any?>).value = ""
}

/**
 * The automatic discount of the picked variant, unit and quantity (discountResolver(variant, unit, quantity, unit price), a
 * kotlin.Triple of type, value and amount, or null for none); a discount set by hand is kept.
 */
@Suppress("UNCHECKED_CAST")
suspend fun resolveDiscount(resolver: se4?, selectedVariant: MutableState<*>, manualDiscount: MutableState<*>,
                            selectedUnit: MutableState<*>, quantity: MutableState<*>, type: MutableState<*>,
                            value: MutableState<*>, amount: MutableState<*>) {
    val variant = selectedVariant.value as ProductVariant? ?: return
    if (resolver == null || manualDiscount.value == true) return
    val result = callSuspend<Any?> { c -> resolver.k(variant, selectedUnit.value, (quantity.value as Number).toDouble(),
        linePrice(variant, selectedUnit.value as ProductUnit?, false, null), c) }
    val triple = result as Triple<String, Double, Double>?
    (type as MutableState<Any?>).value = triple?.first ?: "NONE"
    (value as MutableState<Any?>).value = triple?.second ?: 0.0
    (amount as MutableState<Any?>).value = triple?.third ?: 0.0
}

/** Amount mode: the quantity the paid sum buys at the line's price. */
@Suppress("UNCHECKED_CAST")
fun quantityForAmount(paidAmount: Double, payByAmount: MutableState<*>, selectedVariant: MutableState<*>,
                      selectedUnit: MutableState<*>, quantity: MutableState<*>) {
    if (payByAmount.value != true || paidAmount <= 0.0) return
    val variant = selectedVariant.value as ProductVariant? ?: return
    val price = linePrice(variant, selectedUnit.value as ProductUnit?, false, null)
    if (price > 0.0) (quantity as MutableState<Any?>).value = Math.round(paidAmount / price * 1000.0) / 1000.0
}

