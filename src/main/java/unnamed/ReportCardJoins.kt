@file:JvmName("ReportCardJoins")

package unnamed

// The report screens' pieces as the decompiled report bodies call them (ProfitSummaryContent's summary cards,
// ReportMenuScreen's headers and entries): the holders take the composer they were given and draw material3 cards.

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.FeatureManager

private fun tint(packed: Long): Color = Color(packed.toULong())

/** A library composable's result read with the composer a decompiled body handed over. */
private fun <T> composeValue(composer: Any?, body: @Composable () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> T).invoke(composer as Composer, 0)
}

/** A report figure: icon and title (with its info button when there is a text), then the value (and unit) in the card's colour. */
@Composable
fun ReportFigureCard(title: String, value: String, unit: String?, icon: Any?, color: Long, modifier: Any?, info: String?) {
    Card(ModifierBox.unwrap((modifier as? Modifier) ?: Modifier), colors = CardDefaults.cardColors(containerColor = tint(color).copy(alpha = 0.08f))) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) {
                    Icon(rr4.unwrap(icon), contentDescription = null, tint = tint(color), modifier = Modifier.size(20.dp))
                    Spacer(Modifier.width(6.dp))
                }
                Text(title, style = MaterialTheme.typography.labelMedium, modifier = Modifier.weight(1f))
                if (info != null) InfoButton(title, info)
            }
            Text(if (unit != null) "$value $unit" else value, style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold, color = tint(color))
        }
    }
}

/** One line of a report section: the label, then the amount (as Rupiah) or the text, bold when asked. */
@Composable
fun ReportSummaryLine(label: String, amount: Double?, text: String?, bold: Boolean, color: Long) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.weight(1f), fontWeight = if (bold) FontWeight.Bold else null)
        Text(amount?.let { CurrencyFormatter.format(it) } ?: text ?: "", color = tint(color),
            fontWeight = if (bold) FontWeight.Bold else null)
    }
}

/** A titled report section: the title in its colour with the info button, then the body (a column content lambda). */
@Composable
fun ReportSection(title: String, color: Long, info: String?, content: Any?) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, color = tint(color), fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                if (info != null) InfoButton(title, info)
            }
            (content as ComposableLambda).invoke(this, currentComposer, 0)
        }
    }
}

/** A report menu entry: icon in its colour, title and description; a tap runs onClick while the entry is enabled. */
@Composable
fun ReportMenuEntry(title: String, description: String, icon: Any?, color: Long, onClick: () -> Any?, enabled: Boolean) {
    Card(Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick() }) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(rr4.unwrap(icon), contentDescription = null, tint = tint(color), modifier = Modifier.size(28.dp))
                Spacer(Modifier.width(12.dp))
            }
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.Bold)
                Text(description, style = MaterialTheme.typography.bodySmall)
            }
            if (!enabled) Icon(Icons.Filled.Lock, contentDescription = "Terkunci")
        }
    }
}

/** The report menu's section header: title, then its one-line explanation. */
object SectionHeaders {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(title: String, subtitle: String, composer: Any?, changed: Int) {
        drawWith(composer) {
            Column(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Text(title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** Whether a report route may open: FeatureManager's gate (licensed routes need a licence in force). */
object FeatureFlags {
    @JvmStatic
    fun isEnabled(context: Context, route: String): Boolean = FeatureManager(context).isUnlocked(route)
}

/** Figure cards in the (changed, colour, composer, icon, modifier, title, value, info) order. */
object RevenueCards {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun statCard(changed: Int, color: Long, composer: Any?, icon: Any?, modifier: Any?, title: String, value: String, info: String?) {
        drawWith(composer) { ReportFigureCard(title, value, null, icon, color, modifier, info) }
    }

    /** The figure with its unit after the value. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun unitStatCard(changed: Int, color: Long, composer: Any?, icon: Any?, modifier: Any?, title: String, value: String, unit: String) {
        drawWith(composer) { ReportFigureCard(title, value, unit, icon, color, modifier, null) }
    }
}

/** The executive summary's cards: figure cards (no info), the section card and its lines. */
object ReportCards {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun statCard(changed: Int, color: Long, composer: Any?, icon: Any?, modifier: Any?, title: String, value: String) {
        drawWith(composer) { ReportFigureCard(title, value, null, icon, color, modifier, null) }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun summaryRow(label: String, amount: Double?, text: String?, level: Int, bold: Boolean, negative: Boolean, color: Long,
        composer: Any?, changed: Int, dflt: Int) {
        drawWith(composer) { ReportSummaryLine(label, amount, text, bold, color) }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sectionCard(title: String, color: Long, info: String?, content: Any?, composer: Any?, changed: Int, dflt: Int) {
        drawWith(composer) { ReportSection(title, color, info, content) }
    }
}

/** Figure cards in the (title, value, icon, colour, modifier, info, composer, changed, default) order. */
object SalesCards {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun statCard(title: String, value: String, icon: Any?, color: Long, modifier: Any?, info: String?, composer: Any?, changed: Int, dflt: Int) {
        drawWith(composer) { ReportFigureCard(title, value, null, icon, color, modifier, info) }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun unitStatCard(title: String, value: String, unit: String, icon: Any?, color: Long, modifier: Any?, info: String?, composer: Any?, changed: Int) {
        drawWith(composer) { ReportFigureCard(title, value, unit, icon, color, modifier, info) }
    }
}

/** The purchase report's figure cards: (title, value, icon, colour, modifier, subtitle, info, composer, changed, default). */
object PurchaseCards {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun statCard(title: String, value: String, icon: Any?, color: Long, modifier: Any?, subtitle: String?, info: String?, composer: Any?, changed: Int, dflt: Int) {
        drawWith(composer) { ReportFigureCard(title, value, subtitle, icon, color, modifier, info) }
    }
}

/** The bundle report's figure cards, in SalesCards' order. */
object BundleCards {
    @JvmStatic
    fun statCard(title: String, value: String, icon: Any?, color: Long, modifier: Any?, info: String?, composer: Any?, changed: Int, dflt: Int) =
        SalesCards.statCard(title, value, icon, color, modifier, info, composer, changed, dflt)
}

/** The cash flow report's figure cards, in RevenueCards' order. */
object CashFlowCards {
    @JvmStatic
    fun statCard(changed: Int, color: Long, composer: Any?, icon: Any?, modifier: Any?, title: String, value: String, info: String?) =
        RevenueCards.statCard(changed, color, composer, icon, modifier, title, value, info)
}

/** The category report's figure cards, in RevenueCards' order. */
object CategoryCards {
    @JvmStatic
    fun statCard(changed: Int, color: Long, composer: Any?, icon: Any?, modifier: Any?, title: String, value: String, info: String?) =
        RevenueCards.statCard(changed, color, composer, icon, modifier, title, value, info)
}

/** The expense report's figure cards, in RevenueCards' order. */
object ExpenseCards {
    @JvmStatic
    fun statCard(changed: Int, color: Long, composer: Any?, icon: Any?, modifier: Any?, title: String, value: String, info: String?) =
        RevenueCards.statCard(changed, color, composer, icon, modifier, title, value, info)
}

/** The product margin report's figure cards (RevenueCards' order) and the profit icon. */
object ProfitCards {
    @JvmStatic
    fun statCard(changed: Int, color: Long, composer: Any?, icon: Any?, modifier: Any?, title: String, value: String, info: String?) =
        RevenueCards.statCard(changed, color, composer, icon, modifier, title, value, info)

    /** Icons.Filled.ThumbUp (material-icons-core has no trending icon). */
    @JvmStatic
    fun profitIcon(): IconVector = IconVector(Icons.Filled.ThumbUp)
}

/** The profit and loss report's cards: (title, value, icon, colour, modifier, flag, info, composer, changed, default); the flag (the figure's sign where it has one) is not drawn. */
object FinanceCards {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun statCard(title: String, value: String, icon: Any?, color: Long, modifier: Any?, flag: Boolean, info: String?, composer: Any?, changed: Int, dflt: Int) {
        drawWith(composer) { ReportFigureCard(title, value, null, icon, color, modifier, info) }
    }
}

/** The deposit report's amount cards: (label, amount in Rupiah, colour, modifier, composer, changed). */
object DepositCards {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun amountCard(label: String, amount: Double, color: Long, modifier: Any?, composer: Any?, changed: Int) {
        drawWith(composer) { ReportFigureCard(label, CurrencyFormatter.format(amount), null, null, color, modifier, null) }
    }
}

/** material3 CardDefaults.cardColors(containerColor). */
object CardColorsFactory {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colors(containerColor: Long, composer: Any?, changed: Int): CardColors =
        composeValue(composer) { CardDefaults.cardColors(containerColor = tint(containerColor)) }
}

/** One amount of a two-card row as its card content: the value in Rupiah (kind 1 the first card's, 0 the second's). */
class AmountContent(@JvmField val amount: Double, @JvmField val kind: Int) : Completion {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        drawWith(composer) {
            Text(CurrencyFormatter.format(amount), Modifier.padding(12.dp), fontWeight = if (kind == 1) FontWeight.Bold else null)
        }
        return kotlin.Unit
    }
}

/** androidx ImageVector.Builder under its obfuscated name (a wrapper: the builder is final); b() builds, a(...) adds a filled path. */
class qr4(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int, autoMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val real = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    /** build(), as rr4. */
    fun b(): rr4 = rr4(real.build())

    companion object {
        /** addPath(pathData, fillType, fill = brush) with the other path defaults. */
        @JvmStatic
        fun a(builder: qr4, pathData: List<PathNode>, fillType: Int, brush: jc8) {
            builder.real.addPath(pathData, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = brush.real)
        }
    }
}

/** androidx SolidColor under its obfuscated name (a wrapper: the class is final): new jc8(packed colour). */
class jc8(color: Long) {
    @JvmField val real = SolidColor(tint(color))
}

/** PathFillType's packed values: a = NonZero (0). */
object yf9 {
    @JvmField val a: Int = 0
}

/** The report menu's cached Filled.Leaderboard icon (built once by its first reader). */
object qpa {
    @JvmField var e: rr4? = null
}

private fun icon(vector: ImageVector): IconVector = IconVector(vector)

/** Icon holders of the report menu (material-icons-core icons in the entries' stead). */
object mx5 { @JvmStatic fun a(): rr4 = icon(Icons.Filled.Home) }
object uv9 { @JvmStatic fun d(): rr4 = icon(Icons.Filled.Menu) }
object fv9 { @JvmStatic fun b(): rr4 = icon(Icons.Filled.Person) }
object n7a { @JvmStatic fun f(): rr4 = icon(Icons.Filled.AccountBox) }
object mna { @JvmStatic fun a(): rr4 = icon(Icons.Filled.DateRange) }
object h9a { @JvmStatic fun e(): rr4 = icon(Icons.Filled.Star) }
object laa { @JvmStatic fun f(): rr4 = icon(Icons.Filled.ThumbUp)
    /** ui-graphics' Paint() as the cursor draw holds it. */
    @JvmStatic fun a(): xj = xj(androidx.compose.ui.graphics.Paint() as androidx.compose.ui.graphics.AndroidPaint) }
object cta { @JvmStatic fun c(): rr4 = icon(Icons.Filled.DateRange) }
object aw9 { @JvmStatic fun k(): rr4 = icon(Icons.Filled.Build) }
object cqa { @JvmStatic fun c(): rr4 = icon(Icons.Filled.Menu) }
object rpa {
    @JvmStatic fun b(): rr4 = icon(Icons.Filled.Create)
    @JvmStatic fun c(): rr4 = icon(Icons.Filled.Favorite)
}

/** Icon holders of the report figure cards (material-icons-core icons). */
object SalesIcon { @JvmStatic fun get(): IconVector = icon(Icons.Filled.ShoppingCart) }
object RevenueIcon { @JvmStatic fun get(): IconVector = icon(Icons.Filled.ShoppingCart) }
object QuantityIcon { @JvmStatic fun get(): IconVector = icon(Icons.Filled.AddCircle) }
object NetSalesIcon { @JvmStatic fun get(): IconVector = icon(Icons.Filled.CheckCircle) }
object NetProfitIcon { @JvmStatic fun get(): IconVector = icon(Icons.Filled.ThumbUp) }
object NetMarginIcon { @JvmStatic fun get(): IconVector = icon(Icons.Filled.Star) }
object PercentIcon { @JvmStatic fun get(): IconVector = icon(Icons.Filled.Star) }
object AverageIcon { @JvmStatic fun get(): IconVector = icon(Icons.Filled.Menu) }
object ShippingIcon { @JvmStatic fun get(): IconVector = icon(Icons.Filled.Send) }
object SavingsIcon { @JvmStatic fun get(): IconVector = icon(Icons.Filled.Favorite) }
object CashInIcon { @JvmStatic fun get(): IconVector = icon(Icons.Filled.ArrowForward) }
object CashOutIcon { @JvmStatic fun get(): IconVector = icon(Icons.Filled.ArrowBack) }
object ExpenseIcon { @JvmStatic fun get(): IconVector = icon(Icons.Filled.Warning) }
object DailyAverageIcon { @JvmStatic fun get(): IconVector = icon(Icons.Filled.DateRange) }
