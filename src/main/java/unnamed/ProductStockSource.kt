package unnamed

import kotlinx.coroutines.CoroutineScope

/** Where PosDataCoroutine case 6 reads a product's stock from (tracked or not). */
interface ProductStockSource {
    suspend fun stockOf(productId: Long, trackStock: Boolean): ProductStockResult
}

/** A product's stock as PosDataCoroutine case 6 publishes it. */
data class ProductStockResult(val productId: Long, val quantity: Double)

/** The IO block of PosDataCoroutine case 6: the product's stock from the source. */
class StockQuery(
    private val source: ProductStockSource,
    private val productId: Long,
    private val trackStock: Boolean,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = source.stockOf(productId, trackStock)
}
