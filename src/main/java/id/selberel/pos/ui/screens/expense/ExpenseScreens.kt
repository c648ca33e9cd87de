/*
 * Lists the expenses of a date range with their total, and runs the form that adds, edits or
 * copies one expense, both through ExpenseViewModel. The list reloads whenever its range changes
 * and reaches the form through AppNavGraphBuilder actions or a plain route. The form fills its
 * state from the edited or copied expense, checks it with validate, then saves or deletes in a
 * coroutine and pops back to the list. Categories load with the form. A dialog can add a category,
 * which reloads the chips and selects the new one. ExpenseTopRow is the back-and-title row both
 * screens share.
 */
package id.selberel.pos.ui.screens.expense

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.Expense
import id.selberel.pos.util.CurrencyFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppNavGraphBuilder
import unnamed.CategoryScreenContent
import unnamed.ExpenseViewModel
import unnamed.HomeLoader
import unnamed.b46
import unnamed.zf4
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The screens' top row: the first commit's back icon (CategoryScreenContent 11), the title, the trailing actions. */
@Composable
private fun ExpenseTopRow(navController: b46, title: String, actions: @Composable () -> Unit = {}) {
    // The title takes weight 1f, so the back icon stays at the start and the actions stay at the
    // end whatever the title's length.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton({ navController.popBackStack() }) { CategoryScreenContent(11).invoke(zf4.wrap(currentComposer), 0) }
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        actions()
    }
}

/**
 * expenses?startDate=..&endDate=.. (StockScreens 12, from the home screen's "Pengeluaran" card, DateRangeNavAction
 * case 2): the expenses of the range (today without one), their total; a tap edits one (AppNavGraphBuilder case 6,
 * "edit_expense/<id>"), "Salin" copies it (case 7, "add_expense?copyFrom=<id>"), "Tambah Pengeluaran" adds one.
 */
@Composable
fun ExpenseListScreen(navController: b46, startDate: Long?, endDate: Long?) {
    val viewModel: ExpenseViewModel = viewModel()
    val today = remember { HomeLoader.todayRange() }
    // Each bound falls back on its own, so a given endDate with a null startDate pairs today's
    // start with that end.
    val from = startDate ?: today.first
    val to = endDate ?: today.second
    var expenses by remember { mutableStateOf<List<Expense>>(emptyList()) }
    // Keyed on both bounds, so a changed range refetches while plain recompositions do not. Until
    // the first load returns, the list is empty and "Belum ada pengeluaran" shows.
    LaunchedEffect(from, to) { expenses = viewModel.getExpenses(from, to) }
    val format = remember { SimpleDateFormat("dd MMM yyyy HH:mm", Locale("id", "ID")) }
    // Both actions are remembered without keys, so they keep the navController of the first
    // composition.
    val onEdit = remember { AppNavGraphBuilder(navController, 6) }
    val onCopy = remember { AppNavGraphBuilder(navController, 7) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ExpenseTopRow(navController, "Pengeluaran")
        // sumOf on an empty list gives 0.0, so the total shows a formatted zero.
        Text("Total: " + CurrencyFormatter.format(expenses.sumOf { it.amount }), fontWeight = FontWeight.SemiBold)
        Button({ navController.navigate("add_expense") }, Modifier.fillMaxWidth()) { Text("Tambah Pengeluaran") }
        if (expenses.isEmpty()) Text("Belum ada pengeluaran")
        LazyColumn(Modifier.weight(1f)) {
            // Rows are keyed by id so each row's state follows its expense across reloads;
            // LazyColumn requires these keys to be unique.
            items(expenses, key = { it.id }) { e ->
                Row(Modifier.fillMaxWidth().clickable { onEdit.p(e.id) }, verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(e.title, fontWeight = FontWeight.SemiBold)
                        // A null category prints "-", and the date is epoch millis shown in the
                        // Indonesian locale.
                        Text((e.category ?: "-") + " · " + format.format(Date(e.date)), style = MaterialTheme.typography.bodySmall)
                    }
                    Text(CurrencyFormatter.format(e.amount))
                    // The button consumes its own tap, so pressing "Salin" does not also fire the
                    // row's edit click.
                    TextButton({ onCopy.p(e.id) }) { Text("Salin") }
                }
                HorizontalDivider()
            }
        }
    }
}

/**
 * add_expense?copyFrom=.. (StockScreens 13) and edit_expense/{expenseId} (StockScreens 14): the expense form, drawn
 * with the first commit's pieces (CategoryScreenContent: back 11, "Hapus Pengeluaran" 12, "Mis. Token listrik PLN" 13,
 * "Catatan (opsional)" 14, "Jumlah *" 28, the category search 18/20, "Baru" 9, and the new-category dialog 6-8).
 * "Simpan" refuses what ExpenseViewModel.validate names; a saved expense goes back to the list.
 */
@Composable
fun ExpenseFormScreen(navController: b46, expenseId: Long?, copyFrom: Long?) {
    val viewModel: ExpenseViewModel = viewModel()
    val scope = rememberCoroutineScope()
    // Set only in edit mode. It decides whether the delete icon appears and is the base that save
    // copies onto, so fields other than the four edited ones carry over.
    var original by remember { mutableStateOf<Expense?>(null) }
    var title by remember { mutableStateOf("") }
    // Amount is held as digit-only text and parsed only when "Simpan" is pressed.
    var amount by remember { mutableStateOf("") }
    var category by remember { mutableStateOf<String?>(null) }
    var note by remember { mutableStateOf("") }
    var categories by remember { mutableStateOf<List<Category>>(emptyList()) }
    var search by remember { mutableStateOf("") }
    // Null keeps the new-category dialog closed; any string, even "", opens it with that draft.
    var newCategory by remember { mutableStateOf<String?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    // Guards against a second save while the first runs; it is never reset because the screen pops
    // after saving.
    var saving by remember { mutableStateOf(false) }
    LaunchedEffect(expenseId, copyFrom) {
        categories = viewModel.getCategories()
        // Categories load first, so the chips fill even when there is nothing to prefill. With
        // both ids null, or a null lookup, the form stays blank.
        val source = (expenseId ?: copyFrom)?.let { viewModel.getExpense(it) } ?: return@LaunchedEffect
        // A copy fills the fields but leaves original null, so saving creates a new expense and no
        // delete icon shows.
        if (expenseId != null) original = source
        title = source.title
        // toLong drops any fraction, e.g. 12500.75 shows as "12500", which fits the digit-only
        // field.
        amount = source.amount.toLong().toString()
        category = source.category
        // A null description becomes empty text; on save, blank text turns back into null.
        note = source.description ?: ""
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ExpenseTopRow(navController, if (expenseId != null) "Edit Pengeluaran" else "Tambah Pengeluaran") {
            // Read into a local val so the delegated state can be smart-cast inside the icon's
            // lambda.
            val o = original
            if (o != null) {
                // Deletes in the screen scope, then switches to Main to pop back.
                IconButton({ scope.launch { viewModel.deleteExpense(o); withContext(Dispatchers.Main) { navController.popBackStack() } } }) {
                    CategoryScreenContent(12).invoke(zf4.wrap(currentComposer), 0)
                }
            }
        }
        OutlinedTextField(title, { title = it }, Modifier.fillMaxWidth(), label = { Text("Nama Pengeluaran") },
            placeholder = { CategoryScreenContent(13).invoke(zf4.wrap(currentComposer), 0) }, singleLine = true)
        // Only digits survive, so a pasted "12.500" becomes "12500" and no decimal point or minus
        // sign can be entered.
        OutlinedTextField(amount, { v -> amount = v.filter { it.isDigit() } }, Modifier.fillMaxWidth(),
            label = { CategoryScreenContent(28).invoke(zf4.wrap(currentComposer), 0) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true)
        Text("Kategori: " + (category ?: "-"), fontWeight = FontWeight.SemiBold)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(search, { search = it }, Modifier.weight(1f),
                placeholder = { CategoryScreenContent(18).invoke(zf4.wrap(currentComposer), 0) },
                leadingIcon = { CategoryScreenContent(20).invoke(zf4.wrap(currentComposer), 0) }, singleLine = true)
            Column(Modifier.clickable { newCategory = "" }) { CategoryScreenContent(9).invoke(zf4.wrap(currentComposer), 0) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // The search is trimmed and matched case-insensitively; a blank search shows every
            // category.
            categories.filter { search.isBlank() || it.name.contains(search.trim(), ignoreCase = true) }.forEach { c ->
                FilterChip(category == c.name, { category = if (category == c.name) null else c.name }, { Text(c.name) })
            }
        }
        OutlinedTextField(note, { note = it }, Modifier.fillMaxWidth(), label = { CategoryScreenContent(14).invoke(zf4.wrap(currentComposer), 0) })
        // The message from the last press stays until the next press re-runs validate.
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button({
            // Empty text gives null, which validate receives as it is.
            val value = amount.toDoubleOrNull()
            error = viewModel.validate(title, value)
            if (error == null && !saving) {
                val base = original ?: Expense()
                // The fallback to 0.0 is reached only if validate accepted a null amount.
                val expense = base.copy(title = title.trim(), amount = value ?: 0.0, category = category,
                    description = note.trim().ifBlank { null })
                // Set before the coroutine starts, so a quick second tap finds saving true and
                // does nothing.
                saving = true
                scope.launch { viewModel.saveExpense(expense); withContext(Dispatchers.Main) { navController.popBackStack() } }
            }
        }, Modifier.fillMaxWidth()) { Text("Simpan") }
    }
    // Read once so the dialog works on a stable, smart-cast draft.
    val draft = newCategory
    if (draft != null) {
        AlertDialog(
            onDismissRequest = { newCategory = null },
            title = { CategoryScreenContent(6).invoke(zf4.wrap(currentComposer), 0) },
            text = {
                OutlinedTextField(draft, { newCategory = it }, Modifier.fillMaxWidth(),
                    label = { CategoryScreenContent(7).invoke(zf4.wrap(currentComposer), 0) },
                    placeholder = { CategoryScreenContent(8).invoke(zf4.wrap(currentComposer), 0) }, singleLine = true)
            },
            confirmButton = {
                TextButton({
                    // A blank name does nothing and leaves the dialog open.
                    if (draft.isBlank()) return@TextButton
                    // Categories are reloaded after the add so the new chip appears. It is then
                    // selected, and the dialog closes only after both steps.
                    scope.launch {
                        val added = viewModel.addCategory(draft)
                        categories = viewModel.getCategories()
                        category = added.name
                        newCategory = null
                    }
                }) { Text("Tambah") }
            },
            dismissButton = { TextButton({ newCategory = null }) { Text("Batal") } },
        )
    }
}
