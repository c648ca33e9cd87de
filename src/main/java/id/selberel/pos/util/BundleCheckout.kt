package id.selberel.pos.util

import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.model.BundleComponent
import id.selberel.pos.data.model.CartItem
import java.util.concurrent.ConcurrentHashMap

/**
 * A bundle in the cart: one line at the bundle's price (CartItem.isBundle) made of its components; at checkout the line
 * becomes one line per component (its product, variant and unit, quantity per bundle × bundles sold) carrying the
 * bundle's id, name, instance and index, each at its share of the bundle price (proportional to the components' normal
 * prices), so the sale's items and stock are the components'. Expanded is the cart as checkout reads it.
 */
object BundleCheckout {
    class Expanded(val items: List<CartItem>) {
        /** The name CartPriceLoader reads for the same list. */
        val cartItems: List<CartItem> get() = items
    }

    /** Components of each bundle as the first commit's bundleComponents resolved them (BundleViewModel.getBundleDetails). */
    private val resolved = ConcurrentHashMap<Long, List<BundleComponent>>()

    fun remember(bundleId: Long, components: List<BundleComponent>) {
        resolved[bundleId] = components
    }

    /** The bundle's components: resolved ones, else each item's product at its own price. */
    fun components(bundle: BundleWithItems, byId: Map<Long, Product>): List<BundleComponent> =
        resolved[bundle.bundle.id]?.takeIf { it.size == bundle.items.size } ?: bundle.items.mapNotNull { item ->
            val product = byId[item.productId] ?: return@mapNotNull null
            BundleComponent(product.id, product.name, item.quantity * item.conversionRate, null, item.variantName, null,
                product.sku, product.trackStock, product.price, product.costPrice, product.imageUri)
        }

    /** One cart line of [quantity] bundles at the bundle's price. */
    fun line(bundle: BundleWithItems, components: List<BundleComponent>, product: Product, quantity: Double): CartItem =
        CartItem(product, quantity, null, null, null, false, null, false, false, null, null, 1, false, null,
            "NONE", 0.0, 0.0, emptyList(), emptyList(), "", null, bundle.bundle.id, bundle.bundle.name, components,
            bundle.bundle.price, System.nanoTime(), null)

    /** Base quantity of [productId] that the cart's bundle lines take. */
    fun componentQuantity(cart: List<CartItem>, productId: Long): Double =
        cart.filter { it.isBundle }.sumOf { line ->
            line.bundleComponents.orEmpty().filter { it.productId == productId }
                .sumOf { it.quantity * (it.unit?.conversionRate ?: 1.0) * line.quantity }
        }

    /** The cart with each bundle line replaced by its component lines; other lines stay as they are. */
    suspend fun expand(cart: List<CartItem>, products: suspend (Long) -> Product?): List<CartItem> = cart.flatMap { line ->
        if (!line.isBundle) return@flatMap listOf(line)
        val components = line.bundleComponents.orEmpty()
        val normal = components.sumOf { it.unitPrice * it.quantity }
        val price = line.effectivePrice
        var allocated = 0.0
        components.mapIndexed { index, c ->
            val unitShare = when {
                index == components.lastIndex -> if (c.quantity > 0.0) (price - allocated) / c.quantity else 0.0
                normal > 0.0 -> Math.round(c.unitPrice * price / normal).toDouble()
                else -> Math.round(price / components.size / c.quantity).toDouble()
            }
            allocated += unitShare * c.quantity
            val product = products(c.productId) ?: Product(id = c.productId, name = c.name, sellingPrice = c.unitPrice,
                purchasePrice = c.costPrice, isStockTracked = c.trackStock)
            CartItem(product, c.quantity * line.quantity, c.unit, null, c.variant, false, null, false, false, null, null, 1,
                false, null, "NONE", 0.0, 0.0, emptyList(), emptyList(), "", unitShare, line.bundleId, line.bundleName,
                null, null, line.bundleInstanceId, index)
        }
    }
}
