package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The variant row's unit chip (VariantListItem kind 1, kind 5): the unit its amount is in ("Satuan" until one is chosen). */
class LabelComposable(@JvmField val kind: Int, @JvmField val entry: AmountEntry?) : oe4<Any?, Any?, Any?> {
    override fun m(composer: Any?, changed: Any?): Any = drawWith(composer) {
        Text((entry?.unit?.name ?: "Satuan") + " \u25BE", Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
    }
}
