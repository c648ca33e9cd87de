/*
 * Shows the supplier returns already made and the goods receivings they can come from, and offers
 * a form that returns goods from one receiving. Reads go through `rows`, which runs a read-only
 * SQL query and maps four fixed columns into `SupplierReturnRow`. The form loads the receiving
 * header, its supplier id, its items and the quantities already returned into a `GoodsReceiving`.
 * Its quantity map, debt switch, notes and message are shared by `RowFormatter`, the builder and
 * the save action. Saving turns the positive quantities into `SupplierReturnLine`s, calls
 * `createReturn` on the IO dispatcher and then navigates back.
 */
package id.selberel.pos.ui.screens.purchase

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.room.util.performSuspending
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SafeNavigation
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BalanceMovementRecorder
import unnamed.BundleComponentsBuilder
import unnamed.GoodsReceiving
import unnamed.GoodsReceivingRow
import unnamed.LazyListBox
import unnamed.LongState
import unnamed.ReturnPrefixSource
import unnamed.RowFormatter
import unnamed.SnapshotStateBox
import unnamed.SupplierReturnLine
import unnamed.SupplierReturnService
import unnamed.b46

private fun rupiah(amount: Double): String = CurrencyFormatter.format(amount)

/** A row of the returns list or of the receivings that can be returned: number, supplier, amount, id. */
class SupplierReturnRow(val id: Long, val number: String, val supplierName: String, val amount: Double)

/**
 * Every query passed here must return its columns in this order: a long for the id, text for the
 * number, a nullable name and a double for the amount. `args` are bound in order to 1-based
 * placeholders. The read-only flag is `true` and the transaction flag is `false`.
 */
private suspend fun rows(db: SelberelDatabase, sql: String, vararg args: Long): List<SupplierReturnRow> =
    performSuspending(db, true, false) { connection ->
        val stmt = connection.prepare(sql)
        try {
            args.forEachIndexed { i, arg -> stmt.bindLong(i + 1, arg) }
            val out = ArrayList<SupplierReturnRow>()
            while (stmt.step()) {
                // A null column 2 comes from the LEFT JOIN when the supplier row is missing, and
                // it shows as "Supplier".
                out.add(SupplierReturnRow(stmt.getLong(0), stmt.getText(1), if (stmt.isNull(2)) "Supplier" else stmt.getText(2), stmt.getDouble(3)))
            }
            out
        } finally {
            // Closing in `finally` releases the statement even when binding or stepping throws.
            stmt.close()
        }
    }

/** The service over the app's DAOs; the number prefix is the device's document prefix when one is set. */
fun supplierReturnService(context: Context): SupplierReturnService {
    val db = SelberelDatabase.getInstance(context)
    // The prefix lambda reads the preference each time it is invoked, so a prefix changed in
    // settings applies to the next number without rebuilding the service. An unset prefix falls
    // back to an empty string.
    val prefs = context.getSharedPreferences(SessionManager.SETTINGS_PREFS_NAME, Context.MODE_PRIVATE)
    return SupplierReturnService(
        db.supplierReturnDao(), db.supplierReturnItemDao(), db.supplierDebtDao(), db.supplierDao(), db.productBatchDao(),
        db.stockHistoryDao(), db.productDao(), db.productVariantDao(), db.supplierDebtPaymentDao(),
        BalanceMovementRecorder(db, db.balanceMovementDao()), db.productSerialNumberDao(), db.expenseDao(),
        db.goodsReceivingItemDao(), ReturnPrefixSource { prefs.getString("document_number_prefix", null) ?: "" },
    )
}

/**
 * supplier_returns (SalesScreens 12): the returns made (number, supplier, total), newest first, and the goods
 * receivings, each with "Retur" opening supplier_return_form/<grId>.
 */
@Composable
fun SupplierReturnsScreen(navController: b46) {
    val db = SelberelDatabase.getInstance(LocalContext.current)
    var returns by remember { mutableStateOf(emptyList<SupplierReturnRow>()) }
    var receivings by remember { mutableStateOf(emptyList<SupplierReturnRow>()) }
    // The `Unit` key makes both queries run once when the screen enters composition. The lists do
    // not reload while the screen stays composed.
    LaunchedEffect(Unit) {
        // The LEFT JOIN keeps returns and receivings whose supplier is gone. Ordering by id
        // descending puts the newest first.
        returns = rows(db, "SELECT r.id, r.returnNumber, s.name, r.totalAmount FROM supplier_returns r LEFT JOIN suppliers s ON s.id = r.supplierId ORDER BY r.id DESC")
        receivings = rows(db, "SELECT g.id, g.receivingNumber, s.name, g.totalAmount FROM goods_receivings g LEFT JOIN suppliers s ON s.id = g.supplierId ORDER BY g.id DESC")
    }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Retur ke Supplier", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        if (returns.isEmpty()) Text("Belum ada retur")
        for (row in returns) {
            Card(Modifier.fillMaxWidth()) {
                Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Column { Text(row.number, fontWeight = FontWeight.Bold); Text(row.supplierName) }
                    Text(rupiah(row.amount))
                }
            }
        }
        Text("Penerimaan Barang", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        if (receivings.isEmpty()) Text("Belum ada penerimaan barang")
        for (row in receivings) {
            Card(Modifier.fillMaxWidth()) {
                Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    Column { Text(row.number, fontWeight = FontWeight.Bold); Text(row.supplierName + " · " + rupiah(row.amount)) }
                    // The receiving's id becomes the `grId` path argument of the form route.
                    OutlinedButton({ navController.navigate("supplier_return_form/${row.id}") }) { Text("Retur") }
                }
            }
        }
    }
}

/**
 * supplier_return_form/{grId} (SalesScreens 14): the first commit's BundleComponentsBuilder fills the list (title, the
 * receiving's card with "Kurangi hutang" when it has an open debt, each line with what is left and its "Jumlah Retur",
 * "Ringkasan Retur" once a quantity is typed, notes, "Simpan Retur"). The save runs the first commit's
 * SupplierReturnService.createReturn (stock down, debt reduced or refund recorded) and goes back; with no quantity
 * above 0 it says "Isi jumlah retur minimal satu barang".
 */
@Composable
fun SupplierReturnFormScreen(navController: b46, grId: Long) {
    val context = LocalContext.current
    val db = SelberelDatabase.getInstance(context)
    val scope = rememberCoroutineScope()
    var receiving by remember { mutableStateOf<GoodsReceiving?>(null) }
    var loaded by remember { mutableStateOf(false) }
    val quantities = remember { mutableStateMapOf<Long, String>() }
    val deductFromDebt = remember { mutableStateOf(true) }
    val notes = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>("")) }
    val message = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    var saving by remember { mutableStateOf(false) }
    // The effect is keyed on `grId`, so opening the form for another receiving reloads everything.
    LaunchedEffect(grId) {
        val header = rows(db, "SELECT g.id, g.receivingNumber, s.name, g.totalAmount FROM goods_receivings g LEFT JOIN suppliers s ON s.id = g.supplierId WHERE g.id = ?", grId).firstOrNull()
        if (header != null) {
            // This reuses `rows` by selecting `supplierId` into the id column, with filler values
            // for the other three columns. A missing row yields `0L`.
            val supplierId = rows(db, "SELECT supplierId, '', NULL, 0 FROM goods_receivings WHERE id = ?", grId).firstOrNull()?.id ?: 0L
            // Returned quantities are keyed by the (productId, variantId) pair. If the DAO returns
            // two entries for the same pair, `associate` keeps the last one.
            val returned = db.supplierReturnItemDao().getReturnedByGoodsReceivingId(grId).associate { (it.productId to it.variantId) to it.quantity }
            val lines = db.goodsReceivingItemDao().getByGoodsReceivingId(grId).map {
                // Items with nothing returned yet get `0.0` as their returned amount.
                GoodsReceivingRow(it, it.unitCost, it.quantity, 0.0, returned[it.productId to it.variantId] ?: 0.0)
            }
            receiving = GoodsReceiving(grId, header.number, supplierId, header.supplierName, header.amount,
                db.supplierDebtDao().getByGoodsReceivingId(grId), lines)
        }
        // `loaded` is set even when no header was found. This separates "still loading" (nothing
        // drawn) from "Penerimaan tidak ditemukan".
        loaded = true
    }
    val gr = receiving
    if (gr == null) {
        if (loaded) Text("Penerimaan tidak ditemukan", Modifier.padding(16.dp))
        return
    }
    // The formatter is rebuilt only when the receiving object changes. It reads the live quantity
    // map and debt switch rather than copies of them.
    val formatter = remember(gr) { RowFormatter(quantities, deductFromDebt) }
    // Negative quantities count as zero. For example, typed values 2 and -1 give a count of 2, and
    // at a price of 5000 each the value is 10000.
    val count = gr.rows.sumOf { formatter.quantity(it).coerceAtLeast(0.0) }
    val value = gr.rows.sumOf { formatter.quantity(it).coerceAtLeast(0.0) * it.price }
    // Keyed on `count`, this clears the "minimal satu barang" warning as soon as any positive
    // quantity is typed.
    LaunchedEffect(count) { if (count > 0.0) message.value = null }
    val save = object : LongState {
        override fun invoke(): Any? {
            // While a save is in flight, further taps return at once, so only one `createReturn`
            // runs per save.
            if (saving) return Unit
            val lines = ArrayList<SupplierReturnLine>()
            for (row in gr.rows) {
                val quantity = formatter.quantity(row)
                // Rows left empty, zero or negative are not sent. Only rows with a positive
                // quantity become return lines.
                if (quantity <= 0.0) continue
                val item = row.item
                lines.add(SupplierReturnLine(item.productId, item.variantId, item.variantName, quantity, item.unitCost,
                    item.unitName, item.conversionRate, item.batchId))
            }
            if (lines.isEmpty()) {
                message.value = "Isi jumlah retur minimal satu barang"
                return Unit
            }
            message.value = null
            saving = true
            // The coroutine runs on Main so that `saving` and the navigation happen on the UI
            // thread. Only the service call is moved to IO.
            scope.launch(Dispatchers.Main) {
                val session = SessionManager(context)
                withContext(Dispatchers.IO) {
                    // The payment method is always "CASH". A user id of 0 or below is passed as
                    // null, and a missing user name is passed as an empty string.
                    supplierReturnService(context).createReturn(gr.supplierId, lines, "CASH", deductFromDebt.value, notes.value as String,
                        session.getUserName() ?: "", grId, session.getUserId().takeIf { it > 0L }, false)
                }
                // This runs only after `createReturn` returns. The screen then leaves, so `saving`
                // is not read again on this form.
                saving = false
                SafeNavigation.popBackStack(navController)
            }
            return Unit
        }
    }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The builder draws the list from the receiving, totals, notes and message. It receives
        // `save` as the action it can invoke.
        BundleComponentsBuilder(gr, count, "Retur Barang", formatter, value, notes, save, message).invoke(LazyListBox(this))
    }
}
