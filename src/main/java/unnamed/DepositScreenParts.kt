/*
 * Holds the customer deposit screen's pieces: a top bar with the title, the customer's name and a
 * back arrow, a snackbar host bound to the message host's state, and one deposit row laid out from
 * a DepositTypeStyle. The row takes its colour, icon and label from the style, and its time, note,
 * amount and balance from the deposit, so one style serves every deposit of that type.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.CustomerDeposit
import id.selberel.pos.util.CurrencyFormatter
import java.text.SimpleDateFormat
import java.util.Date

/** The customer deposit screen's parts that the decompiled lambdas (by2, ba0, em0) draw. */
object DepositScreenParts {
    /** The top bar: the customer's name (or "Pelanggan") and a back arrow that pops the back stack. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun TopBar(customerName: String?, navController: b46) {
        TopAppBar(
            title = {
                Column {
                    Text("Riwayat Deposit", fontWeight = FontWeight.Bold)
                    // A null name falls back to "Pelanggan", so the second title line always has
                    // text.
                    Text(customerName ?: "Pelanggan", style = MaterialTheme.typography.bodySmall)
                }
            },
            navigationIcon = {
                IconButton(onClick = { navController.popBackStack() }) {
                    // The content description gives screen readers "Kembali" for the back button.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali")
                }
            },
        )
    }

    /** The snackbar host of the screen's message host. */
    @JvmStatic
    @Composable
    fun Messages(dialogs: ErrorDialogs) {
        // Shows whatever snackbar dialogs.hostState currently holds.
        SnackbarHost(hostState = dialogs.hostState)
    }

    /** One deposit row's content: type icon and label in its colour, time, and the signed amount. */
    @JvmStatic
    @Composable
    fun DepositRow(style: DepositTypeStyle, dateFormat: SimpleDateFormat, deposit: CustomerDeposit) {
        // The packed colour long is read as its unsigned bits, so Color gets the same 64-bit value
        // the style stores; the icon, the label and the amount all use it.
        val color = Color(style.color.toULong())
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(style.icon, contentDescription = style.label, tint = color, modifier = Modifier.size(28.dp))
            Spacer(Modifier.width(12.dp))
            // The weight lets this column take the room left after the icon and the amount column,
            // pushing the amounts to the row's end.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(style.label, fontWeight = FontWeight.SemiBold, color = color)
                Text(dateFormat.format(Date(deposit.createdAt)), style = MaterialTheme.typography.bodySmall)
                // A null, empty or blank note adds no line, which leaves the middle column at two
                // lines.
                deposit.note?.takeIf { it.isNotBlank() }?.let {
                    Text(it, style = MaterialTheme.typography.bodySmall)
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(CurrencyFormatter.format(deposit.amount), fontWeight = FontWeight.Bold, color = color)
                // The balance after this deposit, prefixed with "Saldo".
                Text("Saldo " + CurrencyFormatter.format(deposit.balanceAfter), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
