/*
 * Draws one redemption offer as a tappable row. The left column gives the product name, with the
 * variant in brackets when one is given, then the normal price struck through, then the
 * per-transaction limit. The right column shows the redemption price and, once added is true, a
 * note. While added is true the row ignores taps, so onClick never fires again for an item the
 * caller already marked as added.
 */
@file:JvmName("RedemptionProductRow")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.entity.RedemptionProduct
import id.selberel.pos.util.CurrencyFormatter

/**
 * A redemption ("tebus murah") product row (ComposeItemContent kind 1): the product (and variant), its normal price struck
 * through, the redemption price and the limit; one already in the cart ([added]) shows "Sudah ditambahkan" and takes no tap.
 */
@JvmName("show")
@Composable
fun RedemptionProductRowContent(redemption: RedemptionProduct, product: Product, variant: ProductVariant?, added: Boolean, onClick: unnamed.Function0) {
    // A variant's price takes the place of the product's. For example, a variant price of 12000 on
    // a product priced 15000 strikes through 12000.
    val normal = variant?.price ?: product.price
    // clickable sits before padding, so the padded margin is tappable too. Setting enabled to
    // !added turns the tap off entirely rather than filtering it inside the lambda.
    Row(
        Modifier.fillMaxWidth().clickable(enabled = !added) { onClick.invoke() }.padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column whatever width the price column leaves, which pushes
        // the price to the row's end.
        Column(Modifier.weight(1f)) {
            Text(if (variant != null) "${product.name} (${variant.name})" else product.name, fontWeight = FontWeight.Bold)
            Text(CurrencyFormatter.format(normal), style = MaterialTheme.typography.bodySmall.copy(textDecoration = TextDecoration.LineThrough))
            Text("Maks. ${redemption.maxQtyPerTransaction} pcs", style = MaterialTheme.typography.bodySmall)
        }
        Column(horizontalAlignment = Alignment.End) {
            // The price is bold and in a fixed accent colour, so it reads apart from the
            // struck-through normal price on the left.
            Text(CurrencyFormatter.format(redemption.redemptionPrice), color = Color(0xFFE91E63), fontWeight = FontWeight.Bold)
            if (added) Text("Sudah ditambahkan", style = MaterialTheme.typography.labelSmall)
        }
    }
}
