package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.ProductVariant

/** A variant card's content (ComposeItemContent's default kind): the variant's name and how many unit prices it has. */
class VariantLabelLambda(@JvmField val variant: ProductVariant, @JvmField val unitCount: Int) : oe4<Any?, Any?, Any?> {
    override fun m(p1: Any?, p2: Any?): Any = drawWith(p1) {
        Column(Modifier.padding(10.dp)) {
            Text(variant.name, fontWeight = FontWeight.Bold)
            Text("$unitCount satuan", style = MaterialTheme.typography.bodySmall)
        }
    }
}
