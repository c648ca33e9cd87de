package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.dao.DetailedSalesItem
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.StockLoad
import id.selberel.pos.data.entity.StockLoadItem
import id.selberel.pos.data.model.AppVersionInfo
import id.selberel.pos.data.model.ProductWithCategory
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter
import java.text.SimpleDateFormat
import java.util.Date

// The list rows ContentLambda draws (the first commit holds their calls, not their bodies).

/** A detailed-sales line (ContentLambda case 4): its number, product, quantity and price, and its sale. */
object ItemRow {
    @JvmStatic
    @Composable
    fun show(item: DetailedSalesItem, format: SimpleDateFormat, number: Int) {
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text("$number. ${item.productName}" + (item.variantName?.let { " ($it)" } ?: ""), fontWeight = FontWeight.SemiBold)
            Text("${QuantityFormatter.format(item.quantity)} x ${CurrencyFormatter.format(item.unitPrice)}")
            Text((item.transactionNumber ?: "#${item.transactionId}") + " · " + format.format(Date(item.createdAt)),
                style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A release's card (ContentLambda case 2): its version and notes; the newest one may be marked new, the installed one is named so. */
object InfoCard {
    @JvmStatic
    @Composable
    fun show(info: AppVersionInfo, highlighted: Boolean, installed: Boolean) {
        Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text("Versi ${info.versionName}" + (if (highlighted) " · Baru" else "") + (if (installed) " · Terpasang" else ""),
                    fontWeight = FontWeight.SemiBold)
                if (info.notes.isNotEmpty()) Text(info.notes, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** A product chip (ContentLambda case 0): the product's name; a tap runs onClick. */
object ProductChip {
    @JvmStatic
    @Composable
    fun show(item: ProductWithCategory, onClick: yd4) {
        AssistChip(onClick = { onClick.b() }, label = { Text(item.product.name) })
    }
}

/** A category chip's leading dot (ContentLambda case 1) in the category's colour; none without a colour or with an unreadable one. */
object CategoryColors {
    @JvmStatic
    fun of(icon: String?, color: String?, imagePath: String?): Any? {
        val argb = try { color?.takeIf { it.isNotEmpty() }?.let { android.graphics.Color.parseColor(it) } } catch (e: IllegalArgumentException) { null } ?: return null
        val dot: @Composable () -> Unit = { Box(Modifier.size(12.dp).background(Color(argb), CircleShape)) }
        return dot
    }
}

/** A category chip's label (ContentLambda case 1, through CategoryLabel). */
@Composable
fun categoryLabel(category: Category) {
    Text(category.name)
}

/** A product row's content (ContentLambda case 7, through ProductLabel): a checkbox for the selection and the name. */
@Composable
fun productLabel(selected: Boolean, onClick: ae4<Any?, Any?>, product: Product) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(selected, onCheckedChange = { onClick.p(product) })
        Text(product.name)
    }
}

/** A stock load's item with what is left of it (ContentLambda case 5, StockLoadRow.show). */
@Composable
fun stockLoadItemLine(item: StockLoadItem, load: StockLoad, remaining: Double) {
    Text("${item.productName}: muat ${QuantityFormatter.format(item.qtyLoaded)}, sisa ${QuantityFormatter.format(remaining)}")
}
