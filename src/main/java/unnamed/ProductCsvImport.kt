/*
 * Imports a validated CSV result into the database. New categories are inserted first and their
 * generated ids kept by name. Each product group is then inserted with its variants, its units
 * (shared templates plus per-variant prices when variants exist, plain units otherwise) and its
 * batches or an opening stock entry. The validation result is read through `!!` throughout, so it
 * must stay non-null for the whole run. Both success and failure clear the importing flag and the
 * job reference, but only success passes the state to ImportFinisher.
 */
package unnamed

import androidx.compose.runtime.MutableState
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.Product
import id.selberel.pos.util.CSVHelper
import kotlinx.coroutines.Job
import java.util.ArrayList
import java.util.Locale

// Backs the CSV import confirmation: creates the new categories first, then inserts
// every product together with its variants, units and batches (or an opening stock entry).
internal suspend fun productCsvImport(
    errorHandler: ErrorDialogs,
    validationState: MutableState<CSVHelper.ValidationResult?>,
    database: PosDatabase,
    productRepository: ProductRepository,
    variantRepository: ProductVariantRepository,
    unitRepository: ProductUnitRepository,
    stockViewModel: StockBatchViewModel,
    isImporting: MutableState<Boolean>,
    importJob: MutableState<Job?>,
) {
    try {
        // Categories: name-only create; remembered so products can point at them.
        val categoryIdMap = mutableMapOf<String?, Long?>()
        for (catName in validationState.value!!.newCategories) {
            val catId = database.repository.categoryDao.insert(
                Category(name = catName)
            )
            // A repeated category name is inserted again, and the map keeps the last id.
            categoryIdMap[catName] = catId
        }

        var count = 0
        for (group in validationState.value!!.productGroups) {
            // Groups without a product are skipped and not counted.
            if (group.product == null) continue

            var targetCategoryId = group.product.categoryId
            // The group's category name overrides the product's categoryId only when that name was
            // created above; otherwise the existing id stays.
            if (group.categoryName != null && group.categoryName in categoryIdMap) {
                targetCategoryId = categoryIdMap[group.categoryName]
            }
            val finalProduct: Product? = if (targetCategoryId != group.product.categoryId) {
                group.product.copy(categoryId = targetCategoryId)
            } else {
                group.product
            }
            // A stock-tracked product without variants gets its stock from batches or
            // an opening stock entry, so it is inserted with zero stock.
            val promotesToTiers = finalProduct!!.trackStock && !finalProduct.hasVariants &&
                (group.batches.isNotEmpty() || finalProduct.stock > 0.0)
            // Captured before zeroing. Example: a stock-tracked product without variants, stock
            // 12.0 and no batches, is inserted with 0.0 and later gets addStock(12.0).
            val openingStock = finalProduct.stock
            val finalEcer = if (promotesToTiers) finalProduct.copy(stock = 0.0) else finalProduct
            // The returned id becomes the productId of every variant, unit and batch below.
            val productId = productRepository.repository.productDao.insert(finalEcer)
            count++

            val variantIds: List<Long> = if (group.variants.isNotEmpty()) {
                // The zip below pairs these ids with group.variants by position.
                variantRepository.repository.variantDao.insertAll(group.variants.map { variant ->
                    variant.copy(productId = productId)
                })
            } else {
                emptyList()
            }

            if (group.units.isNotEmpty() && variantIds.isNotEmpty()) {
                // Non-base units become templates priced per variant.
                val sharedUnits = group.units.filter { unit -> !unit.isBaseUnit }
                unitRepository.saveUnitTemplates(productId, sharedUnits.map { unit ->
                    ProductUnitTemplate(0L, unit.conversionQty, unit.name, unit.barcode)
                })
                // variantUnitPrices is indexed by variant position; a missing index falls back to
                // an empty map.
                variantIds.zip(group.variants).forEachIndexed { index, (variantId, variant) ->
                    val unitPrices = group.variantUnitPrices.getOrNull(index) ?: emptyMap()
                    val prices = ArrayList<VariantUnitPrice>()
                    for (unit in sharedUnits) {
                        // Names are normalised for lookup, so " Box " matches the key "box".
                        val key = unit.name.trim().lowercase(Locale.ROOT)
                        // Without a per-variant override, the unit's own price and cost apply.
                        val (price, costPrice) = unitPrices[key] ?: (unit.price to unit.costPrice)
                        // A unit with neither price is left out for this variant. A unit with only
                        // a cost still gets a row, priced at the variant's price.
                        if (price != null || costPrice != null) {
                            prices.add(
                                VariantUnitPrice(
                                    unit.name,
                                    unit.conversionQty,
                                    price ?: variant.price,
                                    costPrice,
                                    null,
                                    null
                                )
                            )
                        }
                    }
                    unitRepository.saveVariantUnitPrices(productId, variantId, prices)
                }
                // Base units are stored as ordinary unit rows, not as templates.
                group.units.filter { unit -> unit.isBaseUnit }.forEach { unit ->
                    unitRepository.insertUnit(unit.copy(productId = productId))
                }
            } else if (group.units.isNotEmpty()) {
                for (unit in group.units) {
                    unitRepository.insertUnit(unit.copy(productId = productId))
                }
            }

            // Batches take precedence; the opening stock entry is used only when the group has no
            // batches.
            if (group.batches.isNotEmpty()) {
                for (batch in group.batches) {
                    stockViewModel.batchDao.insert(batch.copy(productId = productId))
                }
            } else if (promotesToTiers && openingStock > 0.0) {
                // The cost comes from the original group product, and the reference is made unique
                // by the current time in milliseconds.
                stockViewModel.addStock(
                    productId,
                    openingStock,
                    group.product.costPrice,
                    "IMPORT-" + System.currentTimeMillis(),
                    "Import dari CSV"
                )
            }
        }

        val message = if (validationState.value!!.newCategories.isNotEmpty()) {
            "Berhasil import $count produk & ${validationState.value!!.newCategories.size} kategori baru"
        } else {
            "Berhasil import $count produk"
        }
        // Nothing is shown when no product was imported.
        if (count > 0) errorHandler.show(message)

        // Clear state
        isImporting.value = false
        importJob.value = null
        // Only reached on success; the catch below leaves the validation state as it is.
        ImportFinisher.finish(validationState)
    } catch (e: Exception) {
        // Same reset as on success, followed by the exception's message.
        isImporting.value = false
        importJob.value = null
        errorHandler.show("Gagal import: " + e.message)
    }
}
