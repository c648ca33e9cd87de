package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.PaymentMethod
import java.util.ArrayList

// The pieces NominalQuantityRow and SummaryCard (QuantityComposables.kt) call.

/** One line of NominalQuantityRow: its amount (nominal) and the name of what it is paid by (label). */
interface ReturnItemSummary {
    val nominal: Double
    val label: String?
}

/**
 * NominalQuantityRow's dropdown (the ExposedDropdownMenuBox content): the line's label in a read-only field that
 * opens the menu of [config]'s entries (a PaymentMethod shows its name); picking one hands it to [onSelectionChanged].
 */
class NominalDropdownContent(
    @JvmField val item: ReturnItemSummary,
    @JvmField val index: Int,
    @JvmField val expanded: q16<*>,
    @JvmField val config: ArrayList<*>,
    @JvmField val onSelectionChanged: (Any?) -> Unit,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = drawWith(p2) {
        val scope = p1 as ExposedDropdownMenuBoxScope
        @Suppress("UNCHECKED_CAST")
        val state = expanded as q16<Any?>
        with(scope) {
            OutlinedTextField(
                value = item.label ?: "", onValueChange = {}, readOnly = true,
                modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
            )
            ExposedDropdownMenu(expanded = state.value == true, onDismissRequest = { state.value = false }) {
                for (entry in config) {
                    DropdownMenuItem(
                        text = { androidx.compose.material3.Text((entry as? PaymentMethod)?.name ?: entry.toString()) },
                        onClick = { onSelectionChanged(entry); state.value = false },
                    )
                }
            }
        }
    }
}

/** NominalQuantityRow's restart block: calls it again with the same arguments. */
class NominalQuantityRowRestart(
    @JvmField val index: Int,
    @JvmField val item: ReturnItemSummary,
    @JvmField val config: ArrayList<*>,
    @JvmField val isParentChecked: Boolean,
    @JvmField val onSelectionChanged: (Any?) -> Unit,
    @JvmField val onNominalChanged: (Any?) -> Unit,
    @JvmField val onIconClick: () -> Unit,
    @JvmField val changed: Int,
) : oe4<Any?, Any?, Any?> {
    override fun m(p1: Any?, p2: Any?): Any {
        NominalQuantityRow(index, item, config, isParentChecked, onSelectionChanged, onNominalChanged, onIconClick, p1 as zf4, zaa.c(changed or 1))
        return kotlin.Unit
    }
}

/** SummaryCard's content (the Surface's): [label] over [value], the value bold, in the error colour when [isError]. */
class SummaryCardContent(
    @JvmField val isPrimary: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val isError: Boolean,
    @JvmField val label: String,
    @JvmField val value: String,
    @JvmField val kind: Int,
) : oe4<Any?, Any?, Any?> {
    override fun m(p1: Any?, p2: Any?): Any = drawWith(p1) {
        Column(Modifier.padding(12.dp)) {
            androidx.compose.material3.Text(label, style = MaterialTheme.typography.labelMedium)
            androidx.compose.material3.Text(
                value,
                fontWeight = if (isPrimary) FontWeight.Bold else FontWeight.SemiBold,
                color = if (isError) MaterialTheme.colorScheme.error else Color.Unspecified,
            )
        }
    }
}

/** SummaryCard's restart block: calls it again with the same arguments. */
class SummaryCardRestart(
    @JvmField val label: String,
    @JvmField val value: String,
    @JvmField val isPrimary: Boolean,
    @JvmField val isError: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : oe4<Any?, Any?, Any?> {
    override fun m(p1: Any?, p2: Any?): Any {
        SummaryCard(label, value, isPrimary, isError, onClick, p1 as zf4, zaa.c(changed or 1))
        return kotlin.Unit
    }
}
