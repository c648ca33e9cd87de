package unnamed

import kotlinx.coroutines.CoroutineScope

/** PosActionRunner case 20's load of a product with its variants and units; the states it fills are not recovered. */
class ProductLoadJob(
    completion: Any?, first: MutableValue<Any?>, second: MutableValue<Any?>, units: ProductUnitRepository,
    variants: ProductVariantRepository, products: ProductRepository, productId: Long?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
