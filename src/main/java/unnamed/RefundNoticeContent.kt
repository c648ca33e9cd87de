package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The action panel's notice under "Refund Lagi": part of the sale was already refunded. */
object RefundNoticeContent {
    @JvmField
    val content: @Composable () -> Unit = {
        Text(
            "Sebagian item transaksi ini sudah direfund. Refund berikutnya hanya untuk sisa item.",
            Modifier.padding(8.dp), color = Color(0xFFB71C1C), style = MaterialTheme.typography.bodySmall,
        )
    }
}
