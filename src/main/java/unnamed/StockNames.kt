package unnamed

import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductBatch
import id.selberel.pos.data.entity.ProductVariant

// Other names the stock screens (loadStockHistory, loadBarcodeOptions) use for existing columns.

/** A batch's stock left (quantity) and its buy price (purchasePrice). */
val ProductBatch.remainingQuantity: Double get() = quantity
val ProductBatch.buyPrice: Double get() = purchasePrice

val Product.buyPrice: Double get() = purchasePrice

/** The variant's second option value ("L" of "Merah / L"). */
val ProductVariant.option: String? get() = variant2Value
