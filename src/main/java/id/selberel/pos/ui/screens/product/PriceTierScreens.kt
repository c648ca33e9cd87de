/*
 * Screens for quantity price tiers: a product list with tier counts and a per-product tier editor.
 * The editor reads the product and its tiers from ProductRepository and reads them again whenever
 * its reload counter or the view model's priceTiersSaved changes; adds, edits and deletes bump
 * reload. Three ae4 objects connect ProductPricingScreens to storage: onSave adds a new tier,
 * onUpdate writes an edited one, and onStage gathers tiers in memory for the variant dialog, whose
 * Simpan hands them to CoroutineTask together. The variant dialog and the main form share the
 * minQty, maxQty, price and error boxes, and clearFields resets them along with editing.
 */
package id.selberel.pos.ui.screens.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.PriceTier
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.ui.screens.account.rememberKasirFlag
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter
import kotlinx.coroutines.launch
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.CoroutineTask
import unnamed.ProductPricingScreens
import unnamed.ProductViewModel
import unnamed.ed2
import unnamed.yd4
import unnamed.zf4
import unnamed.ProductRepository
import unnamed.SnapshotStateBox
import unnamed.ae4
import unnamed.b46
import unnamed.zw8

/** A tier's quantity range as the lists show it ("10+" open-ended, "1 - 9" closed). */
fun tierRange(tier: PriceTier): String =
    QuantityFormatter.format(tier.qty) + (tier.maxQty?.let { " - " + QuantityFormatter.format(it) } ?: "+")

/**
 * price_tier_products (ProductScreens 1, from the product menu's NavigateRouteAction case 0): the active products with
 * their number of quantity tiers; a tap opens the product's tiers (price_tier_form/{productId}).
 */
@Composable
fun PriceTierProductsScreen(navController: b46) {
    val context = LocalContext.current
    // Remembered so one repository serves the whole time the screen stays in composition.
    val repository = remember { ProductRepository(SelberelDatabase.getInstance(context)) }
    var products by remember { mutableStateOf<List<Product>>(emptyList()) }
    var counts by remember { mutableStateOf<Map<Long, Int>>(emptyMap()) }
    var search by remember { mutableStateOf("") }
    // Products and counts are loaded once, when the screen enters composition.
    LaunchedEffect(Unit) {
        products = repository.getAllActive()
        counts = repository.getPriceTierCounts()
    }
    ProductScreenColumn("Harga Bertingkat", remember { androidx.compose.material3.SnackbarHostState() }) {
        OutlinedTextField(search, { search = it }, Modifier.fillMaxWidth(), placeholder = { Text("Cari produk...") }, singleLine = true)
        // The search is trimmed for matching; a blank search shows every product.
        val shown = products.filter { search.isBlank() || it.name.contains(search.trim(), ignoreCase = true) }
        // The same message shows when there are no products and when the search matches none.
        if (shown.isEmpty()) Text("Belum ada produk")
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            items(shown, key = { it.id }) { p ->
                Column(Modifier.fillMaxWidth().clickable { navController.navigate("price_tier_form/${p.id}") }) {
                    Text(p.name, fontWeight = FontWeight.SemiBold)
                    // A product missing from the counts map is treated as having no tiers.
                    val n = counts[p.id] ?: 0
                    Text(CurrencyFormatter.format(p.sellingPrice) + " · " + (if (n == 0) "Belum ada tier" else "$n tier"),
                        style = MaterialTheme.typography.bodySmall)
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * price_tier_form/{productId} (ProductScreens 16): the product's quantity tiers (range and price, "Hapus" removes one)
 * and the first commit's tier dialog (ProductPricingScreens kind 10, "Tambah Tier Baru"): min qty, max qty and price,
 * checked and built by LazyActionTask case 4 (min > 0, max not under min, "Harga harus > 0", no overlap with another
 * range); the tier it builds is saved for this product. "Ubah" loads a tier into kind 9 ("Edit Tier"), whose "Simpan"
 * checks and copies it through LazyActionTask's default case. A role that may not change tiers (KasirSyncFlagUpdater 1)
 * sees them without "Ubah", "Hapus" or the dialog.
 */
@Composable
fun PriceTierFormScreen(navController: b46, productId: Long) {
    val context = LocalContext.current
    val repository = remember { ProductRepository(SelberelDatabase.getInstance(context)) }
    val scope = rememberCoroutineScope()
    var product by remember { mutableStateOf<Product?>(null) }
    var tiers by remember { mutableStateOf<List<PriceTier>>(emptyList()) }
    // Incrementing this re-keys the effect below, which reads the product and its tiers again.
    var reload by remember { mutableIntStateOf(0) }
    // The field boxes hold Any? so they can be handed to ProductPricingScreens; price holds a zw8
    // around a TextFieldValue rather than a plain string.
    val minQty = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>("")) }
    val maxQty = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>("")) }
    val price = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(zw8(TextFieldValue("")))) }
    val error = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    // Non-null switches the main form to kind 9 and sends its result to onUpdate instead of
    // onSave.
    var editing by remember { mutableStateOf<PriceTier?>(null) }
    // false hides "Ubah", "Hapus" and the main form, leaving the tiers read-only.
    val canUpdate = rememberKasirFlag(1)
    // Also clears editing, so after a save or "Batal" the form is back in add mode.
    fun clearFields() {
        minQty.value = ""; maxQty.value = ""; price.value = zw8(TextFieldValue("")); error.value = null; editing = null
    }
    // a product with variants: the tiers of one chosen variant (and unit), saved by the first commit's CoroutineTask default case
    val productViewModel: ProductViewModel = viewModel()
    // Changes after the variant dialog saves, so the effect below reloads and the new tiers
    // appear.
    val tierSaves by productViewModel.priceTiersSaved.collectAsState()
    var variants by remember { mutableStateOf<List<ProductVariant>>(emptyList()) }
    var units by remember { mutableStateOf<List<ProductUnit>>(emptyList()) }
    val variantDialog = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(false)) }
    val pickedVariant = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    val pickedUnit = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    val variantTiers = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(emptyList<PriceTier>())) }
    // Runs on entry, on each reload bump and on each new tierSaves value.
    LaunchedEffect(productId, reload, tierSaves) {
        product = repository.getProductById(productId)
        tiers = repository.getPriceTiers(productId)
        // With no such product the effect stops and the screen shows only its header.
        val p = product ?: return@LaunchedEffect
        // Variants and units are loaded only for a product with variants; otherwise both stay
        // empty.
        if (p.hasVariants) {
            val db = SelberelDatabase.getInstance(context)
            variants = db.productVariantDao().getByProductId(productId)
            // the product's units; without a base unit its own unit, which the save writes with the tiers (x22)
            val saved = db.productUnitDao().getUnitsByProductId(productId)
            // When no saved unit is marked base, a base unit built from the product's own unit
            // name is added, so a variant product always has at least one unit chip.
            units = saved + (if (saved.none { it.isBaseUnit }) listOf(ProductUnit(productId = productId, unitName = p.unit, isBaseUnit = true)) else emptyList())
        }
    }
    // Appends the tier, stamped with this product's id, to the staged list and clears the fields;
    // nothing is stored until the dialog's Simpan.
    val onStage = remember(productId) {
        object : ae4<PriceTier, Any> {
            override fun p(tier: PriceTier): Any {
                @Suppress("UNCHECKED_CAST")
                variantTiers.value = (variantTiers.value as List<PriceTier>) + tier.copy(productId = productId)
                clearFields()
                return Unit
            }
        }
    }
    val onSave = remember(productId) {
        object : ae4<PriceTier, Any> {
            override fun p(tier: PriceTier): Any {
                // The error is cleared at once; the fields are cleared and reload bumped only
                // after the insert returns.
                error.value = null
                scope.launch {
                    repository.addPriceTier(tier.copy(productId = productId))
                    clearFields()
                    reload++
                }
                return Unit
            }
        }
    }
    // The tier is written as given, keeping the id and productId of the edited copy.
    val onUpdate = remember(productId) {
        object : ae4<PriceTier, Any> {
            override fun p(tier: PriceTier): Any {
                scope.launch {
                    repository.updatePriceTier(tier)
                    clearFields()
                    reload++
                }
                return Unit
            }
        }
    }
    ProductScreenColumn("Harga Bertingkat", remember { androidx.compose.material3.SnackbarHostState() }) {
        // Nothing beyond the header is shown until the product has loaded.
        val p = product ?: return@ProductScreenColumn
        Text(p.name, style = MaterialTheme.typography.titleMedium)
        Text("Harga normal " + CurrencyFormatter.format(p.sellingPrice), style = MaterialTheme.typography.bodySmall)
        if (tiers.isEmpty()) Text("Belum ada tier")
        LazyColumn(Modifier.weight(1f)) {
            items(tiers, key = { it.id }) { tier ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // The variant name is appended only when the tier's variantId matches a loaded
                    // variant; every row uses the product's own unit.
                    Text(tierRange(tier) + " " + p.unit + " : " + CurrencyFormatter.format(tier.price) +
                        (tier.variantId?.let { id -> variants.find { it.id == id }?.let { " · " + it.name } } ?: ""))
                    if (canUpdate) Row {
                        TextButton({
                            // Filling the fields and setting editing turns the form below into the
                            // edit form for this tier.
                            editing = tier
                            minQty.value = QuantityFormatter.format(tier.qty)
                            maxQty.value = tier.maxQty?.let { QuantityFormatter.format(it) } ?: ""
                            // The price is shown as a whole number, so 12500.5 loads as "12500";
                            // an open-ended tier leaves max empty.
                            price.value = zw8(TextFieldValue(tier.price.toLong().toString()))
                            error.value = null
                        }) { Text("Ubah") }
                        // Deletes at once, without confirmation, then reloads the list.
                        TextButton({ scope.launch { repository.deletePriceTier(tier); reload++ } }) { Text("Hapus") }
                    }
                }
            }
        }
        HorizontalDivider()
        if (p.hasVariants) Button({ variantDialog.value = true }, Modifier.fillMaxWidth()) { Text("Pilih Varian") }
        if (variantDialog.value == true) {
            @Suppress("UNCHECKED_CAST")
            val staged = variantTiers.value as List<PriceTier>
            // Closing drops the chosen variant and unit, every staged tier that was not saved, and
            // the field contents.
            val close = { variantDialog.value = false; pickedVariant.value = null; pickedUnit.value = null; variantTiers.value = emptyList<PriceTier>(); clearFields() }
            AlertDialog(
                onDismissRequest = close,
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            // Tapping a chip selects that variant; matching is by equality with
                            // the stored value.
                            variants.forEach { v -> FilterChip(pickedVariant.value == v, { pickedVariant.value = v }, { Text(v.name) }) }
                        }
                        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            units.forEach { u -> FilterChip(pickedUnit.value == u, { pickedUnit.value = u }, { Text(u.unitName) }) }
                        }
                        staged.forEach { Text(tierRange(it) + " " + p.unit + " : " + CurrencyFormatter.format(it.price)) }
                        val variant = pickedVariant.value as ProductVariant?
                        // the first commit's new-tier form (kind 10), checked against this variant's tiers; its tier is added to the list
                        ProductPricingScreens(minQty, maxQty, price, "Harga per " + p.unit, error, object : yd4 {
                            override fun b(): Any { clearFields(); return Unit }
                        }, staged + tiers.filter { variant != null && it.variantId == variant.id }, onStage, 10)
                            .j(ed2.of(this), zf4.wrap(currentComposer), 0)
                    }
                },
                confirmButton = {
                    TextButton({
                        // Passes the staged list on and clears the fields; the button is enabled
                        // only with a variant, a unit and at least one staged tier.
                        CoroutineTask(productViewModel, pickedVariant as Any, variantDialog, variantTiers as Any, pickedUnit, 23).p(staged)
                        clearFields()
                    }, enabled = pickedVariant.value != null && pickedUnit.value != null && staged.isNotEmpty()) { Text("Simpan") }
                },
                dismissButton = { TextButton(close) { Text("Batal") } },
            )
        }
        // the first commit's tier dialog: ProductPricingScreens kind 10 (a new tier, saved through LazyActionTask case 4's
        // checks) or kind 9 (the tier being edited, through its default case); "Batal" clears the fields
        val edited = editing
        // each kind in its own group: their titles are literals the compiled code marks as never changing
        if (variantDialog.value != true && canUpdate) key(edited == null) {
            Column(Modifier.fillMaxWidth()) {
                ProductPricingScreens(minQty, maxQty, price, "Harga per " + p.unit, error, object : yd4 {
                    override fun b(): Any { clearFields(); return Unit }
                }, edited ?: tiers.filter { it.variantId == null }, if (edited == null) onSave else onUpdate, if (edited == null) 10 else 9)
                    .j(ed2.of(this), zf4.wrap(currentComposer), 0)
            }
        }
    }
}
