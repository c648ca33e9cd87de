package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The head of a van load's items (PosActionContinuation case 1, kind 5; a lazy item): how many products it carries. */
class SettledAmountLambda(@JvmField val items: yd8<*>, @JvmField val kind: Int) : qe4 {
    override fun j(scope: Any?, composer: Any?, changed: Any?): Any = drawWith(composer) {
        Text("Barang Muatan (${(items.value as? List<*>)?.size ?: 0})", Modifier.padding(top = 12.dp, bottom = 4.dp), fontWeight = FontWeight.SemiBold)
    }
}
