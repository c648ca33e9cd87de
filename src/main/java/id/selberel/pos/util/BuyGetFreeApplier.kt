package id.selberel.pos.util

import id.selberel.pos.data.entity.BuyGetFreePromo
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.model.CartItem

/**
 * Buy-get-free promos on a cart, by the promo types the first commit's promo card states ("Beli N, gratis M (produk
 * sama)", "Beli N, gratis M (beda produk)", "Beli N + K, gratis M", "Min. belanja X, gratis M produk"): each time the
 * paid lines meet the promo, M of its free product join the cart as a free line (CartItem.isFreePromoItem, price 0,
 * "GRATIS"), at most maxUsagePerTransaction times (0: no limit).
 */
object BuyGetFreeApplier {
    /** The lines a promo counts: not free, not redemption, not bundle. */
    private fun paidLines(cart: List<CartItem>): List<CartItem> =
        cart.filter { !it.isFreePromoItem && !it.isRedemptionItem && !it.isBundle }

    private fun quantityOf(lines: List<CartItem>, productId: Long?, variantId: Long?): Double =
        if (productId == null) 0.0
        else lines.filter { it.product.id == productId && (variantId == null || it.selectedVariant?.id == variantId) }.sumOf { it.quantity }

    private fun times(quantity: Double, per: Int): Int = if (per <= 0) 0 else Math.floor(quantity / per + 1e-9).toInt()

    /** How many times [promo] applies to the cart's paid lines. */
    @JvmStatic
    fun timesApplied(promo: BuyGetFreePromo, cart: List<CartItem>): Int {
        val lines = paidLines(cart)
        val times = when (promo.promoType) {
            "SAME_PRODUCT", "DIFFERENT_PRODUCT" -> times(quantityOf(lines, promo.buyProductId, promo.buyVariantId), promo.buyQuantity)
            "COMBO_PRODUCT" -> minOf(
                times(quantityOf(lines, promo.buyProductId, promo.buyVariantId), promo.buyQuantity),
                times(quantityOf(lines, promo.buyProductId2, promo.buyVariantId2), promo.buyQuantity2),
            )
            "MIN_PURCHASE" -> {
                val subtotal = lines.sumOf { it.netTotal }
                if (promo.minPurchaseAmount > 0 && subtotal >= promo.minPurchaseAmount) Math.floor(subtotal / promo.minPurchaseAmount).toInt() else 0
            }
            else -> 0
        }
        return if (promo.maxUsagePerTransaction > 0) minOf(times, promo.maxUsagePerTransaction) else times
    }

    /** The product a promo gives: its free product (a same-product promo without one gives the bought product). */
    @JvmStatic
    fun freeProductId(promo: BuyGetFreePromo): Long =
        if (promo.freeProductId == 0L && promo.promoType == "SAME_PRODUCT") promo.buyProductId ?: 0L else promo.freeProductId

    /**
     * The cart with its free lines made anew: the other lines as they are, then one free line for each promo that
     * applies ([product] / [variant] look the free product up; a promo whose product is gone gives nothing).
     */
    @JvmStatic
    fun apply(
        cart: List<CartItem>, promos: List<BuyGetFreePromo>,
        product: (Long) -> Product?, variant: (Long) -> ProductVariant?,
    ): List<CartItem> {
        val kept = cart.filter { !it.isFreePromoItem }
        val free = promos.mapNotNull { promo ->
            val times = timesApplied(promo, kept)
            if (times <= 0 || promo.freeQuantity <= 0) return@mapNotNull null
            val freeProduct = product(freeProductId(promo)) ?: return@mapNotNull null
            val freeVariant = promo.freeVariantId?.let(variant)
            CartItem(
                freeProduct, (times * promo.freeQuantity).toDouble(), null, null, freeVariant, false, null, false,
                false, null, null, 1, true, promo.id, "NONE", 0.0, 0.0, emptyList(), emptyList(), "", null, null, null,
                null, null, null, null,
            )
        }
        return kept + free
    }
}
