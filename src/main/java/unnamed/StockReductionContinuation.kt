/*
 * Sums the base quantities of stock-tracked cart items per variant, then reduces each variant's
 * stock and writes stock history lines tagged with the invoice number. Each item's shown quantity
 * and unit are kept as a label, so the history reason can show how the total was made up. Stock is
 * taken first through the repository's reduceFifo. If that gives no allocations, the variant row
 * is reduced directly. A counter shared across all variants is added to each timestamp so that
 * history rows written in the same millisecond still differ and keep their insert order.
 */
package unnamed

import android.content.Context
import android.util.Log

import id.selberel.pos.data.dao.ProductDao
import id.selberel.pos.data.dao.ProductVariantDao
import id.selberel.pos.data.dao.StockHistoryDao
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.entity.StockHistory
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.util.PurchasePriceUpdateHelper
import id.selberel.pos.util.QuantityFormatter

suspend fun stockReductionContinuation(cartItems: ArrayList<CartItem>, contextdex: Context, stockBatchViewModel: StockBatchViewModel, idStore: Long, invoiceNumber: String) {
    var counter = 0L
    val variantQuantities = mutableMapOf<Long, Double>()
    val variantCartItems  = mutableMapOf<Long, CartGroup>()
    for (cartItem in cartItems) {
        // Items whose cart product does not track stock are skipped; tracked items must carry a
        // variant, or the !! below throws.
        if (!cartItem.product.trackStock) continue
        val variant    = cartItem.variant!!
        val idVariant  = variant.id
        val qty        = cartItem.baseQuantity
        // Example: two items of the same variant with base quantities 2 and 12 give a total of 14.
        variantQuantities[idVariant] = (variantQuantities[idVariant] ?: 0.0) + qty
        // The first item seen for a variant becomes its representative, which supplies the product
        // id, name and unit used below.
        if (variantCartItems[idVariant] == null) {
            variantCartItems[idVariant] = CartGroup(cartItem, mutableListOf())
        }
        // The label uses the quantity as entered, not the base quantity, with the chosen unit's
        // name or else the product unit.
        val unitLabel = if (cartItem.selectedUnit != null) {
            "${QuantityFormatter.format(cartItem.quantity)} ${cartItem.selectedUnit!!.unitName}"
        } else {
            "${QuantityFormatter.format(cartItem.quantity)} ${cartItem.product.unit}"
        }
        variantCartItems[idVariant]!!.labels.add(unitLabel)
    }
    val database = SelberelDatabase.getInstance(contextdex)
    for ((idVariant, totalQty) in variantQuantities) {
        val group        = variantCartItems[idVariant]!!
        val representIts = group.item
        val unitNames    = group.labels
        val variant      = representIts.variant!!
        val currentVariant: ProductVariant? = database.productVariantDao().getById(idVariant)
        val productDao: ProductDao = database.productDao()
        val product: Product? = productDao.getById(representIts.product.id)
        // Uses the product as stored now: it is skipped only if it exists and no longer tracks
        // stock; a missing product still counts as tracked.
        val isProductActive = product == null || product.trackStock
        if (!isProductActive) continue
        // Stock before the sale, read from the database with the cart's copy of the variant as
        // fallback; every history line starts from this value.
        val stockTotal = currentVariant?.stock ?: variant.stock
        val rincian = when {
            // Example: labels "1 Box" and "3 pcs", a total of 15 and unit pcs give " (1 Box + 3
            // pcs = 15 pcs)"; one label in the product unit gives "".
            unitNames.size > 1 || unitNames.any { !it.endsWith(representIts.product.unit) } -> {
                val detail = unitNames.joinToString(" + ")
                val qtVarian = QuantityFormatter.format(totalQty)
                val vntName = representIts.product.unit
                " ($detail = $qtVarian $vntName)"
            }
            else -> ""
        }
        // A StockException skips this variant completely, so no batch usage, purchase price update
        // or history is written for it.
        val allocations = try {
            stockBatchViewModel.repository.reduceFifo(totalQty, idVariant, representIts.product.id)
        } catch (e: StockException) {
            Log.e("PaymentConfirm",
                "FIFO insufficient stock for variant $idVariant: " +
                        "available=${e.available}, requested=${e.requested}. " +
                        "Skipping stock reduction to prevent desync.",
                e
            )
            continue
        }
        // Runs before the empty check, so it also gets null or empty allocations.
        StockBatchUsageRecorder.record(database, idStore, representIts.product.id, idVariant, allocations)
        val stockAfterFifo = database.productVariantDao().getById(idVariant)?.stock ?: 0.0
        PurchasePriceUpdateHelper(contextdex, database.productDao(), database.productVariantDao(), database.purchasePriceDao())
            .updatePurchasePrice(idVariant)
        if (!allocations.isNullOrEmpty()) {
            // One history entry per consumed batch, chaining the running stock
            var runningStock = stockTotal
            // Example: stock 20 and allocations of 5 and 3 give entries 20→15 and 15→12.
            for (allocation in allocations) {
                val stockAfter = runningStock - allocation.quantity
                val batchNumber = allocation.batchNumber
                val stockHistory = StockHistory(
                    productId    = representIts.product.id,
                    variantId    = idVariant,
                    variantName  = variant.name,
                    productName  = "${representIts.product.name} - ${variant.name}",
                    productUnit  = representIts.product.unit,
                    quantityChange = -allocation.quantity,
                    stockBefore  = runningStock,
                    stockAfter   = stockAfter,
                    reason       = "$invoiceNumber - Varian: ${variant.name}$rincian" +
                            (if (batchNumber != null) " - Batch: $batchNumber" else ""),
                    timestamp    = System.currentTimeMillis() + counter,
                    batchId      = allocation.batchId,
                    batchNumber  = allocation.batchNumber
                )
                val stockHistoryDao: StockHistoryDao = SelberelDatabase.getInstance(contextdex).stockHistoryDao()
                stockHistoryDao.insert(stockHistory)
                // Moves the next row's timestamp one millisecond later.
                counter++
                runningStock = stockAfter
            }
        } else {
            // No batches were consumed: reduce the variant stock directly
            val variantDao: ProductVariantDao = database.productVariantDao()
            // The variant's stock is reduced directly here, by the whole total in base units.
            variantDao.reduceStock(idVariant, totalQty)
            // The real balance is read back after the reduction; the computed value is used only
            // when the variant row is missing.
            val saldoData = database.productVariantDao().getById(idVariant)?.stock ?: (stockTotal - totalQty)
            val stockHistory = StockHistory(
                productId    = representIts.product.id,
                variantId    = idVariant,
                variantName  = variant.name,
                productName  = "${representIts.product.name} - ${variant.name}",
                productUnit  = representIts.product.unit,
                quantityChange = -totalQty,
                stockBefore  = stockTotal,
                stockAfter   = saldoData,
                reason       = "$invoiceNumber - Varian: ${variant.name}$rincian",
                timestamp    = System.currentTimeMillis() + counter
            )
            val stockHistoryDao: StockHistoryDao = SelberelDatabase.getInstance(contextdex).stockHistoryDao()
            stockHistoryDao.insert(stockHistory)
            counter++
        }
    }
}
