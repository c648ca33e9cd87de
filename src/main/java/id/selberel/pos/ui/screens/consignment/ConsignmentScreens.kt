/*
 * Draws the consignment screens: a list of consignment purchase orders with stock-value cards,
 * settlement creation, settlement detail with printing, and returns to the supplier. Each screen
 * gets SettlementViewModel through viewModel() and loads its data in a LaunchedEffect keyed on its
 * id into remembered MutableStates. Row and card content is drawn by helper lambdas, which receive
 * those states wrapped through SnapshotStateBox. A settlement's outcome does not come back from
 * the call; it arrives through viewModel.resultState, which the settlement screen collects and
 * resets to null after handling.
 */
package id.selberel.pos.ui.screens.consignment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.ConsignmentSettlement
import id.selberel.pos.data.entity.ConsignmentSettlementItem
import id.selberel.pos.data.entity.SupplierDebt
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.printer.ReceiptPrinter
import id.selberel.pos.util.printer.printSettlementReceipt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import unnamed.ConsignmentLine
import unnamed.ConsignmentRow
import unnamed.ErrorDialogs
import unnamed.InventoryContentLambda
import unnamed.LazyScope
import unnamed.PosUiLambda
import unnamed.PriceState
import unnamed.QuantityText
import unnamed.SettlementFailure
import unnamed.SettlementSuccess
import unnamed.SettlementViewModel
import unnamed.SnapshotStateBox
import unnamed.b46
import unnamed.q16
import unnamed.va5
import unnamed.yd8
import unnamed.zf4

/** A screen state under the state alias the first commit's coroutine reads (q16). */
@Suppress("UNCHECKED_CAST")
private fun <T> box(state: MutableState<T>): q16<T> = SnapshotStateBox.wrap(state) as q16<T>

/** A lazy list item's scope under the alias the first commit's row content casts it to. */
private class ItemScope(real: LazyItemScope) : va5, LazyItemScope by real

/**
 * consignments (SalesScreens case 8): the first commit's consignment stock cards (InventoryContentLambda case 6: what is
 * left of the unsettled consignments at HPP and at the selling price), then the consignment purchase orders with the
 * value sold and the quantity left; the first
 * commit's PosUiLambda kind 6 draws "Settlement" (when something sold) and "Retur" (when something is left), and the
 * settlements made show under their order (a tap opens consignment_settlement_detail/<id>).
 */
@Composable
fun ConsignmentListScreen(navController: b46) {
    val context = LocalContext.current
    val viewModel: SettlementViewModel = viewModel()
    // null means still loading and an empty list means there are no orders. Each order is paired
    // with its settlements.
    val rows = remember { mutableStateOf<List<Pair<ConsignmentRow, List<ConsignmentSettlement>>>?>(null) }
    // the consignment stock still in the store: its value at HPP and at the selling price, and its products
    val stockCost = remember { mutableStateOf<Any?>(0.0) }
    val stockSelling = remember { mutableStateOf<Any?>(0.0) }
    val stockProducts = remember { mutableStateOf<Any?>(emptyList<Long>()) }
    LaunchedEffect(Unit) {
        // Settlements are fetched one order after another, one settlementsOf call per order.
        rows.value = viewModel.consignments().map { it to viewModel.settlementsOf(it.order.id) }
        // Only orders not yet SETTLED count, and only their lines with something remaining.
        val left = rows.value.orEmpty().filter { it.first.order.status != "SETTLED" }
            .flatMap { viewModel.lines(it.first.order.id) }.filter { it.remaining > 0.0 }
        // One product lookup runs per distinct productId on IO; a missing product gives a price of
        // 0.0.
        val prices = withContext(Dispatchers.IO) {
            val dao = SelberelDatabase.getInstance(context).productDao()
            left.map { it.productId }.distinct().associateWith { dao.getProductById(it)?.sellingPrice ?: 0.0 }
        }
        // For example, a line with 3 remaining, unitCost 2000 and selling price 2500 adds 6000 to
        // HPP and 7500 to the selling value.
        stockCost.value = left.sumOf { it.remaining * it.unitCost }
        stockSelling.value = left.sumOf { it.remaining * (prices[it.productId] ?: 0.0) }
        stockProducts.value = left.map { it.productId }.distinct()
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Konsinyasi", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        val shown = rows.value
        // While loading or when empty, a text shows, but the LazyColumn with the stock card is
        // still drawn.
        if (shown == null) Text("Memuat...") else if (shown.isEmpty()) Text("Belum ada PO konsinyasi")
        LazyColumn(Modifier.fillMaxWidth()) {
            // the first commit's consignment stock cards (InventoryContentLambda case 6: "Stok Konsinyasi HPP" / "Jual")
            item(key = "stock") {
                // The card gets the wrapped cost, product ids and selling value, drawn in this
                // item's scope.
                InventoryContentLambda(SnapshotStateBox.wrap(stockCost), SnapshotStateBox.wrap(stockProducts) as yd8<*>,
                    SnapshotStateBox.wrap(stockSelling)).j(LazyScope.wrap(this), zf4.wrap(currentComposer), 0)
            }
            items(shown ?: emptyList(), key = { it.first.order.id }) { (row, settlements) ->
                val itemScope = this
                Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Text(row.order.poNumber, fontWeight = FontWeight.SemiBold)
                            Text(row.supplierName + " · " + row.order.status, style = MaterialTheme.typography.bodySmall)
                        }
                        Column(horizontalAlignment = Alignment.End) {
                            Text("Terjual " + CurrencyFormatter.format(row.soldAmount), style = MaterialTheme.typography.bodySmall)
                            Text("Sisa " + QuantityText.of(row.remainingQty), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                    // Keyed on row, so the PriceState is rebuilt when the row's figures change.
                    val amounts = remember(row) { mutableStateOf(PriceState(row.soldAmount, row.remainingQty)) }
                    // The lambda is drawn with kind 6, the order id, navController and the boxed
                    // amounts, in an ItemScope that also implements va5.
                    PosUiLambda(6, row.order.id, navController, box(amounts)).j(ItemScope(itemScope), zf4.wrap(currentComposer), 0)
                    settlements.forEach { settlement ->
                        Text(settlement.settlementNumber + " · " + CurrencyFormatter.format(settlement.netPayableAmount),
                            Modifier.fillMaxWidth().clickable { navController.navigate("consignment_settlement_detail/${settlement.id}") }.padding(vertical = 4.dp),
                            color = MaterialTheme.colorScheme.primary)
                    }
                }
                HorizontalDivider()
            }
        }
    }
}

@Composable
private fun LineRow(line: ConsignmentLine) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // The variant name is shown in parentheses only when there is one.
        Text(line.productName + (line.variantName?.let { " ($it)" } ?: ""), fontWeight = FontWeight.SemiBold)
        Text("Diterima ${QuantityText.of(line.received)} · Terjual ${QuantityText.of(line.sold)} · Diretur ${QuantityText.of(line.returned)} · Sisa ${QuantityText.of(line.remaining)}",
            style = MaterialTheme.typography.bodySmall)
        Text(CurrencyFormatter.format(line.unitCost) + " x " + QuantityText.of(line.sold) + " = " + CurrencyFormatter.format(line.soldAmount),
            style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * consignment_settlement/{poId} (SalesScreens case 9): the PO's lines (received, sold, returned, left) and what is owed to
 * the supplier for what sold; "Buat Settlement" saves it with the amount paid now (the rest becomes supplier debt, shown
 * before going back), as the first commit's SalesReportCoroutine kind 2 handles the result (that class is still left out).
 */
@Composable
fun ConsignmentSettlementScreen(navController: b46, poId: Long) {
    val viewModel: SettlementViewModel = viewModel()
    val dialogs = remember { ErrorDialogs() }
    val header = remember { mutableStateOf<String?>(null) }
    val lines = remember { mutableStateOf<List<ConsignmentLine>?>(null) }
    val paid = remember { mutableStateOf("") }
    val notes = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val pendingDebt = remember { mutableStateOf<SupplierDebt?>(null) }
    // resultState is collected so that each new settlement result recomposes the screen and
    // restarts the effect below.
    val result = viewModel.resultState.collectAsState()

    // Keyed on poId, so another PO reloads. The header stays null when the order is not found. The
    // paid field is prefilled with the full sold amount.
    LaunchedEffect(poId) {
        val order = viewModel.order(poId)
        header.value = order?.let { it.first.poNumber + " · " + it.second }
        val loaded = viewModel.lines(poId)
        lines.value = loaded
        paid.value = QuantityText.of(loaded.sumOf { it.soldAmount })
    }
    // The result is reset to null in both branches, so the next result counts as a change. saving
    // stays true after a success, so the button remains disabled while the screen closes.
    LaunchedEffect(result.value) {
        when (val done = result.value) {
            is SettlementSuccess -> {
                // A success that carries a debt waits for the dialog below before going back.
                if (done.supplierDebt != null) {
                    pendingDebt.value = done.supplierDebt
                } else {
                    dialogs.showSuccess("Settlement berhasil dibuat")
                    navController.popBackStack()
                }
                viewModel.resultState.value = null
            }
            is SettlementFailure -> {
                // A failure re-enables the button so the user can try again.
                saving.value = false
                dialogs.showError(done.message)
                viewModel.resultState.value = null
            }
            null -> {}
        }
    }

    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Settlement Konsinyasi", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            header.value?.let { Text(it) }
            val loaded = lines.value
            if (loaded == null) {
                Text("Memuat...")
                // Stops drawing the column while loading; the snackbar host outside it is still
                // drawn.
                return@Column
            }
            if (loaded.isEmpty()) Text("Belum ada barang yang diterima")
            loaded.forEach { LineRow(it); HorizontalDivider() }
            // The payable total is recomputed on each recomposition as the sum of the lines' sold
            // amounts.
            val payable = loaded.sumOf { it.soldAmount }
            Text("Bayar ke Supplier: " + CurrencyFormatter.format(payable), fontWeight = FontWeight.Bold)
            OutlinedTextField(paid.value, { paid.value = it }, Modifier.fillMaxWidth(), label = { Text("Dibayar Sekarang") }, singleLine = true)
            OutlinedTextField(notes.value, { notes.value = it }, Modifier.fillMaxWidth(), label = { Text("Catatan") })
            Button({
                // Dots are treated as thousands separators and the comma as the decimal mark. For
                // example, "1.500.000" parses to 1500000.0, "12.500,50" parses to 12500.5, and
                // "abc" gives null.
                val amount = paid.value.replace(".", "").replace(",", ".").trim().toDoubleOrNull()
                if (amount == null) {
                    dialogs.showError("Jumlah bayar tidak valid")
                } else {
                    saving.value = true
                    // Nothing is returned here; the outcome arrives through resultState.
                    viewModel.createSettlement(poId, amount, notes.value)
                }
            }, Modifier.fillMaxWidth(), enabled = !saving.value) { Text("Buat Settlement") }
        }
        // The snackbar host sits in the Box, over the bottom of the column.
        SnackbarHost(dialogs.hostState, Modifier.align(Alignment.BottomCenter))
    }

    // The empty onDismissRequest means only OK closes the dialog; OK clears the debt and goes
    // back.
    pendingDebt.value?.let { debt ->
        AlertDialog(onDismissRequest = {}, title = { Text("Settlement berhasil dibuat") },
            text = { Text("Sisa " + CurrencyFormatter.format(debt.remainingAmount) + " dicatat sebagai hutang ke supplier") },
            confirmButton = { TextButton({ pendingDebt.value = null; navController.popBackStack() }) { Text("OK") } })
    }
}

/**
 * consignment_settlement_detail/{settlementId} (SalesScreens case 10): the settlement's figures and lines; "Cetak Struk"
 * prints it through the first commit's ReceiptPrinter.printSettlementReceipt.
 */
@Composable
fun ConsignmentSettlementDetailScreen(navController: b46, settlementId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val viewModel: SettlementViewModel = viewModel()
    val dialogs = remember { ErrorDialogs() }
    val loaded = remember { mutableStateOf<Pair<ConsignmentSettlement, List<ConsignmentSettlementItem>>?>(null) }
    // The names stay empty until the settlement loads.
    val names = remember { mutableStateOf("" to "") }
    LaunchedEffect(settlementId) {
        val found = viewModel.settlement(settlementId)
        loaded.value = found
        // Supplier name and PO number are fetched on IO only when the settlement exists.
        if (found != null) names.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            viewModel.supplierName(found.first.supplierId) to viewModel.poNumber(found.first.purchaseOrderId)
        }
    }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("Detail Settlement", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            // Shows the loading text and stops here until the pair is loaded.
            val (settlement, items) = loaded.value ?: run { Text("Memuat..."); return@Column }
            Text(settlement.settlementNumber, fontWeight = FontWeight.SemiBold)
            Text("Supplier: " + names.value.first + " · PO " + names.value.second)
            items.forEach { item ->
                Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    Text(item.productName, fontWeight = FontWeight.SemiBold)
                    Text("Diterima ${QuantityText.of(item.receivedQty)} · Terjual ${QuantityText.of(item.soldQty)} · Diretur ${QuantityText.of(item.returnedQty)} · Sisa ${QuantityText.of(item.remainingQty)}",
                        style = MaterialTheme.typography.bodySmall)
                    Text("Nilai Terjual " + CurrencyFormatter.format(item.soldValue), style = MaterialTheme.typography.bodySmall)
                }
                HorizontalDivider()
            }
            Text("Total Terjual: " + QuantityText.of(settlement.totalSoldQty) + " (" + CurrencyFormatter.format(settlement.totalSoldValue) + ")")
            Text("Bayar ke Supplier: " + CurrencyFormatter.format(settlement.payableAmount), fontWeight = FontWeight.Bold)
            settlement.note?.let { Text("Catatan: $it") }
            Button({
                // Printing runs in a coroutine on Main. Its Result picks a success or error
                // snackbar, with a fixed text when the error has no message.
                scope.launch(Dispatchers.Main) {
                    ReceiptPrinter(context).printSettlementReceipt(null, settlement, items, names.value.first, names.value.second)
                        .onSuccess { dialogs.showSuccess(it) }.onFailure { dialogs.showError(it.message ?: "Gagal mencetak") }
                }
            }, Modifier.fillMaxWidth()) { Text("Cetak Struk") }
        }
        SnackbarHost(dialogs.hostState, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * consignment_return/{poId} (SalesScreens case 11): the goods left of the consignment, each with the quantity to send back
 * (the whole rest at first); "Simpan Retur" takes them off the stock as a supplier return.
 */
@Composable
fun ConsignmentReturnScreen(navController: b46, poId: Long) {
    val scope = rememberCoroutineScope()
    val viewModel: SettlementViewModel = viewModel()
    val dialogs = remember { ErrorDialogs() }
    val lines = remember { mutableStateOf<List<ConsignmentLine>?>(null) }
    // Holds the typed text per goodsReceivingItemId; as a state map, each edit recomposes the
    // field.
    val quantities = remember { mutableStateMapOf<Long, String>() }
    val error = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }
    LaunchedEffect(poId) {
        // Only lines with something left are listed, and each starts with its whole remaining
        // quantity as text.
        val loaded = viewModel.lines(poId).filter { it.remaining > 0.0 }
        loaded.forEach { quantities[it.goodsReceivingItemId] = QuantityText.of(it.remaining) }
        lines.value = loaded
    }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Retur Konsinyasi", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            val loaded = lines.value ?: run { Text("Memuat..."); return@Column }
            if (loaded.isEmpty()) Text("Tidak ada sisa barang untuk diretur")
            loaded.forEach { line ->
                LineRow(line)
                OutlinedTextField(quantities[line.goodsReceivingItemId] ?: "", { quantities[line.goodsReceivingItemId] = it }, Modifier.fillMaxWidth(),
                    label = { Text("Jumlah Retur " + line.productName) }, singleLine = true)
            }
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button({
                // Blank or unparsable text becomes -1.0, so it is rejected along with negative
                // numbers. For example, "2,5" parses to 2.5 and "" to -1.0; zero passes.
                val parsed = quantities.mapValues { it.value.replace(",", ".").trim().toDoubleOrNull() ?: -1.0 }
                if (parsed.values.any { it < 0.0 }) {
                    error.value = "Jumlah retur tidak valid"
                    return@Button
                }
                // Together with the enabled flag, this blocks a second submission while one is
                // running.
                if (saving.value) return@Button
                saving.value = true
                scope.launch(Dispatchers.Main) {
                    // A null result means success. Otherwise the text shows as the error and
                    // saving is cleared so the user can retry.
                    error.value = viewModel.returnToSupplier(poId, parsed)
                    if (error.value == null) {
                        dialogs.showSuccess("Retur konsinyasi tersimpan")
                        navController.popBackStack()
                    } else {
                        saving.value = false
                    }
                }
            }, Modifier.fillMaxWidth(), enabled = loaded.isNotEmpty() && !saving.value) { Text("Simpan Retur") }
        }
        SnackbarHost(dialogs.hostState, Modifier.align(Alignment.BottomCenter))
    }
}
