/*
 * Product add and edit forms. ProductFormScreen keeps the whole form as remembered MutableState
 * values, fills them for a copy through ProductCopyLoader in a LaunchedEffect, and on save builds
 * a Product and hands it, with the state holders, to ProductCreateCoroutine. ProductEditScreen
 * loads one product, edits its name, barcode, prices, variant prices and extra units, and saves by
 * updating the product and its base unit, then applying VariantFormLogic.buildEditSavePlan to the
 * variants. Shared helpers parse comma-decimal numbers, format amounts, adapt suspend barcode
 * checks to the function types the form pieces take, and draw fields, checkbox rows and the unit
 * editor dialog.
 */
package id.selberel.pos.ui.screens.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.util.VariantFormLogic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BarcodeItem
import unnamed.ComposeFunction4
import unnamed.ComposeItemContent
import unnamed.LazyScope
import unnamed.DepositShortfallContent
import unnamed.PaymentActionRunnable
import unnamed.PaymentCallback
import unnamed.CoroutineScope
import unnamed.CoroutineTask
import unnamed.ErrorHandler
import unnamed.PackageDetailScreen
import unnamed.PriceTierSpec
import unnamed.ProductCopyLoader
import unnamed.ProductBatchContent
import unnamed.ProductCreateCoroutine
import unnamed.ProductOptionViewModel
import unnamed.ProductRepository
import unnamed.ProductUnitRepository
import unnamed.ProductVariantRepository
import unnamed.SerialNumberViewModel
import unnamed.SnapshotStateBox
import unnamed.StockBatchViewModel
import unnamed.StockFormLambda
import unnamed.UnitLabelContent2
import unnamed.VariantLoadAction
import unnamed.WholesaleUnit
import unnamed.b46
import unnamed.bs7
import unnamed.ed2
import unnamed.js2
import unnamed.loadProductVariants
import unnamed.qe4
import unnamed.toa
import unnamed.yd4
import unnamed.zf4

/**
 * Accepts a comma as decimal mark: "1,5" reads 1.5. Anything unparseable, including "" or
 * "1.000,5" (which becomes "1.000.5"), reads 0.0.
 */
private fun number(text: String): Double = text.replace(",", ".").trim().toDoubleOrNull() ?: 0.0

/**
 * Whole values print without ".0": 5.0 gives "5", 2.5 gives "2.5", and null gives "".
 */
private fun amountText(value: Double?): String =
    value?.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() } ?: ""

/** One of the first commit's unit-form pieces (UnitLabelContent2: labels, badges, icons). */
@Composable
private fun UnitPiece(kind: Int) {
    UnitLabelContent2(kind).m(zf4.wrap(currentComposer), 0)
}

/**
 * A single-line text field that reads and writes the given String state.
 */
@Composable
private fun Field(label: String, state: MutableState<String>) {
    OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
}

/** A number field over [value]: the text typed stays while it still reads as [value] ("1," on the way to "1,5", or cleared). */
@Composable
private fun NumberField(label: String, value: Double?, onValue: (Double) -> Unit) {
    // Remembered without a key, so the typed text outlives changes of value; the next line decides
    // whether it is still shown.
    val text = remember { mutableStateOf(amountText(value)) }
    // Shows the typed text while it parses to the current value, otherwise the formatted value.
    // With value 1.0, typing "1," parses to 1.0 and stays; if value becomes 2.0 elsewhere, "1," no
    // longer matches and "2" is shown. "" reads 0.0 and stays for a null or zero value.
    OutlinedTextField(if (number(text.value) == (value ?: 0.0)) text.value else amountText(value),
        { text.value = it; onValue(number(it)) }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
}

@Composable
private fun CheckRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    // The whole row toggles, and the Checkbox has a null onCheckedChange, so a tap is handled once
    // by the row.
    Row(Modifier.toggleable(checked, role = Role.Checkbox, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked, null)
        Text(label)
    }
}

/**
 * A duplicate check of a variant's generated code (VariantCodeGenerator's findDuplicate, a suspend
 * (code, variantId, index) -> String?): another variant of the form or a saved product or variant
 * holding the code.
 */
private fun duplicateCheck(db: SelberelDatabase, variants: MutableState<List<ProductVariant>>): ComposeFunction4 {
    // Returns where the code is already used, or null when it is free. The form's own list is
    // checked first, with no database query, then saved variants, then saved products.
    val check: suspend (String, Long?, Int) -> String? = { code, _, index ->
        when {
            // The variant's own index is skipped, so its current code does not count as a
            // duplicate of itself.
            variants.value.withIndex().any { (i, v) -> i != index && v.barcode == code } -> "form"
            db.productVariantDao().findByBarcode(code) != null -> "variant"
            db.productDao().getProductByBarcode(code) != null -> "product"
            else -> null
        }
    }
    @Suppress("UNCHECKED_CAST")
    val call = check as Function4<Any?, Any?, Any?, Any?, Any?>
    return object : ComposeFunction4 {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = call(p1, p2, p3, p4)
    }
}

/**
 * The saved-code check CoroutineTask case 12 starts (pz5, a suspend CoroutineScope.(code) -> Boolean): true when a
 * product other than [ownId] or a variant holds the code.
 */
private fun barcodeTaken(db: SelberelDatabase, ownId: Long?): qe4 {
    // A code is taken when a saved product other than ownId has it, or any saved variant has it.
    // With a null ownId, as in the add form, any product with the code counts.
    val check: suspend (Any?, String) -> Boolean = { _, code ->
        db.productDao().getProductByBarcode(code).let { it != null && it.id != ownId } || db.productVariantDao().findByBarcode(code) != null
    }
    @Suppress("UNCHECKED_CAST")
    val call = check as Function3<Any?, Any?, Any?, Any?>
    return qe4 { scope, code, c -> call(scope, code, c) }
}

/**
 * The product's own barcode field: the first commit's handler, CoroutineTask case 12, keeps the typed code, refuses one
 * the form's variants already have ("Barcode sudah digunakan") and checks it against what is saved; its label is the
 * first commit's "Barcode (Opsional)" (UnitLabelContent2 case 6).
 */
@Composable
private fun ProductBarcodeField(barcode: MutableState<String>, error: MutableState<String?>, variants: List<ProductVariant>,
                                check: qe4, scope: kotlinx.coroutines.CoroutineScope) {
    // Only the form's non-blank variant barcodes are passed on.
    val items = variants.mapNotNull { v -> v.barcode?.takeIf { it.isNotBlank() }?.let(::BarcodeItem) }
    // Rebuilt on each recomposition, so it sees the current variant list and the current check.
    val onChange = CoroutineTask(items, check, js2.of(scope), SnapshotStateBox.wrap(error) as Any, SnapshotStateBox.wrap(barcode), 12)
    // Typed text goes only through onChange; the field does not write barcode itself. The
    // supporting text appears only while error holds a message.
    OutlinedTextField(barcode.value, { onChange.p(it) }, Modifier.fillMaxWidth(), label = { UnitPiece(6) },
        isError = error.value != null, supportingText = error.value?.let { { Text(it) } }, singleLine = true)
}

/** The values of a comma-separated list, trimmed, blanks left out (as the first commit's "Buat n Varian" counts them). */
private fun optionValues(text: String): List<String> = text.split(",").map { it.trim() }.filter { it.isNotBlank() }

/**
 * The variant generator: two variant types with their comma-separated values; the button, labelled by the first
 * commit's PackageDetailScreen (its default case counts the combinations, "Buat n Varian"), makes one variant per
 * combination (the second type only when it is named), each with a temporary id as VariantFormLogic gives them.
 */
@Composable
private fun VariantGenerator(variants: MutableState<List<ProductVariant>>) {
    val type1 = remember { mutableStateOf("") }
    val values1 = remember { toa.d("") }
    val type2 = remember { toa.d("") }
    val values2 = remember { toa.d("") }
    Field("Tipe Varian 1", type1)
    OutlinedTextField(values1.value as String, { values1.value = it }, Modifier.fillMaxWidth(),
        label = { Text("Nilai Varian 1") }, placeholder = { Text("Merah, Biru") }, singleLine = true)
    OutlinedTextField(type2.value as String, { type2.value = it }, Modifier.fillMaxWidth(),
        label = { Text("Tipe Varian 2") }, singleLine = true)
    OutlinedTextField(values2.value as String, { values2.value = it }, Modifier.fillMaxWidth(),
        label = { Text("Nilai Varian 2") }, placeholder = { Text("S, M, L") }, singleLine = true)
    // Built once over the three holders, so the button label follows their values without being
    // rebuilt.
    val label = remember { PackageDetailScreen(values1, type2, values2, 13) }
    OutlinedButton({
        // A blank first type is named "Varian".
        val firstType = type1.value.trim().ifBlank { "Varian" }
        val secondType = (type2.value as String).trim()
        // Second values are ignored when the second type is blank, even if some are typed.
        val second = if (secondType.isBlank()) emptyList() else optionValues(values2.value as String)
        // One variant per pair of values: "Merah, Biru" with "S, M, L" makes 6 (Merah/S through
        // Biru/L); with no second type, the same first values make 2.
        val made = optionValues(values1.value as String).flatMap { first ->
            if (second.isEmpty()) listOf(ProductVariant(variant1Type = firstType, variant1Value = first))
            else second.map { ProductVariant(variant1Type = firstType, variant1Value = first, variant2Type = secondType, variant2Value = it) }
        }
        // Replaces the whole variant list, dropping edits made to earlier variants; nothing
        // changes when there are no first values.
        if (made.isNotEmpty()) variants.value = VariantFormLogic.assignTempIdsToVariants(made)
    }, Modifier.fillMaxWidth()) {
        label.invoke(bs7.of(this), zf4.wrap(currentComposer), 0)
    }
}

/**
 * add_product?initialName&copyFrom (ProductScreens case 17): the product form. A copy is filled by the
 * first commit's ProductCopyLoader; "Simpan" runs its ProductCreateCoroutine (the product, its variants
 * with their units and prices, the initial stock batches, serial numbers, the extra units of a product
 * without variants). Variants come from the variant generator (VariantGenerator, labelled by PackageDetailScreen); a
 * variant's "Generate Barcode" runs its VariantLoadAction (VariantCodeGenerator).
 */
@Composable
fun ProductFormScreen(navController: b46, initialName: String?, copyFrom: Long?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val db = remember { SelberelDatabase.getInstance(context) }
    val productRepository = remember { ProductRepository(db) }
    // viewModel() returns instances scoped to the current ViewModelStoreOwner, so they survive
    // recomposition.
    val unitRepository: ProductUnitRepository = viewModel()
    val variantRepository: ProductVariantRepository = viewModel()
    val optionViewModel: ProductOptionViewModel = viewModel()
    val batchViewModel: StockBatchViewModel = viewModel()
    val serialViewModel: SerialNumberViewModel = viewModel()

    val originalName = remember { mutableStateOf<String?>(null) }
    val original = remember { mutableStateOf<Product?>(null) }
    val name = remember { mutableStateOf(initialName ?: "") }
    val barcode = remember { mutableStateOf("") }
    val barcodeError = remember { mutableStateOf<String?>(null) }
    val stockText = remember { mutableStateOf("") }
    val minStockText = remember { mutableStateOf("") }
    val unitName = remember { mutableStateOf("pcs") }
    val costText = remember { mutableStateOf("") }
    val priceText = remember { mutableStateOf("") }
    val creditText = remember { mutableStateOf("") }
    val imagePath = remember { mutableStateOf("") }
    val categoryId = remember { mutableStateOf<Long?>(null) }
    val categories = remember { mutableStateOf<List<Category>>(emptyList()) }
    val categoryName = remember { mutableStateOf("") }
    // The four flags are nullable Booleans: null reads as checked for trackStock (?: true) and as
    // unchecked for the others (== true).
    val trackStock = remember { mutableStateOf<Boolean?>(true) }
    val decimal = remember { mutableStateOf<Boolean?>(false) }
    val serialFlag = remember { mutableStateOf<Boolean?>(false) }
    val activeFlag = remember { mutableStateOf<Boolean?>(true) }
    val variants = remember { mutableStateOf<List<ProductVariant>>(emptyList()) }
    val variantUnits = remember { mutableStateOf<List<WholesaleUnit>>(emptyList()) }
    val variantsEnabled = remember { mutableStateOf(false) }
    // Unit costs and prices are keyed by VariantFormLogic.entryKey(variantId, unitId), as the
    // variant section writes them.
    val unitCosts = remember { mutableStateOf<Map<String, Double>>(emptyMap()) }
    val unitPrices = remember { mutableStateOf<Map<String, Double>>(emptyMap()) }
    val extraUnits = remember { mutableStateOf<List<PriceTierSpec>>(emptyList()) }
    val hasExtraUnits = remember { mutableStateOf(false) }
    val isVariantProduct = remember { mutableStateOf<Boolean?>(null) }
    val serials = remember { mutableStateOf<List<String>>(emptyList()) }
    val expiryDate = remember { mutableStateOf<Long?>(null) }
    val datePickerShown = remember { mutableStateOf(false) }
    val serialError = remember { mutableStateOf<String?>(null) }
    val newUnitName = remember { mutableStateOf("") }
    val newUnitRate = remember { mutableStateOf("") }
    val newUnitPrice = remember { mutableStateOf("") }
    val newUnitError = remember { mutableStateOf<String?>(null) }
    val addingUnit = remember { mutableStateOf(false) }
    // Holds the index of the expanded unit row (read back as Int below) or null when every row is
    // collapsed.
    val expandedUnit = remember { mutableStateOf<Any?>(null) }
    val isSaved = remember { mutableStateOf(false) }
    val isSaving = remember { mutableStateOf(false) }

    // Keyed on copyFrom, so a different copy source reloads the form. Categories are loaded before
    // ProductCopyLoader runs, since it receives the categories holder; its first argument tells it
    // whether there is no copy source.
    LaunchedEffect(copyFrom) {
        categories.value = db.categoryDao().getAll()
        ProductCopyLoader(
            copyFrom == null, copyFrom, productRepository, unitRepository, variantRepository, originalName, original,
            name, stockText, minStockText, unitName, costText, priceText, creditText, context, emptyList<Any>(), imagePath,
            categoryId, categories, categoryName, trackStock, decimal, serialFlag, activeFlag, variants, variantUnits,
            variantsEnabled, unitCosts, unitPrices, extraUnits, hasExtraUnits, isVariantProduct,
        ).run(this)
    }

    // Validates serials, builds the Product from the form and launches ProductCreateCoroutine;
    // isSaving disables the button until the coroutine clears it.
    fun save() {
        // Variants count only when the toggle is on and the list is not empty; otherwise the
        // product is saved as a plain product.
        val withVariants = variantsEnabled.value && variants.value.isNotEmpty()
        val entered = serials.value.map { it.trim() }
        // Serials are checked only for serial-tracked products without variants: every entry must
        // be non-empty and unique after trimming, so ["A1", "A1 "] fails as a duplicate.
        if (serialFlag.value == true && !withVariants &&
            (entered.any { it.isEmpty() } || entered.toSet().size != entered.size)) {
            serialError.value = "Lengkapi serial number (tanpa ganda)"
            return
        }
        serialError.value = null
        isSaving.value = true
        // With variants, stock is the sum of variant stocks (3 + 2 gives 5); otherwise it is the
        // typed stock.
        val stock = if (withVariants) variants.value.sumOf { it.stock } else number(stockText.value)
        val tracked = trackStock.value ?: true
        // A blank barcode is stored as null, a blank credit price as null (otherwise parsed), and
        // a blank unit as "pcs".
        val product = Product(
            name = name.value.trim(), barcode = barcode.value.trim().ifBlank { null }, categoryId = categoryId.value, sellingPrice = number(priceText.value),
            purchasePrice = number(costText.value), creditPrice = creditText.value.takeIf { it.isNotBlank() }?.let(::number),
            stock = stock, minStock = number(minStockText.value), unit = unitName.value.ifBlank { "pcs" },
            imageUrl = imagePath.value.ifBlank { null }, isStockTracked = tracked, allowDecimalQuantity = decimal.value == true,
            hasVariants = withVariants, hasSerialNumber = serialFlag.value == true,
        )
        // Runs on Main with the built product and the form's holders; several arguments are fresh
        // holders created here rather than form state.
        scope.launch(Dispatchers.Main) {
            ProductCreateCoroutine(
                productRepository, product, optionViewModel, unitRepository, number(stockText.value), number(costText.value),
                batchViewModel, context, number(priceText.value), navController, copyFrom, ErrorHandler.INSTANCE,
                variantsEnabled, variants, mutableStateOf(emptyMap()), mutableStateOf(tracked), variantUnits, unitPrices,
                unitCosts, mutableStateOf<Map<String, String>>(emptyMap()), mutableStateOf(null),
                mutableStateOf(serialFlag.value == true), serials, extraUnits, unitName, isSaved, isSaving,
            ).invoke(this)
        }
    }

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(if (copyFrom != null) "Salin Produk" else "Tambah Produk", style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold)
        Field("Nama Produk", name)
        // barcodeTaken with a null own id: any saved product with the code counts as taken.
        ProductBarcodeField(barcode, barcodeError, variants.value, remember { barcodeTaken(db, null) }, scope)
        Field("Harga Jual", priceText)
        Field("Harga Beli", costText)
        // A null trackStock is shown as checked, matching how save reads it.
        CheckRow("Kelola Stok", trackStock.value ?: true) { trackStock.value = it }
        CheckRow("Lacak Serial Number / IMEI", serialFlag.value == true) { serialFlag.value = it }
        CheckRow("Produk Bervarian", variantsEnabled.value) { variantsEnabled.value = it }

        if (variantsEnabled.value) {
            // Remembered inside the if, so one code state and error are shared by every variant's
            // generate button and are reset when the section leaves composition.
            val codeState = remember { toa.d("") }
            val codeError = remember { toa.d(null) }
            VariantGenerator(variants)
            variants.value.forEachIndexed { index, variant ->
                val n = index + 1
                Text("Varian $n: ${variant.name}", fontWeight = FontWeight.Bold)
                // Replaces the variant at this index with a copy built from the variant captured
                // in this composition.
                fun update(changed: ProductVariant) {
                    variants.value = variants.value.toMutableList().also { it[index] = changed }
                }
                NumberField("Harga Varian $n", variant.price) { update(variant.copy(price = it)) }
                NumberField("Stok Varian $n", variant.stock) { update(variant.copy(stock = it)) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A cleared barcode is stored as null rather than "".
                    OutlinedTextField(variant.barcode ?: "", { update(variant.copy(barcode = it.ifBlank { null })) },
                        Modifier.weight(1f), label = { Text("Barcode Varian $n") }, singleLine = true)
                    IconButton({
                        val store = object : unnamed.Function1 {
                            override fun invoke(p1: Any?): Any? {
                                val changed = p1 as ProductVariant
                                // Stores the generated variant by matching its id, not its index,
                                // so a list changed meanwhile still gets the right entry.
                                variants.value = variants.value.map { if (it.id == changed.id) changed else it }
                                return Unit
                            }
                        }
                        // Each button passes its own index and variant, the form-wide duplicate
                        // check, the id-matching store and the shared code state.
                        VariantLoadAction(index, CoroutineScope.of(scope), duplicateCheck(db, variants), store, codeState,
                            codeError, variant).invoke()
                    }) { UnitPiece(8) }
                }
                variantUnits.value.forEach { unit ->
                    val key = VariantFormLogic.entryKey(variant.id, unit.id)
                    // Adds or overwrites that pair's price in the map.
                    NumberField("Harga ${unit.unitName} Varian $n", unitPrices.value[key]) { unitPrices.value = unitPrices.value + (key to it) }
                }
            }
        }
        // the first commit's stock section: stock, unit, the serial numbers of the initial stock, expiry date, threshold
        StockFormLambda(
            false, serialViewModel, null, navController, SnapshotStateBox.wrap(trackStock),
            SnapshotStateBox.wrap(variantsEnabled), SnapshotStateBox.wrap(stockText), SnapshotStateBox.wrap(unitName),
            SnapshotStateBox.wrap(serialFlag), SnapshotStateBox.wrap(serials), SnapshotStateBox.wrap(expiryDate),
            remember { java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale("id", "ID")) },
            SnapshotStateBox.wrap(datePickerShown), SnapshotStateBox.wrap(minStockText),
        ).j(ed2.of(this), zf4.wrap(currentComposer), 0)

        // Heading pieces of the unit section.
        Row(verticalAlignment = Alignment.CenterVertically) {
            UnitPiece(3)
            UnitPiece(4)
        }
        // Units as (name, conversion) pairs, taken from the variant units or the extra units
        // depending on the toggle; used for the empty message and the taken-name check.
        val units = if (variantsEnabled.value) variantUnits.value.map { it.unitName to it.conversionRate }
        else extraUnits.value.map { it.name to it.conversion }
        if (units.isEmpty()) UnitPiece(9)
        // the first commit's unit rows (ComposeItemContent kind 5): a tap expands the row (its details below the list),
        // "Hapus" drops the unit from the form's list
        val rowItems = if (variantsEnabled.value) variantUnits.value else extraUnits.value.map { WholesaleUnit(0L, it.name, it.conversion, 0) }
        // Writes the list back to whichever source is active, keeps hasExtraUnits in step with the
        // extra units being non-empty, and collapses the expanded row because indices may have
        // shifted.
        val onUnitsChange = object : unnamed.Function1 {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(p1: Any?): Any? {
                if (variantsEnabled.value) variantUnits.value = p1 as List<WholesaleUnit>
                else extraUnits.value = (p1 as List<PriceTierSpec>).also { hasExtraUnits.value = it.isNotEmpty() }
                expandedUnit.value = null
                return Unit
            }
        }
        // Gets the rows, the base unit name, the active source list, the write-back callback and
        // the expanded-row holder.
        val unitRows = ComposeItemContent(rowItems, unitName.value, if (variantsEnabled.value) variantUnits.value else extraUnits.value,
            onUnitsChange, SnapshotStateBox.wrap(expandedUnit), 5)
        // A LazyColumn inside a verticalScroll needs a bounded height; without heightIn it would
        // get infinite height constraints, which Compose rejects.
        LazyColumn(Modifier.heightIn(max = 240.dp)) {
            items(rowItems.size) { index -> unitRows.invoke(LazyScope.wrap(this), index, zf4.wrap(currentComposer), 0) }
        }
        (expandedUnit.value as Int?)?.let { rowItems.getOrNull(it) }?.let { unit ->
            if (variantsEnabled.value) variants.value.forEachIndexed { i, v ->
                Text("Varian ${i + 1}: ${amountText(unitPrices.value[VariantFormLogic.entryKey(v.id, unit.id)] ?: v.price)}")
            } else Text("Harga ${unit.unitName}: ${amountText(extraUnits.value.getOrNull(expandedUnit.value as Int)?.price)}")
        }
        // Opens the add-unit dialog.
        Button({ addingUnit.value = true }) { Text("Tambah") }
        if (addingUnit.value) {
            // the first commit's "Tambah Satuan Grosir" dialog: its title (UnitLabelContent2 case 13) and its form
            // (ProductBatchContent kind 0: name, units per unit against the base unit, price, the price hint); a name the
            // product already has is flagged
            val taken = newUnitName.value.trim().let { n ->
                n.isNotEmpty() && (units.any { it.first.equals(n, true) } || unitName.value.equals(n, true))
            }
            // Closes the dialog and clears its three inputs.
            val close = { addingUnit.value = false; newUnitName.value = ""; newUnitRate.value = ""; newUnitPrice.value = "" }
            // A name is taken when it matches an existing unit or the base unit, ignoring case:
            // with base "pcs", typing "PCS" disables Tambah.
            AlertDialog(
                onDismissRequest = close,
                title = { UnitPiece(13) },
                text = {
                    ProductBatchContent(taken, decimal.value == true, null, CoroutineScope.of(scope), SnapshotStateBox.wrap(newUnitName),
                        SnapshotStateBox.wrap(newUnitRate), ProductUnit(unitName = unitName.value, isBaseUnit = true),
                        SnapshotStateBox.wrap(newUnitPrice), SnapshotStateBox.wrap(newUnitError)).invoke(zf4.wrap(currentComposer), 0)
                },
                confirmButton = {
                    val rate = number(newUnitRate.value)
                    TextButton({
                        // With variants, the new unit gets id 0 and the whole list is renumbered
                        // by assignTempIdsToUnits; its prices are then entered per variant in the
                        // variant section.
                        if (variantsEnabled.value) {
                            variantUnits.value = VariantFormLogic.assignTempIdsToUnits(
                                variantUnits.value + WholesaleUnit(0L, newUnitName.value.trim(), rate, 0))
                        } else {
                            // Without variants, the unit keeps its own parsed price. Tambah is
                            // enabled only for a non-blank, untaken name with a rate above 0: "12"
                            // gives 12.0, while "" gives 0 and stays disabled.
                            extraUnits.value = extraUnits.value + PriceTierSpec(newUnitName.value.trim(), rate, null, null,
                                number(newUnitPrice.value))
                            hasExtraUnits.value = true
                        }
                        close()
                    }, enabled = newUnitName.value.isNotBlank() && !taken && rate > 0.0) { Text("Tambah") }
                },
                dismissButton = { TextButton(close) { Text("Batal") } },
            )
        }

        // The serial error from save is shown just above the button.
        serialError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Save needs a non-blank name, no pending barcode error and no save already running.
        Button({ save() }, Modifier.fillMaxWidth(), enabled = !isSaving.value && name.value.isNotBlank() && barcodeError.value == null) {
            Text(if (isSaving.value) "Menyimpan..." else "Simpan")
        }
    }
}

/**
 * The first commit's unit editor in a dialog: its body (DepositShortfallContent kind 0: "Nama Satuan", "Jumlah Isi per
 * Satuan" with its hint, the error line, "Hapus", which deletes through PaymentCallback kind 5) and its save
 * (PaymentActionRunnable kind 0: the name, then the quantity, more than 0 and not 1, then ProductUnitRepository.save).
 */
@Composable
private fun UnitEditorDialog(unit: ProductUnit, repository: ProductUnitRepository, name: MutableState<String>,
                             quantity: MutableState<String>, error: MutableState<String?>, close: () -> Unit) {
    // The close callback wrapped in the function type DepositShortfallContent takes.
    val done = yd4 { close(); Unit }
    AlertDialog(
        onDismissRequest = close,
        text = {
            DepositShortfallContent(unit, repository, done, SnapshotStateBox.wrap(name), SnapshotStateBox.wrap(error),
                SnapshotStateBox.wrap(quantity), number(quantity.value)).m(zf4.wrap(currentComposer), 0)
        },
        confirmButton = {
            TextButton({
                // The quantity goes in already parsed, and closing is handed over as a callback
                // for PaymentActionRunnable to call.
                PaymentActionRunnable(number(quantity.value), repository, unit, object : unnamed.Function0 {
                    override fun invoke(): Any { close(); return Unit }
                },
                    SnapshotStateBox.wrap(name), SnapshotStateBox.wrap(error)).run()
            }) { Text("Simpan") }
        },
        dismissButton = { TextButton(close) { Text("Batal") } },
    )
}

/**
 * edit_product/{productId} (ProductScreens case 18): the product's name and prices, its variants and
 * their unit prices as the first commit's loadProductVariants reads them. "Simpan" updates the product
 * and saves the variants through VariantFormLogic.buildEditSavePlan; "Salin Produk" opens the form as a copy.
 */
@Composable
fun ProductEditScreen(navController: b46, productId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val db = remember { SelberelDatabase.getInstance(context) }
    val productRepository = remember { ProductRepository(db) }
    val unitRepository: ProductUnitRepository = viewModel()
    val variantRepository: ProductVariantRepository = viewModel()
    val product = remember { mutableStateOf<Product?>(null) }
    val name = remember { mutableStateOf("") }
    val barcode = remember { mutableStateOf("") }
    val barcodeError = remember { mutableStateOf<String?>(null) }
    val priceText = remember { mutableStateOf("") }
    val costText = remember { mutableStateOf("") }
    val saved = remember { mutableStateOf<List<ProductVariant>>(emptyList()) }
    val variants = remember { mutableStateOf<List<ProductVariant>>(emptyList()) }
    val units = remember { mutableStateOf<List<ProductUnit>>(emptyList()) }
    val wholesale = remember { mutableStateOf<List<WholesaleUnit>>(emptyList()) }
    val unitPrices = remember { mutableStateOf<Map<String, Double>>(emptyMap()) }
    val unitCosts = remember { mutableStateOf<Map<String, Double>>(emptyMap()) }
    val unitBarcodes = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val loadingBarcodes = remember { mutableStateOf(false) }
    val variantBaseUnits = remember { mutableStateOf<Map<Long, ProductUnit>>(emptyMap()) }
    val editingUnit = remember { mutableStateOf<ProductUnit?>(null) }
    val deletingUnit = remember { mutableStateOf<ProductUnit?>(null) }
    val unitNameText = remember { mutableStateOf("") }
    val unitQtyText = remember { mutableStateOf("") }
    val unitError = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }
    // Fills the editor fields from the unit and clears the old error before setting editingUnit,
    // which opens the dialog.
    fun editUnit(unit: ProductUnit) {
        unitNameText.value = unit.unitName
        unitQtyText.value = amountText(unit.conversionRate)
        unitError.value = null
        editingUnit.value = unit
    }

    LaunchedEffect(productId) {
        // When no product is found, product stays null and the body keeps showing "Memuat...".
        val p = productRepository.getById(productId) ?: return@LaunchedEffect
        product.value = p
        name.value = p.name
        barcode.value = p.barcode ?: ""
        priceText.value = amountText(p.sellingPrice)
        costText.value = amountText(p.purchasePrice)
        // Variant products are loaded once through loadProductVariants. Other products collect an
        // invalidation flow on product_units and re-read the units on each change, so this effect
        // keeps running while the screen is shown.
        if (p.hasVariants) {
            loadProductVariants(variantRepository, unitRepository, units, wholesale, unitPrices, unitCosts, unitBarcodes,
                variants, loadingBarcodes, p, variantBaseUnits)
            // The variants as loaded become the baseline that buildEditSavePlan compares the edits
            // against.
            saved.value = variants.value
        } else {
            // the units as saved, again after each change (the unit editor's save and delete)
            db.invalidationTracker.createFlow("product_units").collect { units.value = unitRepository.getUnits(productId) }
        }
    }

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("Edit Produk", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        val p = product.value
        if (p == null) {
            Text("Memuat...")
            return@Column
        }
        Field("Nama Produk", name)
        // The product's own id is passed, so keeping its current barcode is not flagged as taken.
        ProductBarcodeField(barcode, barcodeError, variants.value, remember { barcodeTaken(db, productId) }, scope)
        Field("Harga Jual", priceText)
        Field("Harga Beli", costText)
        // Variant prices can be edited; each variant's wholesale unit prices are shown read-only.
        variants.value.forEachIndexed { index, variant ->
            val n = index + 1
            NumberField("Harga ${variant.name} ($n)", variant.price) { price ->
                variants.value = variants.value.toMutableList().also { it[index] = variant.copy(price = price) }
            }
            wholesale.value.forEach { unit ->
                unitPrices.value[VariantFormLogic.entryKey(variant.id, unit.id)]?.let {
                    Text("${unit.unitName} (${amountText(unit.conversionRate)}): ${amountText(it)}")
                }
            }
        }
        // Extra units are the non-base units not bound to a variant, listed only for products
        // without variants. A row reads like "dus = 12 pcs: 50000"; tapping it edits the unit, and
        // the icon asks to delete it.
        units.value.filter { !it.isBaseUnit && it.variantId == null && !p.hasVariants }.forEach {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("${it.unitName} = ${amountText(it.conversionRate)} ${p.unit}: ${amountText(it.sellingPrice)}",
                    Modifier.weight(1f).clickable { editUnit(it) })
                IconButton({ deletingUnit.value = it }) { UnitPiece(2) }
            }
        }
        // The dialog closes by clearing editingUnit.
        editingUnit.value?.let { UnitEditorDialog(it, unitRepository, unitNameText, unitQtyText, unitError) { editingUnit.value = null } }
        // Deletion waits for this confirmation and closes it once done.
        deletingUnit.value?.let { unit ->
            // the first commit's "Hapus Satuan?" confirmation (UnitLabelContent2 case 10) before its delete (PaymentCallback kind 5)
            val close = { deletingUnit.value = null }
            AlertDialog(onDismissRequest = close, title = { UnitPiece(10) }, text = { Text(unit.unitName) },
                confirmButton = { TextButton({ PaymentCallback(unitRepository, unit, yd4 { close(); Unit }, 5).b() }) { Text("Hapus") } },
                dismissButton = { TextButton(close) { Text("Batal") } })
        }
        // saving guards against a second tap while the first save runs.
        Button({
            if (saving.value) return@Button
            saving.value = true
            scope.launch(Dispatchers.Main) {
                // The parsed selling price goes into both the product and its base unit.
                val price = number(priceText.value)
                productRepository.updateProduct(p.copy(name = name.value.trim(), barcode = barcode.value.trim().ifBlank { null }, sellingPrice = price,
                    purchasePrice = number(costText.value), updatedAt = System.currentTimeMillis()))
                // Keeps the base unit's selling price equal to the product's.
                unitRepository.getBaseUnit(productId)?.let {
                    db.productUnitDao().update(it.copy(sellingPrice = price, updatedAt = System.currentTimeMillis()))
                }
                if (p.hasVariants) {
                    // Compares the loaded variants with the edited ones and splits them into
                    // updates, inserts and deletes.
                    val plan = VariantFormLogic.buildEditSavePlan(productId, saved.value, variants.value)
                    val dao = db.productVariantDao()
                    plan.toUpdate.forEach {
                        dao.update(it.id, it.sku, it.barcode, it.variant1Type, it.variant1Value, it.variant2Type, it.variant2Value,
                            it.price, it.purchasePrice, it.creditPrice, it.minStock, it.photo, it.productId)
                    }
                    if (plan.toInsert.isNotEmpty()) dao.insertAll(plan.toInsert)
                    // Removed variants are deleted through deleteWithUnits.
                    plan.toDelete.forEach { dao.deleteWithUnits(it.id) }
                }
                // Goes back only after every write above has returned.
                navController.popBackStack()
            }
        }, Modifier.fillMaxWidth(), enabled = barcodeError.value == null) { Text("Simpan") }
        // Opens the add form as a copy of this product.
        OutlinedButton({ navController.navigate("add_product?copyFrom=$productId") }, Modifier.fillMaxWidth()) {
            Text("Salin Produk")
        }
    }
}
