package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import id.selberel.pos.data.entity.ProductVariant

/** A variant's menu row leading icon (InventoryContentLambda case 2, kind 1): a check on the variant now chosen. */
class VariantRemoveLambda(@JvmField val variant: ProductVariant, @JvmField val selected: q16<*>, @JvmField val kind: Int) :
    oe4<Any?, Any?, Any?> {
    override fun m(composer: Any?, changed: Any?): Any = drawWith(composer) {
        if ((selected.value as? ProductVariant)?.id == variant.id) Icon(Icons.Filled.Check, contentDescription = null)
    }
}
