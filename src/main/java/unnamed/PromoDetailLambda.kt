/*
 * Draws a redemption promo's detail row. The row shows the status in the card's colour and a
 * validity period built from the promo's optional start and end times. All inputs are held as
 * fields, so m needs only the composer it is given.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.RedemptionPromo
import java.text.SimpleDateFormat
import java.util.Date

/** PromoCardContent's detail card (the Surface's content): the status in the card's colour and the validity period. */
class PromoDetailLambda(
    @JvmField val color: Long,
    @JvmField val promo: RedemptionPromo,
    @JvmField val status: String,
    @JvmField val dateFormat: SimpleDateFormat,
    @JvmField val kind: Int,
) : oe4<Any?, Any?, Any?> {
    /**
     * The composer arrives in p1, and drawWith runs the body with it.
     */
    override fun m(p1: Any?, p2: Any?): Any = drawWith(p1) {
        // Either bound may be null. Each present bound is formatted from epoch milliseconds with
        // the shared date format.
        val from = promo.effectiveFrom?.let { dateFormat.format(Date(it)) }
        val to = promo.effectiveTo?.let { dateFormat.format(Date(it)) }
        // The both-null case must be checked first; otherwise the single-null branches would print
        // "Mulai null". For example, a start A with no end gives "Mulai A", and both bounds give
        // "A - B".
        val period = when {
            from == null && to == null -> "Tanpa batas waktu"
            to == null -> "Mulai $from"
            from == null -> "Sampai $to"
            else -> "$from - $to"
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            // The status takes the card's colour as packed Color bits. The period beside it keeps
            // the default text colour.
            Text(status, color = Color(color.toULong()), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium)
            Spacer(Modifier.width(8.dp))
            Text(period, style = MaterialTheme.typography.labelSmall)
        }
    }
}
