@file:JvmName("DepositFormParts")
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.util.CurrencyFormatter

/** The deposit top-up form's method field (NominalLambda): the chosen method, read-only, over the list of [items]; picking one closes the menu. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun methodField(scope: ExposedDropdownMenuBoxScope, selected: MutableState<Any?>, expanded: MutableState<Any?>, items: List<*>?) {
    with(scope) {
        OutlinedTextField(
            selected.value as? String ?: "", {}, Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth(), readOnly = true,
            label = { DialogTextCallbacks(19).m(zf4.wrap(currentComposer), 0) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded.value == true) }, singleLine = true,
        )
        ExposedDropdownMenu(expanded.value == true, { expanded.value = false }) {
            for (item in items.orEmpty()) {
                DropdownMenuItem({ Text(item.toString()) }, { selected.value = item.toString(); expanded.value = false })
            }
        }
    }
}

/** The deposit top-up form's panel (DepositLambda): the balance now, the [amount] to add and the balance after it. */
@Composable
fun topUpPreview(amount: Double, balance: State<*>?) {
    val now = (balance?.value as? Number)?.toDouble() ?: 0.0
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("Saldo sekarang: " + CurrencyFormatter.format(now))
        Text("Top up: " + CurrencyFormatter.format(amount))
        Text("Saldo setelah top up: " + CurrencyFormatter.format(now + amount), fontWeight = FontWeight.SemiBold)
    }
}

/** The deposit top-up form's button label (ItemLambda): "Memproses..." while [loading], else "Top Up" and the [amount] when there is one. */
@Composable
fun topUpLabel(amount: Double, loading: Boolean) {
    Text(if (loading) "Memproses..." else if (amount > 0.0) "Top Up " + CurrencyFormatter.format(amount) else "Top Up")
}
