package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// The payment section's (PaymentSectionContent) and the deposit notice's (DepositShortfallContent) labels and small
// parts that their lambda objects (IntContent, TwoStateContent, StateContentPayment, SupportingTextLambda, ...) draw.

/** A payment type option ("Bayar Penuh", "Bayar Sebagian", "Hutang Penuh"): its icon and label, outlined in its colour when chosen. */
@Composable
fun PaymentTypeOptionCard(label: String, icon: ImageVector, color: Long, selected: Boolean, onClick: () -> Any?, modifier: Modifier) {
    val accent = Color(color.toULong())
    Surface(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        color = if (selected) accent.copy(alpha = 0.12f) else Color.Transparent,
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) accent else MaterialTheme.colorScheme.outlineVariant),
    ) {
        Column(Modifier.padding(vertical = 10.dp, horizontal = 6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription = null, tint = if (selected) accent else MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.size(22.dp))
            Text(
                label, style = MaterialTheme.typography.labelMedium, textAlign = TextAlign.Center,
                fontWeight = if (selected) FontWeight.Bold else null, color = if (selected) accent else Color.Unspecified,
            )
        }
    }
}

/** A quick-pick button's label (an instalment count "3x" or an interval "30 hari"). */
@Composable
fun ChoiceLabel(text: String) {
    Text(text, style = MaterialTheme.typography.labelMedium)
}

/** The due date field's trailing icons: clear the date when one is set, and open the date picker. */
@Suppress("UNCHECKED_CAST")
@Composable
fun DueDateTrailing(dueDate: q16<*>, showDatePicker: q16<*>) {
    Row {
        if (dueDate.value != null) {
            IconButton({ (dueDate as q16<Any?>).value = null }) { Icon(Icons.Filled.Close, contentDescription = "Hapus tanggal") }
        }
        IconButton({ (showDatePicker as q16<Any?>).value = true }) { Icon(Icons.Filled.DateRange, contentDescription = "Pilih tanggal") }
    }
}

/** A field's trailing clear button, shown while the field has a value; clearing sets [empty]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ClearFieldButton(state: q16<*>, empty: Any?) {
    val value = state.value
    if (value != null && value != "") {
        IconButton({ (state as q16<Any?>).value = empty }) { Icon(Icons.Filled.Close, contentDescription = "Hapus") }
    }
}

/** The unit editor's quantity hint: how many base units one unit of [name] holds. */
@Composable
fun UnitConversionHint(quantity: Double, name: String) {
    val qty = if (quantity == Math.floor(quantity)) quantity.toLong().toString() else quantity.toString()
    Text("1 " + name.ifBlank { "satuan" } + " = " + qty + " satuan dasar")
}

/** The unit editor's labels and delete button content (GridGroup2). */
object GridGroup2 {
    @JvmField val nameLabel: @Composable () -> Unit = { Text("Nama Satuan") }
    @JvmField val quantityLabel: @Composable () -> Unit = { Text("Jumlah Isi per Satuan") }
    @JvmField val deleteContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Delete, contentDescription = null, modifier = Modifier.size(18.dp))
        Text("Hapus", modifier = Modifier.padding(start = 6.dp))
    }
}

/** The deposit notice's button contents (InputDefaults): split the rest to another method, or choose another method. */
object InputDefaults {
    @JvmField val primaryButtonContent: @Composable RowScope.() -> Unit = { Text("Pakai Saldo + Bayar Sisa (Split)") }
    @JvmField val secondaryButtonContent: @Composable RowScope.() -> Unit = { Text("Pilih Metode Lain") }
}

/** The payment section's fixed labels, placeholders, suffixes and due-date shortcut contents. */
object PaymentSectionSingletons {
    @JvmField val dueDateLabel: @Composable () -> Unit = { Text("Jatuh Tempo") }
    @JvmField val dueDatePlaceholder: @Composable () -> Unit = { Text("Pilih tanggal jatuh tempo") }
    @JvmField val dueIn7Days: @Composable RowScope.() -> Unit = { ChoiceLabel("7 hari") }
    @JvmField val dueIn7DaysSelected: @Composable RowScope.() -> Unit = { ChoiceLabel("7 hari") }
    @JvmField val dueIn14Days: @Composable RowScope.() -> Unit = { ChoiceLabel("14 hari") }
    @JvmField val dueIn14DaysSelected: @Composable RowScope.() -> Unit = { ChoiceLabel("14 hari") }
    @JvmField val dueIn30Days: @Composable RowScope.() -> Unit = { ChoiceLabel("30 hari") }
    @JvmField val dueIn30DaysSelected: @Composable RowScope.() -> Unit = { ChoiceLabel("30 hari") }
    @JvmField val installmentCountLabel: @Composable () -> Unit = { Text("Jumlah Cicilan") }
    @JvmField val installmentCountPlaceholder: @Composable () -> Unit = { Text("1") }
    @JvmField val installmentCountSuffix: @Composable () -> Unit = { Text("x") }
    @JvmField val intervalDaysLabel: @Composable () -> Unit = { Text("Jarak (hari)") }
    @JvmField val intervalDaysPlaceholder: @Composable () -> Unit = { Text("mis. 30") }
    @JvmField val intervalDaysSuffix: @Composable () -> Unit = { Text("hari") }
}
