package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import id.selberel.pos.util.CurrencyFormatter

/**
 * A discount row of DiscountInputHandler kind 0 (the list's item content: scope, index, composer, changed): the label
 * with the row's number and the item, an amount where it is one. Nothing constructs kind 0, so what else a row did
 * (with the list's other two states) is in no file.
 */
class DiscountItemLambda(
    @JvmField val sorted: List<*>, @JvmField val label: String, @JvmField val value: Double, @JvmField val items: MutableState<*>,
    @JvmField val second: MutableState<*>, @JvmField val third: MutableState<*>,
) : ComposeFunction4 {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any = drawWith(composer) {
        val i = (index as Number).toInt()
        val item = sorted[i]
        Row(Modifier.fillMaxWidth()) {
            Text("$label ${i + 1}", Modifier.weight(1f))
            Text(if (item is Number) CurrencyFormatter.format(item.toDouble()) else item.toString())
        }
    }
}
