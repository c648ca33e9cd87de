/*
 * Holds two screens around a refund. RefundConfirmationScreen wraps ReturnTransactionScreen for
 * one sale. On submit, it reads that sale's refund transaction back from the database, records a
 * negative balance movement for a plain refund with a positive total, and then navigates on the
 * main thread. A plain refund goes to the success route; an exchange goes to the cashier route
 * with the customer and the refund's id. RefundSuccessScreen loads one refund and its items, lists
 * them with the total, and offers a button back to home.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * refund_confirmation/{transactionId}?exchange= (StockScreens 17): the first commit's ReturnTransactionScreen. Once
 * it has saved the refund, the refund (the sale's latest, TransactionDao.getRefundForTransaction) opens
 * refund_success/<id>, or for an exchange the cashier with the refund's id (exchangeRefundId), where the new items
 * are sold and the difference paid.
 */
@Composable
fun RefundConfirmationScreen(navController: b46, transactionId: Long, exchange: Boolean) {
    // The context is read during composition because LocalContext cannot be read inside the
    // launched coroutine that needs it for the database.
    val context = LocalContext.current
    // The scope belongs to this screen's composition, so a submit still running when the screen
    // leaves composition is cancelled.
    val scope = rememberCoroutineScope()
    ReturnTransactionScreen(
        transactionId,
        onBack = { navController.popBackStack() },
        onSubmit = { isExchange ->
            scope.launch {
                val dao = SelberelDatabase.getInstance(context).transactionDao()
                // If getRefundForTransaction gives null, the coroutine stops here: no balance
                // movement is recorded and no navigation happens.
                val refund = awaitDecompiled<Transaction?> { c -> dao.getRefundForTransaction(transactionId, c) } ?: return@launch
                // the money paid back leaves the store balance; an exchange's refund stays in the new sale
                if (!isExchange && refund.totalAmount > 0.0) {
                    val db = SelberelDatabase.getInstance(context)
                    // Records a REFUND movement of minus the total, labelled with the document
                    // number or else #id, and linked to the refund transaction and its user. For
                    // example, a refund total of 50000 is recorded as -50000.
                    BalanceMovementRecorder(db, db.balanceMovementDao()).record(
                        "REFUND", -refund.totalAmount, "Refund " + (refund.documentNumber ?: "#${refund.id}"), "TRANSACTION", refund.id,
                        userId = refund.userId,
                    )
                }
                // Switches to Dispatchers.Main before calling navController, whichever thread the
                // database calls above left the coroutine on.
                withContext(Dispatchers.Main) {
                    if (isExchange) {
                        // The cart is cleared and the refund id is passed as exchangeRefundId. A
                        // refund without a customer sends customerId=-1.
                        navController.navigate("kasir?cartJson=clear&customerId=${refund.customerId ?: -1}&exchangeRefundId=${refund.id}")
                    } else {
                        navController.navigate("refund_success/${refund.id}")
                    }
                }
            }
        },
        isExchange = exchange,
    )
}

/** refund_success/{refundTransactionId} (AccountScreens 3): the saved refund, its returned items and total. */
@Composable
fun RefundSuccessScreen(navController: b46, refundTransactionId: Long) {
    val context = LocalContext.current
    // Both states start empty. While refund stays null, the screen shows the loading text instead
    // of the details.
    var refund by remember { mutableStateOf<Transaction?>(null) }
    var items by remember { mutableStateOf<List<TransactionItem>>(emptyList()) }
    // Keyed on the id, so the two loads run again only when a different refund id is shown. The
    // transaction is set before its items.
    LaunchedEffect(refundTransactionId) {
        val dao = SelberelDatabase.getInstance(context).transactionDao()
        refund = dao.getTransactionById(refundTransactionId)
        items = dao.getItemsByTransactionId(refundTransactionId)
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        androidx.compose.material3.Text("Refund Berhasil", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        // Copying the delegated state into a local lets the null check smart-cast tx for the rest
        // of the block.
        val tx = refund
        if (tx == null) {
            androidx.compose.material3.Text("Memuat...")
        } else {
            androidx.compose.material3.Text(tx.documentNumber ?: "#${tx.id}")
            tx.refundReason?.let { androidx.compose.material3.Text("Alasan: $it") }
            for (item in items) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    androidx.compose.material3.Text("${item.productName} x${QuantityFormatter.format(item.quantity)}")
                    androidx.compose.material3.Text(CurrencyFormatter.format(item.subtotal))
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                androidx.compose.material3.Text("Total Refund", fontWeight = FontWeight.Bold)
                androidx.compose.material3.Text(CurrencyFormatter.format(tx.totalAmount), fontWeight = FontWeight.Bold)
            }
        }
        Button(onClick = { navController.d("home", IntRouteFactory(24)) }, modifier = Modifier.fillMaxWidth()) {
            androidx.compose.material3.Text("Kembali ke Beranda")
        }
    }
}
