package unnamed

import androidx.compose.material3.Text

/** The unit form's price field prefix (ProductBatchContent kind 0, kind 25): "Rp". */
class PriceLeadingLambda(
    @JvmField val scope: Any?, @JvmField val callback: Any?, @JvmField val price: Any?, @JvmField val error: Any?, @JvmField val kind: Int,
) : oe4<Any?, Any?, Any?> {
    override fun m(composer: Any?, changed: Any?): Any = drawWith(composer) {
        Text("Rp")
    }
}
