/*
 * Screens for buy-get-free promos: a list, a create-or-edit form, and a product picker that feeds
 * the form. The list collects PromoViewModel.promos and works out each card's status from isActive
 * and the effective dates; deletion goes through a confirmation dialog. The form reads and writes
 * state kept in viewModel.form, and the loaded flag there makes it load an existing promo only
 * once. Product choices travel through the back stack: the form opens bgf_product_select with a
 * result key, the picker writes the product id into the previous entry's saved state, and
 * PickedProduct reads it, loads the product and resets the key to 0.
 */
package id.selberel.pos.ui.screens.product

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.entity.BuyGetFreePromo
import id.selberel.pos.data.entity.Product
import id.selberel.pos.util.CurrencyFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.HistoryEntryContent
import unnamed.LazyScope
import unnamed.PromoFormScreen
import unnamed.PromoViewModel
import unnamed.b46
import unnamed.zf4
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One day in milliseconds (86,400,000), used to turn the time left before a promo ends into whole
 * days.
 */
private const val DAY_MS = 24L * 60 * 60 * 1000

/** A promo's status on its card: "Nonaktif", "Berakhir" (past its end), "Terjadwal" (before its start) or "Aktif". */
private fun promoStatus(promo: BuyGetFreePromo, now: Long): String = when {
    // The checks run in this order, so an inactive promo reads "Nonaktif" even when its end date
    // has also passed; a null start or end date puts no bound on that side.
    !promo.isActive -> "Nonaktif"
    // The comparison is strict, so a promo whose end equals now is not yet "Berakhir".
    promo.effectiveTo != null && promo.effectiveTo < now -> "Berakhir"
    promo.effectiveFrom != null && promo.effectiveFrom > now -> "Terjadwal"
    else -> "Aktif"
}

/** The card's note for an active promo that ends within a week. */
private fun promoNote(promo: BuyGetFreePromo, now: Long): String? {
    // A promo without an end date never gets a note.
    val end = promo.effectiveTo ?: return null
    // Integer division truncates, so 36 hours left gives 1 and 20 hours left gives 0, which reads
    // "Berakhir dalam 0 hari".
    val days = ((end - now) / DAY_MS).toInt()
    // Only an "Aktif" promo gets a note, so an inactive or scheduled promo shows none even when
    // its end is a few days away.
    return if (promoStatus(promo, now) == "Aktif" && end >= now && days <= 7) "Berakhir dalam $days hari" else null
}

/** buy_get_free_promos: the promos as the first commit's HistoryEntryContent cards (kind 0), each with its switch and "Hapus". */
@Composable
fun BuyGetFreePromoListScreen(navController: b46) {
    val viewModel: PromoViewModel = viewModel()
    // The null initial value tells "not loaded yet" apart from an empty list, so the empty message
    // does not flash before the first emission.
    val promos by viewModel.promos.collectAsState(initial = null)
    val scope = rememberCoroutineScope()
    // The promo waiting for delete confirmation; while it is non-null the dialog at the end is
    // shown.
    var toDelete by remember { mutableStateOf<BuyGetFreePromo?>(null) }
    // Remembered so the formatter is not rebuilt on every recomposition; the Indonesian locale
    // gives Indonesian month names.
    val dateFormat = remember { SimpleDateFormat("d MMM yyyy", Locale.forLanguageTag("id-ID")) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Promo Gratis", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            Spacer(Modifier.weight(1f))
            Button(onClick = { navController.navigate("buy_get_free_promo_form") }) { Text("Tambah Promo") }
        }
        // While promos is still null, returning from the Column leaves only the header row on
        // screen.
        val list = promos ?: return@Column
        if (list.isEmpty()) {
            Text("Belum ada promo gratis", fontWeight = FontWeight.Bold)
        } else {
            // Read once per composition, so every card is judged against the same instant;
            // statuses change only when this list recomposes.
            val now = System.currentTimeMillis()
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Keying by id keeps each card's item state with its promo when promos are removed
                // or reordered.
                items(list, key = { it.id }) { promo ->
                    val status = promoStatus(promo, now)
                    // Green for "Aktif" and grey for every other status; the colour is passed on
                    // as Color's packed value.
                    val color = if (status == "Aktif") 0xFF4CAF50 else 0xFF9E9E9E
                    // The promo id goes in as the promoId argument, so the form opens in edit mode
                    // and loads this promo.
                    Card(Modifier.fillMaxWidth().clickable { navController.navigate("buy_get_free_promo_form?promoId=${promo.id}") }) {
                        HistoryEntryContent(Color(color).value.toLong(), promo, status, promoNote(promo, now), dateFormat)
                            .invoke(null, zf4.wrap(currentComposer), 0)
                        Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text("Aktif", Modifier.weight(1f))
                            // The switch shows promo.isActive from the flow, so it moves only
                            // after setActive has run and the updated promo is emitted again.
                            Switch(promo.isActive, { active -> scope.launch(Dispatchers.Main) { viewModel.setActive(promo, active) } })
                            // Only marks the promo; nothing is deleted until the dialog is
                            // confirmed.
                            TextButton(onClick = { toDelete = promo }) { Text("Hapus") }
                        }
                    }
                }
            }
        }
    }
    // On confirm, toDelete is cleared before the delete is launched, so the dialog closes at once
    // however long the delete takes.
    toDelete?.let { promo ->
        AlertDialog(
            onDismissRequest = { toDelete = null },
            title = { Text("Hapus Promo") },
            text = { Text("Hapus promo \"${promo.name}\"?") },
            confirmButton = {
                TextButton(onClick = {
                    toDelete = null
                    scope.launch(Dispatchers.Main) { viewModel.deletePromo(promo) }
                }) { Text("Ya, Hapus") }
            },
            dismissButton = { TextButton(onClick = { toDelete = null }) { Text("Batal") } },
        )
    }
}

/** The product picked on bgf_product_select for [key], once (the entry's saved state is cleared after). */
@Composable
private fun PickedProduct(navController: b46, viewModel: PromoViewModel, key: String, onPicked: (Product) -> Unit) {
    // Without a current back stack entry nothing is composed and no pick is read.
    val handle = navController.currentBackStackEntry?.savedStateHandle ?: return
    // 0L is the "nothing picked" value; the flow is remembered per handle so the same one is
    // collected across recompositions.
    val picked by remember(handle) { handle.getStateFlow(key, 0L) }.collectAsState()
    // Fires whenever the stored id changes, including on return from the picker.
    LaunchedEffect(picked) {
        if (picked > 0L) {
            // A product that cannot be loaded is ignored, but the key is still reset below.
            viewModel.getProduct(picked)?.let(onPicked)
            // Resetting to 0 stops the same pick from being applied again when the form recomposes
            // or is returned to later.
            handle[key] = 0L
        }
    }
}

/**
 * A labelled row with the chosen product's name, or "Belum dipilih", and a button that reads
 * "Pilih" before a choice and "Ganti" after one.
 */
@Composable
private fun ProductPick(label: String, product: Product?, onPick: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(label, style = MaterialTheme.typography.labelMedium)
            Text(product?.name ?: "Belum dipilih", fontWeight = FontWeight.Bold)
        }
        OutlinedButton(onClick = onPick) { Text(if (product == null) "Pilih" else "Ganti") }
    }
}

@Composable
private fun NumberField(label: String, value: String, onValue: (String) -> Unit) {
    // Every non-digit is dropped on each edit, so pasting "1.500" gives "1500"; the field holds
    // only digits or nothing.
    OutlinedTextField(value, { onValue(it.filter(Char::isDigit)) }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
}

/**
 * buy_get_free_promo_form?promoId=: a new promo (no id) or an existing one. The promo type section is the first
 * commit's PromoFormScreen (case 4 with its rows, cases 2 and 3) over six states: the type, the free product, the
 * second bought product, the bought product, the minimum purchase and the bought quantity.
 */
@Composable
fun BuyGetFreePromoFormScreen(navController: b46, promoId: Long) {
    val viewModel: PromoViewModel = viewModel()
    val scope = rememberCoroutineScope()
    // The first six fields are boxes read through .value because PromoFormScreen receives them
    // too; the rest are delegated below.
    val form = viewModel.form
    val promoType = form.promoType
    val freeProduct = form.freeProduct
    val buyProduct2 = form.buyProduct2
    val buyProduct = form.buyProduct
    val minPurchase = form.minPurchase
    val buyQuantity = form.buyQuantity
    var existing by form.existing
    var loaded by form.loaded
    var name by form.name
    var buyQuantity2 by form.buyQuantity2
    var freeQuantity by form.freeQuantity
    var maxUsage by form.maxUsage
    var description by form.description
    var active by form.active
    var error by form.error
    LaunchedEffect(promoId) {
        // loaded lives in the form state and is set before the load is awaited, so returning from
        // the picker does not reload the promo and overwrite new picks. It stays true even if no
        // promo is found.
        if (promoId > 0 && !loaded) {
            loaded = true
            viewModel.getPromo(promoId)?.let { promo ->
                existing = promo
                name = promo.name
                promoType.value = promo.promoType
                buyProduct.value = viewModel.getProduct(promo.buyProductId)
                buyProduct2.value = viewModel.getProduct(promo.buyProductId2)
                freeProduct.value = viewModel.getProduct(promo.freeProductId)
                // Zero quantities and amounts become empty fields rather than "0"; freeQuantity
                // and maxUsage below show "0" as is.
                buyQuantity.value = if (promo.buyQuantity > 0) promo.buyQuantity.toString() else ""
                buyQuantity2 = if (promo.buyQuantity2 > 0) promo.buyQuantity2.toString() else ""
                // toLong drops any fraction, so 25000.75 shows as "25000", matching the
                // digits-only field.
                minPurchase.value = if (promo.minPurchaseAmount > 0) promo.minPurchaseAmount.toLong().toString() else ""
                freeQuantity = promo.freeQuantity.toString()
                maxUsage = promo.maxUsagePerTransaction.toString()
                description = promo.description.orEmpty()
                active = promo.isActive
            }
        }
    }
    // With SAME_PRODUCT the bought product is also the free one, so this pick sets both.
    PickedProduct(navController, viewModel, "bgf_buy") { buyProduct.value = it; if (promoType.value == "SAME_PRODUCT") freeProduct.value = it }
    PickedProduct(navController, viewModel, "bgf_buy2") { buyProduct2.value = it }
    PickedProduct(navController, viewModel, "bgf_free") { freeProduct.value = it }
    // The title is URI-encoded because it has spaces and goes into the query string; the key
    // decides which PickedProduct above receives the result.
    val pick = { key: String, title: String -> navController.navigate("bgf_product_select?resultKey=$key&title=${Uri.encode(title)}") }
    // Read once per composition; it decides which fields show below and how Simpan maps them.
    val type = promoType.value as String
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item {
                Text(if (promoId > 0) "Edit Promo Gratis" else "Tambah Promo Gratis", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            }
            item {
                OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("Nama Promo") }, singleLine = true)
            }
            item {
                // Remembered once over the same state boxes the fields below use, so a type it
                // changes is read here on the next composition.
                val section = remember { PromoFormScreen(promoType, freeProduct, buyProduct2, buyProduct, minPurchase, buyQuantity, 4) }
                section.invoke(LazyScope.wrap(this), zf4.wrap(currentComposer), 0)
            }
            item {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // MIN_PURCHASE shows only the amount; every other type shows the bought
                    // product and its quantity.
                    if (type == "MIN_PURCHASE") {
                        NumberField("Minimal Belanja (Rp)", minPurchase.value as String) { minPurchase.value = it }
                    } else {
                        ProductPick(if (type == "SAME_PRODUCT") "Produk" else "Produk Dibeli", buyProduct.value as Product?) { pick("bgf_buy", "Produk Dibeli") }
                        NumberField("Jumlah Beli", buyQuantity.value as String) { buyQuantity.value = it }
                    }
                    if (type == "COMBO_PRODUCT") {
                        ProductPick("Produk Kedua", buyProduct2.value as Product?) { pick("bgf_buy2", "Produk Kedua") }
                        NumberField("Jumlah Produk Kedua", buyQuantity2) { buyQuantity2 = it }
                    }
                    // The free-product picker is hidden for SAME_PRODUCT because the bought
                    // product fills that role.
                    if (type != "SAME_PRODUCT") {
                        ProductPick("Produk Gratis", freeProduct.value as Product?) { pick("bgf_free", "Produk Gratis") }
                    }
                    NumberField("Jumlah Gratis", freeQuantity) { freeQuantity = it }
                    NumberField("Maks. per Transaksi", maxUsage) { maxUsage = it }
                    OutlinedTextField(description, { description = it }, Modifier.fillMaxWidth(), label = { Text("Keterangan") })
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("Aktif", Modifier.weight(1f))
                        Switch(active, { active = it })
                    }
                }
            }
        }
        if (error.isNotEmpty()) Text(error, color = MaterialTheme.colorScheme.error)
        // Copying the existing promo keeps its id and any unshown fields. Fields that do not apply
        // to the chosen type are saved as null or 0, so switching from COMBO_PRODUCT to
        // SAME_PRODUCT saves buyProductId2 null and buyQuantity2 0. Blank or unparsable numbers
        // become 0, and no free product becomes 0L.
        Button(onClick = {
            val buy = buyProduct.value as Product?
            val same = type == "SAME_PRODUCT"
            val minPurchaseType = type == "MIN_PURCHASE"
            val promo = (existing ?: BuyGetFreePromo()).copy(
                name = name.trim(),
                promoType = type,
                buyProductId = if (minPurchaseType) null else buy?.id,
                buyQuantity = if (minPurchaseType) 0 else (buyQuantity.value as String).toIntOrNull() ?: 0,
                buyProductId2 = if (type == "COMBO_PRODUCT") (buyProduct2.value as Product?)?.id else null,
                buyQuantity2 = if (type == "COMBO_PRODUCT") buyQuantity2.toIntOrNull() ?: 0 else 0,
                minPurchaseAmount = if (minPurchaseType) (minPurchase.value as String).toDoubleOrNull() ?: 0.0 else 0.0,
                freeProductId = (if (same) buy else freeProduct.value as Product?)?.id ?: 0L,
                freeQuantity = freeQuantity.toIntOrNull() ?: 0,
                maxUsagePerTransaction = maxUsage.toIntOrNull() ?: 0,
                description = description.trim().ifEmpty { null },
                isActive = active,
            )
            val problem = PromoViewModel.validationError(promo)
            if (problem != null) {
                // A rule broken: the message shows above the button and nothing is saved.
                error = problem
            } else {
                error = ""
                // popBackStack runs only after save returns, so the list is reached with the promo
                // already written.
                scope.launch(Dispatchers.Main) {
                    viewModel.save(promo)
                    navController.popBackStack()
                }
            }
        }, Modifier.fillMaxWidth()) { Text("Simpan") }
    }
}

/** bgf_product_select?resultKey=&title=: active products by name or barcode; a tap hands the product's id back under resultKey. */
@Composable
fun BgfProductSelectScreen(navController: b46, resultKey: String?, title: String?) {
    val viewModel: PromoViewModel = viewModel()
    var products by remember { mutableStateOf<List<Product>>(emptyList()) }
    var query by remember { mutableStateOf("") }
    // Loaded once on entry; the list is not refreshed while the picker stays open.
    LaunchedEffect(Unit) { products = viewModel.activeProducts() }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title ?: "Pilih Produk", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), label = { Text("Cari produk") }, singleLine = true)
        // A blank query shows every product; names match case-insensitively, barcodes only by
        // exact equality with the trimmed query.
        val shown = products.filter { query.isBlank() || it.name.contains(query, true) || it.barcode == query.trim() }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            items(shown, key = { it.id }) { product ->
                Card(Modifier.fillMaxWidth().clickable {
                    // Without a resultKey the id is stored under "bgf_product", which none of the
                    // form's three PickedProduct calls reads.
                    navController.previousBackStackEntry?.savedStateHandle?.set(resultKey ?: "bgf_product", product.id)
                    navController.popBackStack()
                }) {
                    Row(Modifier.padding(12.dp)) {
                        Text(product.name, Modifier.weight(1f))
                        Text(CurrencyFormatter.format(product.sellingPrice))
                    }
                }
            }
        }
    }
}
