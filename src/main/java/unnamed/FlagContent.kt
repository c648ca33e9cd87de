package unnamed

import androidx.compose.material3.Text

/**
 * The unit form's flag-driven texts (ProductBatchContent kind 0): kind 11 under the unit name, which the name flag
 * marks as an error ("Nama satuan sudah ada"; nothing otherwise); kind 12 the conversion's placeholder, a whole
 * number or, where the flag allows decimals, a fraction.
 */
class FlagContent(@JvmField val flag: Boolean, @JvmField val kind: Int, @JvmField val unused: Byte) : oe4<Any?, Any?, Any?> {
    override fun m(composer: Any?, changed: Any?): Any = drawWith(composer) {
        when (kind) {
            11 -> if (flag) Text("Nama satuan sudah ada")
            else -> Text(if (flag) "cth: 0.5" else "cth: 12")
        }
    }
}
