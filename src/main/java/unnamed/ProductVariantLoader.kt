/*
 * Loads a product's variants and units into form state, then builds per-variant price and barcode
 * maps keyed by variant and wholesale unit. Product-level units become the wholesale options. Each
 * variant's own units are then scanned: its variant unit is recorded, and non-variant units that
 * match a wholesale option by name add price and barcode entries. The maps are filled locally and
 * published together, and the barcode loading flag is cleared on both success and failure.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.util.VariantFormLogic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadProductVariants(
    variantRepository: ProductVariantRepository,
    unitRepository: ProductUnitRepository,
    productUnitsState: MutableState<List<ProductUnit>>,
    wholesaleUnitOptionsState: MutableState<List<WholesaleUnit>>,
    variantSellingPricesState: MutableState<Map<String, Double>>,
    variantCostPricesState: MutableState<Map<String, Double>>,
    variantBarcodeLabelsState: MutableState<Map<String, String>>,
    variantsState: MutableState<List<ProductVariant>>,
    isLoadingVariantBarcodesState: MutableState<Boolean>,
    productState: Product,
    variantUnitsState: MutableState<Map<Long, ProductUnit>>
) {
    try {
        // Variants and all units are published before the per-variant work, so they stay set even
        // if a later step throws.
        val variants = variantRepository.getVariantsByProduct(productState.id)
        variantsState.value = variants
        val allUnits = unitRepository.getUnitsByProduct(productState.id)
        productUnitsState.value = allUnits
        // A wholesale option is a unit that is neither a variant unit nor linked to a variant.
        val wholesaleOptions = allUnits
            .filter { !it.isVariantUnit && it.variantId == null }
            .map { unit ->
                WholesaleUnit(
                    id = unit.id,
                    unitName = unit.unitName,
                    conversionRate = unit.conversionRate,
                    isActive = unit.isActive,
                    barcode = unit.barcode
                )
            }
        wholesaleUnitOptionsState.value = wholesaleOptions
        isLoadingVariantBarcodesState.value = true
        val newVariantSellingPrices = mutableMapOf<String, Double>()
        val newVariantCostPrices = mutableMapOf<String, Double>()
        val newVariantLabels = mutableMapOf<String, String>()
        val variantUnitsMap = mutableMapOf<Long, ProductUnit>()
        // Each variant's units are fetched in turn on the IO dispatcher.
        variants.forEach { variant ->
            val variantUnits = withContext(Dispatchers.IO) {
                unitRepository.getUnitsByVariant(productState.id, variant.id)
            }
            variantUnits.forEach { unit ->
                if (unit.isVariantUnit && unit.variantId == variant.id) {
                    // If several matching variant units come back, the last one wins for that
                    // variant id.
                    variantUnitsMap[variant.id] = unit
                }
                // Only non-variant units are matched by name to a wholesale option. A match files
                // its prices under the variant and option ids, so each variant prices each
                // wholesale unit separately.
                val linkedVariant = if (!unit.isVariantUnit) {
                    VariantFormLogic.findVariantByName(unit.unitName, wholesaleOptions)
                } else null
                if (linkedVariant != null) {
                    val key = VariantFormLogic.entryKey(variant.id, linkedVariant.id)
                    unit.sellingPrice?.let { newVariantSellingPrices[key] = it.toDouble() }
                    unit.costPrice?.let { newVariantCostPrices[key] = it.toDouble() }
                    // Blank barcodes are skipped.
                    unit.barcode?.takeIf { it.isNotBlank() }?.let { newVariantLabels[key] = it }
                }
            }
        }
        variantSellingPricesState.value = newVariantSellingPrices
        variantCostPricesState.value = newVariantCostPrices
        variantBarcodeLabelsState.value = newVariantLabels
        variantUnitsState.value = variantUnitsMap
        isLoadingVariantBarcodesState.value = false
    } catch (e: Exception) {
        Log.e("ProductFormScreen", "Error loading variant data: ${e.message}")
        isLoadingVariantBarcodesState.value = false
    }
}
