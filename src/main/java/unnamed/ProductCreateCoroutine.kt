/*
 * Saves a new product from form state and then leaves the screen. invoke first inserts the product
 * row, because every later write needs its id. It then takes one of two paths. With variants, it
 * saves the variant rows, per-variant stock batches and per-variant units. Without them, it saves
 * one initial batch, serial numbers and the base and additional units. Finally it hands the new id
 * to the previous screen, sets isSaved and navigates; any exception resets isSaving and is
 * reported instead.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import id.selberel.pos.data.dao.ProductDao
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductBatch
import id.selberel.pos.data.entity.ProductSerialNumber
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.util.SafeNavigation
import id.selberel.pos.util.VariantFormLogic
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a suspend function type taking a CoroutineScope, so it can be passed where such a
 * block is expected; the MutableState fields are read as values during invoke, and only isSaved
 * and isSaving are written.
 */
class ProductCreateCoroutine(
    val productRepository: ProductRepository,
    val product: Product,
    val adjustmentScope: AdjustmentScope,
    val productUnitRepository: ProductUnitRepository,
    val initialStock: Double,
    val initialCost: Double,
    val batchService: StockBatchViewModel,
    val context: Context,
    val baseUnitPrice: Double,
    val navController: NavController,
    val existingProductId: Long?,
    val errorHandler: ErrorHandler,
    val hasVariants: MutableState<Boolean>,
    val variants: MutableState<List<ProductVariant>>,
    val variantSupplierIds: MutableState<Map<Long, Long>>,
    val trackStock: MutableState<Boolean>,
    val variantUnits: MutableState<List<UnitEntry>>,
    val variantUnitPrices: MutableState<Map<String, Double>>,
    val variantUnitCosts: MutableState<Map<String, Double>>,
    val variantUnitBarcodes: MutableState<Map<String, String>>,
    val selectedSupplierId: MutableState<Long?>,
    val trackSerialNumber: MutableState<Boolean>,
    val serialNumbers: MutableState<List<String>>,
    val additionalUnits: MutableState<List<ProductUnitEntry>>,
    val baseUnitName: MutableState<String>,
    val isSaved: MutableState<Boolean>,
    val isSaving: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
      try {
          val productId = (productRepository.database.productDao as ProductDao).insert(product)
          // A true hasVariants with an empty list falls through to the no-variant path below.
          if (hasVariants.value && variants.value.isNotEmpty()) {
              val originalVariants = variants.value.toList()
              // Supplier ids are keyed by the variant's form id; a variant with no entry gets a
              // null supplier on its batch.
              val supplierIds = variantSupplierIds.value.toMap()
              val copiedVariants = originalVariants.map { variant ->
                  // Tracked stock is recorded through batches, so the saved variant starts at zero
                  VariantFormLogic.copyForForm(productId, variant).copy(
                      stock = if (trackStock.value && variant.stock > 0.0) 0.0 else variant.stock
                  )
              }
              val variantIds = adjustmentScope.repository.variantDao.insertAll(copiedVariants)
              // Pairs each original variant with its inserted id by position, so insertAll must
              // return ids in input order. The originals are used rather than the copies so the
              // pre-zero stock stays available for the batches.
              val savedVariants = originalVariants.zip(variantIds)
              if (trackStock.value) {
                  // Create per-variant batch stock when variants are created
                  for ((variant, variantId) in savedVariants) {
                      val stock = variant.stock
                      // Example: with trackStock on, a variant entered with stock 5.0 is saved
                      // with 0.0 and gets one batch of 5.0; with trackStock off it keeps 5.0 and
                      // gets no batch.
                      if (stock > 0.0) {
                          val batch = ProductBatch(
                              0L, productId, variantId, null, stock, stock,
                              supplierIds[variant.id], System.currentTimeMillis(),
                              variant.costPrice, null, 30, true,
                              "Stok awal saat varian dibuat"
                          )
                          batchService.batchRepository.insert(batch)
                      }
                  }
              }
              val units = variantUnits.value.toList()
              // With no units, neither product-level units nor variant-unit rows are written.
              if (units.isNotEmpty()) {
                  for (unit in units) {
                      // Shared units are saved once for the product, then expanded per variant in
                      // the loop below.
                      productUnitRepository.saveUnit(productId, unit.name, unit.conversion, unit.barcode)
                  }
                  val prices = variantUnitPrices.value.toMap()
                  val costs = variantUnitCosts.value.toMap()
                  val barcodes = variantUnitBarcodes.value.toMap()
                  for ((variant, variantId) in savedVariants) {
                      // Builds the unit entries for one variant from its form id, its own price,
                      // the shared unit list and the snapshotted price, cost and barcode maps.
                      val entries = VariantFormLogic.buildVariantItems(
                          variant.id, variant.price, units, prices, costs, barcodes, emptyMap()
                      )
                      for (entry in entries) {
                          productUnitRepository.saveVariantUnit(
                              productId, variantId, entry.name, entry.conversion,
                              entry.price, entry.costPrice, entry.barcode
                          )
                      }
                  }
              }
          } else {
              val stockQty = initialStock
              // Example: initialStock 3.0 with tracking on gives one batch of 3.0, and its id
              // links the serial numbers; with 0.0 no batch or serials are saved.
              if (stockQty > 0.0 && trackStock.value) {
                  // Create a batch record for initial stock when product has no variants
                  val batch = ProductBatch(
                      0L, productId, null, null, initialStock, initialStock,
                      selectedSupplierId.value, System.currentTimeMillis(),
                      initialCost, null, 30, true,
                      "Stok awal saat produk dibuat"
                  )
                  val batchId = batchService.batchRepository.insert(batch)
                  if (trackSerialNumber.value && serialNumbers.value.isNotEmpty()) {
                      val serialDao = SelberelDatabase.getDatabase(context).productSerialNumberDao()
                      val serials = serialNumbers.value.map {
                          // Each serial is trimmed before saving, so "A1 " is stored as "A1".
                          ProductSerialNumber(0L, productId, null, batchId, it.trim(), "IN_STOCK")
                      }
                      serialDao.insertAll(serials)
                  }
              } else if (trackSerialNumber.value && stockQty > 0.0 && serialNumbers.value.isNotEmpty()) {
                  val serialDao = SelberelDatabase.getDatabase(context).productSerialNumberDao()
                  val serials = serialNumbers.value.map {
                      ProductSerialNumber(0L, productId, null, null, it.trim(), "IN_STOCK")
                  }
                  serialDao.insertAll(serials)
              }
              // A base unit is written only when additional units exist; a blank base name is
              // saved as "pcs".
              if (additionalUnits.value.isNotEmpty()) {
                  val unitName = baseUnitName.value
                  productUnitRepository.saveBaseUnit(
                      productId, if (unitName.isBlank()) "pcs" else unitName, baseUnitPrice
                  )
                  for (unit in additionalUnits.value) {
                      productUnitRepository.addUnit(
                          productId, unit.name, unit.conversion, unit.price, unit.cost,
                          barcode = unit.barcode
                      )
                  }
              }
          }
          // Set before any pop, while the previous entry is still the caller; no previous entry
          // means nothing is set.
          navController.previousBackStackEntry?.savedStateHandle?.set("created_product_id", productId)
          isSaved.value = true
          // With an existing id, the current screen is popped and the detail route for the newly
          // inserted id is opened.
          if (existingProductId != null) {
              navController.popBackStack()
              navController.navigate("product_detail/$productId")
          } else {
              SafeNavigation.navigateBack(navController)
          }
      } catch (e: Exception) {
          // Only failure clears isSaving, so the form can be submitted again.
          isSaving.value = false
          ErrorReporter.report("Gagal menyimpan produk: ", e.message, errorHandler)
      }
  }
}
