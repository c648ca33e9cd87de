package unnamed

/** The tier-price lookup CartItemEditor is given (resolveTierPrice, a suspend (unitId, variantId, quantity) -> Double?). */
class StockBatchService(private val resolve: re4) {
    suspend fun price(unitId: Long?, variantId: Long, quantity: Double): Double? =
        awaitDecompiled { c -> resolve.g(unitId, variantId, quantity, c) }
}
