/*
 * Prefills the product form's state holders from a stored product so that it can be saved as a new
 * copy, and does nothing for a new product. run loads the product by id, writes its name and
 * product first, then the text fields, category and flags. It then fills either the variant forms
 * with per-variant unit prices or the simple price tiers, depending on the product's variant flag.
 * It marks the variant mode last.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.VariantFormLogic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductCopyLoader(
    private val isNew: Boolean,
    private val productId: Long?,
    private val productRepository: ProductRepository,
    private val unitRepository: ProductUnitRepository,
    private val variantRepository: ProductVariantRepository,
    private val nameState: MutableState<String?>,
    private val productState: MutableState<Product?>,
    private val copyNameState: MutableState<String>,
    private val stockState: MutableState<String>,
    private val quantityState: MutableState<String>,
    private val unitNameState: MutableState<String>,
    private val costState: MutableState<String>,
    private val priceState: MutableState<String>,
    private val bulkPriceState: MutableState<String>,
    private val context: Context,
    private val options: List<*>,
    private val displayTextState: MutableState<String>,
    private val categoryIdState: MutableState<Long?>,
    private val categoriesState: State<List<Category>>,
    private val categoryNameState: MutableState<String>,
    private val trackStockState: MutableState<Boolean?>,
    private val flagOneState: MutableState<Boolean?>,
    private val flagTwoState: MutableState<Boolean?>,
    private val flagThreeState: MutableState<Boolean?>,
    private val variantFormsState: MutableState<List<ProductVariant>>,
    private val unitFormsState: MutableState<List<WholesaleUnit>>,
    private val variantsEnabledState: MutableState<Boolean>,
    private val purchasePricesState: MutableState<Map<String, Double>>,
    private val sellPricesState: MutableState<Map<String, Double>>,
    private val variantDraftsState: MutableState<List<PriceTierSpec>>,
    private val hasVariantsState: MutableState<Boolean>,
    private val isVariantProductState: MutableState<Boolean?>
) {
    suspend fun run(scope: CoroutineScope) {
        if (isNew) return

        // COPY MODE (load existing product, visual copy)
        if (productId != null && nameState.value == null) {
        val p = productRepository.getById(productId) ?: return
        nameState.value = p.name
        productState.value = p            // set AFTER name
        copyNameState.value = "${p.name.trim()} (Salinan)"
        stockState.value = "0"
        val q = p.quantity
        // Whole quantities drop the decimal part: 3.0 becomes "3", while 2.5 stays "2.5".
        quantityState.value = if (q % 1.0 == 0.0) q.toInt().toString() else q.toString()
        // A product without stock tracking whose unit is "-" or blank shows "pcs"; any other unit
        // is kept as stored.
        unitNameState.value = if (!p.isActive && (p.unit == "-" || p.unit.isBlank())) "pcs" else p.unit
        // The formatted amount loses "Rp " and the dot separators, so "Rp 15.000" becomes "15000"
        // for the input field.
        costState.value = CurrencyFormatter.format(p.cost).replace("Rp ", "").replace(".", "")
        priceState.value = CurrencyFormatter.format(p.price).replace("Rp ", "").replace(".", "")
        // A null bulk price leaves the field empty.
        bulkPriceState.value = p.bulkPrice?.let {
            CurrencyFormatter.format(it.toDouble()).replace("Rp ", "").replace(".", "")
        } ?: ""

        displayTextState.value = displayText(context, options, p.code)
        categoryIdState.value = p.categoryId
        // If no loaded category matches the id, categoryNameState keeps its previous value.
        categoriesState.value.find { it.id == p.categoryId }?.let { categoryNameState.value = it.name }
        trackStockState.value = p.isActive
        flagOneState.value = p.flagOne
        flagTwoState.value = p.flagTwo
        flagThreeState.value = p.flagThree

        // Load units (satuan) untuk copy - KHUSUS getByProductId (BUKAN variant)
        val unitsList = unitRepository.getByProductId(p.id)
        // Only active, non-base units with no parent count as wholesale units for the copy.
        val allWholesaleUnits = unitsList.filter { !it.isBase && it.parentId == null && it.isActive }

        if (p.isVariant) {
            // === VARIANT MODE COPY ===
            val variants = variantRepository.getByProductId(p.id)

            // staging dan tempid
            val staged = variants.map {
                // Each copied variant gets zero ids and stock and no barcode or SKU, and its code
                // is shown through displayText.
                it.copy(
                    id = 0L,
                    productId = 0L,
                    barcode = null,
                    sku = null,
                    stock = 0.0,
                    code = displayText(context, options, it.code)
                )
            }
            // The temporary ids assigned here become the variant half of each price-map key below.
            val finalVariants = VariantFormLogic.assignTempIdsToVariants(staged)
            variantFormsState.value = finalVariants

            val unitForms = allWholesaleUnits.map {
                // Each wholesale unit gets a fresh temporary id, and its rate becomes the
                // conversion amount.
                WholesaleUnit(tempId = VariantFormLogic.nextTempId(), name = it.name, conversionAmount = it.rate)
            }
            unitFormsState.value = unitForms
            variantsEnabledState.value = true

            // Prefill purchase/sell untuk variant
            val purchaseMap = mutableMapOf<String, Double>()
            val sellMap = mutableMapOf<String, Double>()

            // Old and new variants are paired by index, so this relies on finalVariants keeping
            // the order and size of variants.
            variants.forEachIndexed { index, oldVar ->
                val newVarUI = finalVariants[index]
                // ambil units variant lama
                val oldUnits = withContext(Dispatchers.IO) {
                    unitRepository.getByProductAndVariant(p.id, oldVar.id)
                }
                oldUnits.filter { !it.isBase }.forEach { ou ->
                    val des = VariantFormLogic.findVariantByName(ou.name, unitForms)
                    if (des != null) {
                        // The key joins the new variant's id with the unit form's temporary id,
                        // linking each price to one variant-and-unit cell.
                        val key = VariantFormLogic.entryKey(newVarUI.id, des.tempId)
                        val purchase = ou.purchasePrice
                        // A null price adds no entry, so that cell stays blank rather than zero.
                        if (purchase != null) purchaseMap[key] = purchase
                        val p1 = ou.price1
                        if (p1 != null) sellMap[key] = p1
                    }
                }
            }
            // setelah mapping purchase/sell
            purchasePricesState.value = purchaseMap
            sellPricesState.value = sellMap

        } else {
            // === SIMPLE MODE COPY ===
            variantDraftsState.value = allWholesaleUnits.map {
                // The order passed here is name, rate, purchase price, price2, then price1.
                PriceTierSpec(it.name, it.rate, it.purchasePrice, it.price2, it.price1)
            }
            // The tiers section is turned on only when at least one wholesale unit was copied.
            hasVariantsState.value = variantDraftsState.value.isNotEmpty()
        }

        // The variant mode flag is written after every other field has been filled.
        isVariantProductState.value = p.isVariant
        }
    }
}
