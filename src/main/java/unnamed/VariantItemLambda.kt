package unnamed

import androidx.compose.material3.Text
import id.selberel.pos.data.entity.ProductVariant

/** A variant's menu row text (InventoryContentLambda case 2, kind 0): its name. */
class VariantItemLambda(@JvmField val variant: ProductVariant, @JvmField val kind: Int) : oe4<Any?, Any?, Any?> {
    override fun m(composer: Any?, changed: Any?): Any = drawWith(composer) {
        Text(variant.name)
    }
}
