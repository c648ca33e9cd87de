package unnamed

import androidx.compose.material3.Text
import id.selberel.pos.data.entity.PaymentMethod

/** A payment method menu item's text (kind 1): the method's name. */
class PaymentMethodLabel(@JvmField val method: PaymentMethod, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any = drawWith(p1) { Text(method.name) }
}
