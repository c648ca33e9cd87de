package id.selberel.pos.data.entity

/** Room entity of table `price_tiers` (columns in table order; annotations are not processed on this build). */
data class PriceTier(
    val id: Long = 0L,
    val productId: Long = 0L,
    val variantId: Long? = null,
    val qty: Double = 0.0,
    val maxQty: Double? = null,
    val price: Double = 0.0,
    val isActive: Boolean = true,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val isBundle: Boolean = false,
) {
    /** The compiled build's defaults constructor as Java calls it: a set bit of [mask] takes that field's default. */
    constructor(
        id: Long, productId: Long, variantId: Long?, qty: Double, maxQty: Double?, price: Double, isActive: Boolean,
        createdAt: Long, updatedAt: Long, isBundle: Boolean, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) 0L else id, if (mask and 2 != 0) 0L else productId, if (mask and 4 != 0) null else variantId,
        if (mask and 8 != 0) 0.0 else qty, if (mask and 16 != 0) null else maxQty, if (mask and 32 != 0) 0.0 else price,
        if (mask and 64 != 0) true else isActive, if (mask and 128 != 0) System.currentTimeMillis() else createdAt,
        if (mask and 256 != 0) System.currentTimeMillis() else updatedAt, if (mask and 512 != 0) false else isBundle,
    )

    companion object {
        /**
         * The compiled build's copy with defaults, in the shortened form Java calls (tier, id, variant id, qty, max qty,
         * price, updatedAt, mask): a set bit of [mask] keeps the tier's own value of that field.
         */
        @JvmStatic
        fun `copy$default`(
            tier: PriceTier, id: Long, variantId: Long?, qty: Double, maxQty: Double?, price: Double, updatedAt: Long, mask: Int,
        ): PriceTier = tier.copy(
            id = if (mask and 1 != 0) tier.id else id,
            variantId = if (mask and 4 != 0) tier.variantId else variantId,
            qty = if (mask and 8 != 0) tier.qty else qty,
            maxQty = if (mask and 16 != 0) tier.maxQty else maxQty,
            price = if (mask and 32 != 0) tier.price else price,
            updatedAt = if (mask and 256 != 0) tier.updatedAt else updatedAt,
        )
    }
}
