package id.selberel.pos.ui.screens.purchase

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.room.util.performSuspending
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.GoodsReceivingItem
import id.selberel.pos.data.entity.SupplierDebt
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter
import id.selberel.pos.util.SafeNavigation
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BalanceMovementRecorder
import unnamed.ReturnPrefixSource
import unnamed.SupplierReturnLine
import unnamed.SupplierReturnService
import unnamed.b46

private fun rupiah(amount: Double): String = CurrencyFormatter.format(amount)

/** A row of the returns list or of the receivings that can be returned: number, supplier, amount, id. */
class SupplierReturnRow(val id: Long, val number: String, val supplierName: String, val amount: Double)

private suspend fun rows(db: SelberelDatabase, sql: String, vararg args: Long): List<SupplierReturnRow> =
    performSuspending(db, true, false) { connection ->
        val stmt = connection.prepare(sql)
        try {
            args.forEachIndexed { i, arg -> stmt.bindLong(i + 1, arg) }
            val out = ArrayList<SupplierReturnRow>()
            while (stmt.step()) {
                out.add(SupplierReturnRow(stmt.getLong(0), stmt.getText(1), if (stmt.isNull(2)) "Supplier" else stmt.getText(2), stmt.getDouble(3)))
            }
            out
        } finally {
            stmt.close()
        }
    }

/** The service over the app's DAOs; the number prefix is the device's document prefix when one is set. */
fun supplierReturnService(context: Context): SupplierReturnService {
    val db = SelberelDatabase.getInstance(context)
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
    LaunchedEffect(Unit) {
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
                    OutlinedButton({ navController.navigate("supplier_return_form/${row.id}") }) { Text("Retur") }
                }
            }
        }
    }
}

/**
 * supplier_return_form/{grId} (SalesScreens 14): the receiving's items with the quantity received, a quantity to return
 * for each, "Kurangi hutang" when the receiving has a debt (the open amount shown), refund method and notes.
 * "Simpan Retur" runs the first commit's SupplierReturnService.createReturn (stock down, debt reduced or refund
 * recorded) and goes back; with no quantity above 0 it says "Isi jumlah retur minimal satu barang".
 */
@Composable
fun SupplierReturnFormScreen(navController: b46, grId: Long) {
    val context = LocalContext.current
    val db = SelberelDatabase.getInstance(context)
    val scope = rememberCoroutineScope()
    var header by remember { mutableStateOf<SupplierReturnRow?>(null) }
    var supplierId by remember { mutableStateOf(0L) }
    var items by remember { mutableStateOf(emptyList<GoodsReceivingItem>()) }
    var debt by remember { mutableStateOf<SupplierDebt?>(null) }
    val quantities = remember { mutableStateMapOf<Long, String>() }
    var deductFromDebt by remember { mutableStateOf(true) }
    var notes by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var saving by remember { mutableStateOf(false) }
    LaunchedEffect(grId) {
        header = rows(db, "SELECT g.id, g.receivingNumber, s.name, g.totalAmount FROM goods_receivings g LEFT JOIN suppliers s ON s.id = g.supplierId WHERE g.id = ?", grId).firstOrNull()
        supplierId = rows(db, "SELECT supplierId, '', NULL, 0 FROM goods_receivings WHERE id = ?", grId).firstOrNull()?.id ?: 0L
        items = db.goodsReceivingItemDao().getByGoodsReceivingId(grId)
        debt = db.supplierDebtDao().getByGoodsReceivingId(grId)
    }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Retur Barang", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        val gr = header
        if (gr == null) {
            Text("Penerimaan tidak ditemukan")
            return@Column
        }
        Text(gr.number + " · " + gr.supplierName)
        for (item in items) {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Text(item.productName + (item.variantName?.let { " - $it" } ?: ""), fontWeight = FontWeight.Bold)
                    Text("Diterima " + QuantityFormatter.format(item.quantity) + " × " + rupiah(item.unitCost))
                    OutlinedTextField(quantities[item.id] ?: "", { quantities[item.id] = it; error = null },
                        label = { Text("Jumlah Retur " + item.productName) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), singleLine = true)
                }
            }
        }
        val openDebt = debt
        if (openDebt != null && openDebt.remainingAmount > 0.0) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(deductFromDebt, { deductFromDebt = it })
                Text("Kurangi hutang (sisa " + rupiah(openDebt.remainingAmount) + ")")
            }
        }
        OutlinedTextField(notes, { notes = it }, label = { Text("Catatan") }, modifier = Modifier.fillMaxWidth())
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(onClick = {
            val lines = ArrayList<SupplierReturnLine>()
            for (item in items) {
                val quantity = quantities[item.id]?.replace(',', '.')?.toDoubleOrNull() ?: 0.0
                if (quantity <= 0.0) continue
                lines.add(SupplierReturnLine(item.productId, item.variantId, item.variantName, quantity, item.unitCost,
                    item.unitName, item.conversionRate, item.batchId))
            }
            if (lines.isEmpty()) {
                error = "Isi jumlah retur minimal satu barang"
                return@Button
            }
            saving = true
            scope.launch(Dispatchers.Main) {
                val session = SessionManager(context)
                withContext(Dispatchers.IO) {
                    supplierReturnService(context).createReturn(supplierId, lines, "CASH", deductFromDebt, notes,
                        session.getUserName() ?: "", grId, session.getUserId().takeIf { it > 0L }, false)
                }
                saving = false
                SafeNavigation.popBackStack(navController)
            }
        }, enabled = !saving, modifier = Modifier.fillMaxWidth()) { Text("Simpan Retur") }
    }
}
