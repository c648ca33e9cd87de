/*
 * Purchasing screens: a menu, the supplier list, form and detail, debt payment, payment history
 * and price notes. Each screen takes SupplierViewModel from viewModel() and loads through its
 * repository in a LaunchedEffect, keeping the results in remembered state. Saves run in a
 * rememberCoroutineScope coroutine and pop back once they finish. Checks go to
 * SupplierViewModel.validate and validatePayment, which return a message to show or null to
 * proceed. Screens link to each other by route strings such as supplier_detail/{id}, and the menu
 * uses NavigateRouteAction cases.
 */
package id.selberel.pos.ui.screens.supplier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.entity.Supplier
import id.selberel.pos.data.entity.SupplierDebt
import id.selberel.pos.data.entity.SupplierDebtPayment
import id.selberel.pos.data.model.PriceHistoryEntry
import id.selberel.pos.util.CurrencyFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.NavigateRouteAction
import unnamed.SupplierViewModel
import unnamed.b46
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The purchase menu's entries and the first commit's NavigateRouteAction case each one runs. */
private val PURCHASE_MENU = listOf("Supplier" to 20, "Purchase Order" to 21, "Konsinyasi" to 22, "Catatan Harga" to 23, "Retur Supplier" to 18)

/**
 * Builds a new formatter per call and shows day, Indonesian month name, year and time. Every
 * timestamp on these screens goes through it.
 */
private fun date(millis: Long): String = SimpleDateFormat("dd MMM yyyy HH:mm", Locale("id", "ID")).format(Date(millis))

/** purchase_menu: the purchasing entries and the quick actions, each the first commit's NavigateRouteAction (cases 18-27). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PurchaseMenuScreen(navController: b46) {
    // The back button runs NavigateRouteAction case 19 instead of popping.
    Scaffold(topBar = {
        TopAppBar(title = { Text("Pembelian") }, navigationIcon = { TextButton({ NavigateRouteAction(navController, 19).invoke() }) { Text("Kembali") } })
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // One card per menu entry, in list order, each running its paired case.
            for ((label, case) in PURCHASE_MENU) {
                Card(Modifier.fillMaxWidth().clickable { NavigateRouteAction(navController, case).invoke() }) {
                    Text(label, Modifier.padding(16.dp), fontWeight = FontWeight.SemiBold)
                }
            }
            // Case 26 is the same action as the list screen's "Tambah Supplier" button.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton({ NavigateRouteAction(navController, 26).invoke() }) { Text("Tambah Supplier") }
                OutlinedButton({ NavigateRouteAction(navController, 27).invoke() }) { Text("Buat PO") }
            }
        }
    }
}

/** suppliers: the active suppliers with their current debt; a row opens supplier_detail, "Tambah Supplier" the form. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupplierListScreen(navController: b46) {
    // viewModel() returns the same instance for the same owner across recompositions.
    val viewModel: SupplierViewModel = viewModel()
    var suppliers by remember { mutableStateOf<List<Supplier>>(emptyList()) }
    // Loads once each time the screen enters the composition; there is no refresh while it stays
    // shown.
    LaunchedEffect(Unit) { suppliers = viewModel.repository.getSuppliers() }
    Scaffold(topBar = { TopAppBar(title = { Text("Supplier") }) }, bottomBar = {
        Button({ NavigateRouteAction(navController, 26).invoke() }, Modifier.fillMaxWidth().padding(16.dp)) { Text("Tambah Supplier") }
    }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // The empty message is a separate item, so it shows only while the list is empty.
            if (suppliers.isEmpty()) item { Text("Belum ada supplier", Modifier.padding(16.dp)) }
            items(suppliers, key = { it.id }) { s ->
                Row(Modifier.fillMaxWidth().clickable { navController.navigate("supplier_detail/${s.id}") }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(s.name, fontWeight = FontWeight.SemiBold)
                        s.phone?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                    // The debt appears only when it is above zero.
                    if (s.currentDebt > 0) Text("Hutang " + CurrencyFormatter.format(s.currentDebt), color = MaterialTheme.colorScheme.error)
                }
            }
        }
    }
}

/** supplier_form/{supplierId}: a new supplier (0) or the one to edit; "Simpan" refuses what SupplierViewModel.validate names. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupplierFormScreen(navController: b46, supplierId: Long) {
    val viewModel: SupplierViewModel = viewModel()
    val scope = rememberCoroutineScope()
    var existing by remember { mutableStateOf<Supplier?>(null) }
    var name by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var address by remember { mutableStateOf("") }
    var contact by remember { mutableStateOf("") }
    var notes by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(supplierId) {
        // An id of 0 or below means a new supplier and nothing is loaded. An unknown id also
        // leaves the fields blank with existing null, so saving then creates a new supplier.
        if (supplierId > 0) viewModel.repository.getSupplier(supplierId)?.let {
            // Null optional fields become empty strings for editing.
            existing = it; name = it.name; phone = it.phone ?: ""; email = it.email ?: ""; address = it.address ?: ""
            contact = it.contactPerson ?: ""; notes = it.notes ?: ""
        }
    }
    Scaffold(topBar = { TopAppBar(title = { Text(if (supplierId > 0) "Edit Supplier" else "Tambah Supplier") }) }, bottomBar = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(onClick = {
                val supplier = (existing ?: Supplier()).copy(name = name.trim(), phone = phone.ifBlank { null }, email = email.ifBlank { null },
                    address = address.ifBlank { null }, contactPerson = contact.ifBlank { null }, notes = notes.ifBlank { null })
                error = viewModel.validate(supplier)
                if (error == null) scope.launch {
                    viewModel.repository.saveSupplier(supplier)
                    // Pops only after saveSupplier returns.
                    withContext(Dispatchers.Main) { navController.popBackStack() }
                }
            }, Modifier.fillMaxWidth()) { Text("Simpan") }
        }
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("Nama Supplier") })
            OutlinedTextField(phone, { phone = it }, Modifier.fillMaxWidth(), label = { Text("Telepon") })
            OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), label = { Text("Email") })
            OutlinedTextField(address, { address = it }, Modifier.fillMaxWidth(), label = { Text("Alamat") })
            OutlinedTextField(contact, { contact = it }, Modifier.fillMaxWidth(), label = { Text("Kontak Person") })
            OutlinedTextField(notes, { notes = it }, Modifier.fillMaxWidth(), label = { Text("Catatan") })
        }
    }
}

/** supplier_detail/{supplierId}: the supplier, its current debt and its debts; an unpaid one opens supplier_debt_payment. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupplierDetailScreen(navController: b46, supplierId: Long) {
    val viewModel: SupplierViewModel = viewModel()
    var supplier by remember { mutableStateOf<Supplier?>(null) }
    var debts by remember { mutableStateOf<List<SupplierDebt>>(emptyList()) }
    LaunchedEffect(supplierId) {
        // Loads the supplier first, then its debts.
        supplier = viewModel.repository.getSupplier(supplierId)
        debts = viewModel.repository.getDebts(supplierId)
    }
    Scaffold(topBar = { TopAppBar(title = { Text(supplier?.name ?: "Supplier") }) }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                val s = supplier
                if (s != null) Column {
                    // Only the phone, address and contact person that are not null are shown, one
                    // per line.
                    listOfNotNull(s.phone, s.address, s.contactPerson).forEach { Text(it) }
                    // Sums the remaining amounts of unpaid debts only. Debts with 100000 left
                    // unpaid and 50000 marked paid total 100000. The list screen shows currentDebt
                    // instead.
                    Text("Total Hutang: " + CurrencyFormatter.format(debts.sumOf { if (it.isPaid) 0.0 else it.remainingAmount }), fontWeight = FontWeight.Bold)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton({ navController.navigate("supplier_form/$supplierId") }) { Text("Edit") }
                        OutlinedButton({ navController.navigate("supplier_payment_history/$supplierId") }) { Text("Riwayat Pembayaran") }
                    }
                    Text("Daftar Hutang", fontWeight = FontWeight.SemiBold)
                }
            }
            if (debts.isEmpty()) item { Text("Tidak ada hutang") }
            items(debts, key = { it.id }) { d ->
                Card(Modifier.fillMaxWidth().clickable(enabled = !d.isPaid) { navController.navigate("supplier_debt_payment/${d.id}") }) {
                    Column(Modifier.padding(12.dp)) {
                        Text("Hutang " + CurrencyFormatter.format(d.debtAmount) + " · " + date(d.createdAt))
                        Text("Dibayar " + CurrencyFormatter.format(d.paidAmount))
                        Text(if (d.isPaid) "Lunas" else "Sisa " + CurrencyFormatter.format(d.remainingAmount), fontWeight = FontWeight.SemiBold)
                        d.dueDate?.let { Text("Jatuh tempo " + date(it), style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
        }
    }
}

/** supplier_debt_payment/{debtId}: the debt's remaining amount, the amount and method; "Bayar" refuses what SupplierViewModel.validatePayment names. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupplierDebtPaymentScreen(navController: b46, debtId: Long) {
    val viewModel: SupplierViewModel = viewModel()
    val scope = rememberCoroutineScope()
    var debt by remember { mutableStateOf<SupplierDebt?>(null) }
    var amount by remember { mutableStateOf("") }
    var method by remember { mutableStateOf("Cash") }
    var notes by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var paying by remember { mutableStateOf(false) }
    LaunchedEffect(debtId) { debt = viewModel.repository.getDebt(debtId) }
    Scaffold(topBar = { TopAppBar(title = { Text("Bayar Hutang Supplier") }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Nothing but the top bar shows until the debt is loaded.
            val d = debt ?: return@Column
            Text("Total Hutang: " + CurrencyFormatter.format(d.debtAmount))
            Text("Sisa Hutang: " + CurrencyFormatter.format(d.remainingAmount), fontWeight = FontWeight.Bold)
            // Keeps digits only, so "50.000" becomes "50000" and no decimal amount can be entered.
            OutlinedTextField(amount, { amount = it.filter { c -> c.isDigit() } }, Modifier.fillMaxWidth(), label = { Text("Jumlah Bayar") })
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Two fixed methods; "Cash" is the default.
                for (m in listOf("Cash", "Transfer Bank")) FilterChip(method == m, { method = m }, { Text(m) })
            }
            OutlinedTextField(notes, { notes = it }, Modifier.fillMaxWidth(), label = { Text("Catatan") })
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(onClick = {
                if (paying) return@Button
                val value = amount.toDoubleOrNull() ?: 0.0
                error = viewModel.validatePayment(d, value)
                paying = error == null
                if (error == null) scope.launch {
                    viewModel.pay(d, value, method, notes.ifBlank { null })
                    // Pops only after pay returns.
                    withContext(Dispatchers.Main) { navController.popBackStack() }
                }
            }, Modifier.fillMaxWidth()) { Text("Bayar") }
        }
    }
}

/** supplier_payment_history/{supplierId}: the payments of the supplier's debts, newest first. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupplierPaymentHistoryScreen(navController: b46, supplierId: Long) {
    val viewModel: SupplierViewModel = viewModel()
    var payments by remember { mutableStateOf<List<SupplierDebtPayment>>(emptyList()) }
    LaunchedEffect(supplierId) { payments = viewModel.repository.getPayments(supplierId) }
    Scaffold(topBar = { TopAppBar(title = { Text("Riwayat Pembayaran") }) }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (payments.isEmpty()) item { Text("Belum ada pembayaran") }
            items(payments, key = { it.id }) { p ->
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(12.dp)) {
                        Text(CurrencyFormatter.format(p.amount), fontWeight = FontWeight.Bold)
                        // A payment without a method shows "-".
                        Text(date(p.paymentDate) + " · " + (p.paymentMethod ?: "-"))
                        p.notes?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
        }
    }
}

/** price_notes: each product's last purchase price per supplier (SupplierViewModel.priceSummaries), cheapest first, with the change from the purchase before. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PriceNotesScreen(navController: b46) {
    val viewModel: SupplierViewModel = viewModel()
    var entries by remember { mutableStateOf<List<PriceHistoryEntry>>(emptyList()) }
    var query by remember { mutableStateOf("") }
    LaunchedEffect(Unit) { entries = viewModel.repository.getPriceHistory() }
    // Filters by product name with the trimmed query, ignoring case, then groups by the
    // (productId, variantId) pair; groupBy keeps the order in which each pair first appears.
    val products = entries.filter { query.isBlank() || it.productName.contains(query.trim(), ignoreCase = true) }.groupBy { it.productId to it.variantId }
    Scaffold(topBar = { TopAppBar(title = { Text("Catatan Harga") }) }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item { OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), label = { Text("Cari produk") }) }
            if (products.isEmpty()) item { Text("Belum ada catatan harga") }
            // Keys look like "12-null" for a product without a variant. They are unique because
            // the map's keys are.
            items(products.entries.toList(), key = { "${it.key.first}-${it.key.second}" }) { (_, list) ->
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(12.dp)) {
                        // Every group holds at least one entry, so list[0] exists; it supplies the
                        // card's name, variant and unit.
                        val first = list[0]
                        Text(first.productName + (first.variantName?.let { " - $it" } ?: "") + (first.unitName?.let { " ($it)" } ?: ""), fontWeight = FontWeight.SemiBold)
                        for (summary in viewModel.priceSummaries(list)) {
                            val previous = summary.previousPrice
                            // An up arrow if the latest price is above the previous one, a down
                            // arrow if below, none if they are equal or there is no previous
                            // price. Previous 10000 and latest 12000 give " ↑".
                            val change = if (previous == null || previous == summary.latestPrice) "" else if (summary.latestPrice > previous) " \u2191" else " \u2193"
                            Text(summary.supplierName + ": " + CurrencyFormatter.format(summary.latestPrice) + change)
                            // entryCount is shown as the number of purchases from that supplier.
                            Text(date(summary.latestDate) + " · " + summary.entryCount + "x beli", style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }
    }
}
