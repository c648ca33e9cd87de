package unnamed

import androidx.compose.material3.Text
import id.selberel.pos.data.entity.ProductUnit

/** Under the unit form's conversion (ProductBatchContent kind 0, kind 3): what the unit holds, "1 dus = 40 pcs" against the base [unit]. */
class UnitContentLambda(@JvmField val kind: Int, @JvmField val conversion: MutableState<*>, @JvmField val unit: ProductUnit?,
                        @JvmField val name: MutableState<*>) : oe4<Any?, Any?, Any?> {
    override fun m(composer: Any?, changed: Any?): Any = drawWith(composer) {
        val rate = (conversion.value as? String).orEmpty().ifBlank { "…" }
        val unitName = (name.value as? String).orEmpty().ifBlank { "satuan" }
        Text("1 $unitName = $rate ${unit?.unitName.orEmpty()}".trimEnd())
    }
}
