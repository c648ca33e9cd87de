package unnamed

import id.selberel.pos.data.entity.ProductSerialNumber
import id.selberel.pos.data.entity.TransactionItem

// The refund row's (RefundItemContent) callbacks: they change the return screen's states (selected item ids,
// return quantity per item id, selected serial ids per item id).

@Suppress("UNCHECKED_CAST")
private fun <T> q16<*>.set(value: T) {
    (this as q16<Any?>).value = value
}

/** The row's checkbox: selects the item with its whole remaining [quantity], or drops it. An item refunded already stays out. */
class RefundToggleCallback(
    @JvmField val isRefunded: Boolean,
    @JvmField val item: TransactionItem,
    @JvmField val quantity: Double,
    @JvmField val selectedIds: q16<*>,
    @JvmField val quantities: q16<*>,
) : ae4<Any?, Any?> {
    override fun p(p1: Any?): Any {
        if (isRefunded) return kotlin.Unit
        val ids = selectedIds.value as Set<*>
        val map = quantities.value as Map<*, *>
        if (p1 == true) {
            selectedIds.set(ids + item.id)
            quantities.set(map + (item.id to quantity))
        } else {
            selectedIds.set(ids - item.id)
            quantities.set(map - item.id)
        }
        return kotlin.Unit
    }
}

/** The stepper's buttons: kind 0 takes one off the return quantity (not below 1), kind 1 adds one (up to the remaining [quantity]). */
class RefundAmountCallback(
    @JvmField val item: TransactionItem,
    @JvmField val quantity: Double,
    @JvmField val quantities: q16<*>,
    @JvmField val kind: Int,
) : yd4 {
    override fun b(): Any {
        val map = quantities.value as Map<*, *>
        val current = (map[item.id] as Double?) ?: 0.0
        val next = if (kind == 0) maxOf(1.0, current - 1.0) else minOf(quantity, current + 1.0)
        quantities.set(map + (item.id to next))
        return kotlin.Unit
    }
}

/** kind 5 closes the quantity dialog (false), kind 6 opens it (true). */
class StateSetterCallback(@JvmField val state: q16<*>, @JvmField val kind: Int) : yd4 {
    override fun b(): Any {
        state.set(kind == 6)
        return kotlin.Unit
    }
}

/** The quantity dialog's result: the item's return quantity, then the dialog closes. */
class QuantityChangeCallback(
    @JvmField val kind: Int,
    @JvmField val quantities: q16<*>,
    @JvmField val editState: q16<*>,
    @JvmField val item: TransactionItem,
) : ae4<Any?, Any?> {
    override fun p(p1: Any?): Any {
        quantities.set((quantities.value as Map<*, *>) + (item.id to (p1 as Number).toDouble()))
        editState.set(false)
        return kotlin.Unit
    }
}

private fun toggleSerial(item: TransactionItem, serial: ProductSerialNumber, select: Boolean, serials: q16<*>, quantities: q16<*>) {
    val map = serials.value as Map<*, *>
    val current = (map[item.id] as Set<*>?) ?: emptySet<Any?>()
    val next = if (select) current + serial.id else current - serial.id
    serials.set(map + (item.id to next))
    quantities.set((quantities.value as Map<*, *>) + (item.id to next.size.toDouble()))
}

/** A serial's row tapped: selects it when it was not, else drops it; the return quantity is the count selected. */
class SerialToggleCallback(
    @JvmField val item: TransactionItem,
    @JvmField val selected: Boolean,
    @JvmField val serial: ProductSerialNumber,
    @JvmField val serials: q16<*>,
    @JvmField val quantities: q16<*>,
) : yd4 {
    override fun b(): Any {
        toggleSerial(item, serial, !selected, serials, quantities)
        return kotlin.Unit
    }
}

/** A serial's checkbox: selects or drops it as checked. */
class SerialRemoveCallback(
    @JvmField val item: TransactionItem,
    @JvmField val serial: ProductSerialNumber,
    @JvmField val serials: q16<*>,
    @JvmField val quantities: q16<*>,
) : ae4<Any?, Any?> {
    override fun p(p1: Any?): Any {
        toggleSerial(item, serial, p1 == true, serials, quantities)
        return kotlin.Unit
    }
}
