/*
 * Computes a unit cost for each line of an expanded bundle checkout and returns the costs keyed
 * per variant or per product. A base cost comes from the database first and falls back to the cart
 * item. For batch-tracked products, the combined quantity of every matching cart line is drawn
 * from the batches in the order the DAO returns them, and the result is a weighted average.
 * Whether the average or the base cost is returned depends on the cost method, the average flag,
 * whether any drawn batch has an expiry date, and whether the base cost is positive.
 */
package unnamed

import android.content.Context
import id.selberel.pos.data.dao.ProductBatchDao
import id.selberel.pos.data.dao.ProductDao
import id.selberel.pos.data.dao.ProductVariantDao
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.util.BundleCheckout

internal class CartPriceLoader(
    private val context: Context,
    private val bundle: BundleCheckout.Expanded,
    private val costMethod: String,
    private val useAverage: Boolean,
) {
    suspend fun load(): Map<String, Double> {
        val db = SelberelDatabase.getInstance(context)
        val batchDao = db.productBatchDao()
        val variantDao = db.productVariantDao()
        val productDao = db.productDao()

        // Keys look like "variant_<id>" or "product_<id>". Lines that share a key get one map
        // entry, and the later line's value wins.
        return bundle.cartItems
            .associate { cartItem ->
                val key = cartItem.selectedVariant?.id?.let { "variant_$it" }
                    ?: "product_${cartItem.product.id}"

                val variantId = cartItem.selectedVariant?.id
                val basePrice = loadBasePrice(variantDao, productDao, cartItem, variantId)
                key to resolveUnitCost(batchDao, cartItem, variantId, basePrice)
            }
    }

    private suspend fun loadBasePrice(
        variantDao: ProductVariantDao,
        productDao: ProductDao,
        cartItem: CartItem,
        variantId: Long?,
    ): Double {
        // Precedence: the stored variant cost, then the cart's variant cost, then the stored
        // product cost, then the cart's product cost.
        return variantId?.let { id ->
            variantDao.getById(id)?.costPrice ?: cartItem.selectedVariant!!.costPrice
        } ?: productDao.getProductById(cartItem.product.id)?.costPrice ?: cartItem.product.costPrice
    }

    private suspend fun resolveUnitCost(
        batchDao: ProductBatchDao,
        cartItem: CartItem,
        variantId: Long?,
        basePrice: Double,
    ): Double {
        if (!cartItem.product.tracksBatches) return basePrice

        val batches = if (variantId != null) {
            batchDao.getBatchesByVariant(variantId)
        } else {
            batchDao.getActiveBatches(cartItem.product.id)
        }

        // Lines that share this item's variant or product draw from the same batches together.
        var remaining = bundle.cartItems
            .filter { it.selectedVariant?.id == variantId && (variantId != null || it.product.id == cartItem.product.id) }
            .sumOf { it.quantityInBaseUnit }
        var totalCost = 0.0
        var totalQty = 0.0
        var resolved = false

        // Takes quantity from the batches in order until the cart quantity is covered
        for (batch in batches) {
            if (remaining <= 0.0) break
            // Example: 10 units needed, batches of 4 at 1000 and 8 at 1200. It takes 4, then 6,
            // for a total cost of 11200 over 10 units, an average of 1120.
            val takeQty = minOf(remaining, batch.remainingQuantity)
            totalQty += takeQty
            totalCost += batch.costPrice * takeQty
            remaining -= takeQty
            if (batch.expiryDate != null) resolved = true
        }

        // If the batches run out early, the average covers only the quantity drawn. With no
        // batches at all, it equals basePrice.
        val avgCost = if (totalQty > 0.0) totalCost / totalQty else basePrice
        return if (costMethod == "fifo" || (resolved && useAverage) || basePrice <= 0.0) {
            avgCost
        } else {
            basePrice
        }
    }
}
