package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import id.selberel.pos.data.entity.CustomerDeposit
import id.selberel.pos.util.CurrencyFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * defaultExtras(owner): the CreationExtras viewModel() uses by default (the owner's default extras, or
 * CreationExtras.Empty), as a ku2; and the deposit screen's detail dialog (DepositDialog), which
 * ComposeDeposit.DepositDetail shows for the selected deposit.
 */
object CreationExtrasFactory {
    @JvmStatic
    fun defaultExtras(owner: ji9): ku2 = ku2.of(
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    )

    /**
     * The selected deposit's details in an AlertDialog: customer, transaction number, time, method,
     * amount, balance before and after, note. The confirm button shows a progress indicator and is
     * disabled while loading; dismissing (outside tap, back, "Tutup") calls onDismiss.
     */
    @JvmStatic
    @Composable
    fun DepositDialog(deposit: CustomerDeposit, customerName: String, loading: Boolean, onConfirm: yd4, onDismiss: yd4) {
        val dateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag("id-ID"))
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            title = { Text("Detail Deposit", fontWeight = FontWeight.Bold) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    DetailRow("Pelanggan", customerName)
                    deposit.transactionNumber?.let { DetailRow("No. Transaksi", it) }
                    DetailRow("Waktu", dateFormat.format(Date(deposit.createdAt)))
                    deposit.paymentMethod?.let { DetailRow("Metode", it) }
                    DetailRow("Jumlah", CurrencyFormatter.format(deposit.amount))
                    DetailRow("Saldo Sebelum", CurrencyFormatter.format(deposit.balanceBefore))
                    DetailRow("Saldo Sekarang", CurrencyFormatter.format(deposit.balanceAfter))
                    deposit.note?.takeIf { it.isNotBlank() }?.let { DetailRow("Catatan", it) }
                }
            },
            confirmButton = {
                Button(onClick = { onConfirm.invoke() }, enabled = !loading) {
                    if (loading) {
                        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    } else {
                        Text("Cetak")
                    }
                }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss.invoke() }) { Text("Tutup") }
            },
        )
    }

    /**
     * One label/value row of the deposit detail card (DepositDetailContent), called from Java in the
     * compiled argument order (changed, default mask, value color, composer, label, value, bold);
     * LabelValueCall hands it to the composable LabelValue below.
     */
    @JvmStatic
    fun labelValue(changed: Int, default: Int, color: Long, composer: zf4, label: String, value: String, bold: Boolean) {
        LabelValueCall.call(label, value, color, bold, composer, changed, default)
    }

    /**
     * Label on the left, value on the right; the value takes the given color (a packed Color; left
     * at its default the text color is unchanged) and is bold when asked.
     */
    @JvmStatic
    @Composable
    fun LabelValue(label: String, value: String, color: Long = Color.Unspecified.value.toLong(), bold: Boolean = false) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            Text(
                value,
                color = Color(color.toULong()),
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }

    @Composable
    private fun DetailRow(label: String, value: String) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            Text(value, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Medium)
        }
    }
}
