/*
 * Each lookup reads from the local database or, when useRemote is set, from the sync API client.
 * If no API client is available, the function returns null, or syncProducts returns without doing
 * anything. Remote failures also come back as null through getOrNull. syncProductUnitId first
 * resolves a product's base unit and then prices it through fetchUnitPriceAtTime. syncProducts
 * fills per-product variant and unit caches held in Compose state.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import id.selberel.pos.data.dao.ProductDao
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// KasirScreen top-level functions: building the customer query, fetching prices and product
// lookups from the local database or the sync API, and syncing product maps into state.

suspend fun fetchUnitPrice(
    useRemote: Boolean,
    dependencies: AppDependencies,
    calc: PriceCalculator2,
    unitId: Long,
    qty: Double,
    variantId: Long? = null
): Double? {
    // The remote branch calls calculateTieredPrice with null as its third argument, where
    // fetchUnitPriceAtTime passes a timestamp.
    return if (!useRemote) {
        calc.priceDao.getUnitPrice(unitId, qty, variantId)
    } else {
        val repository = dependencies.syncManager.getApiClient() ?: return null
        repository.calculateTieredPrice(unitId, qty, null).getOrNull()
    }
}

suspend fun fetchUnitPriceAtTime(
    useRemote: Boolean,
    dependencies: AppDependencies,
    calc: PriceCalculator2,
    unitId: Long,
    timestamp: Long,
    qty: Double
): Double? {
    return if (!useRemote) {
        // This DAO method takes its arguments in the order qty, unitId, timestamp, which differs
        // from the order of getUnitPrice.
        calc.priceDao.getUnitPriceAt(qty, unitId, timestamp)
    } else {
        val repository = dependencies.syncManager.getApiClient() ?: return null
        repository.calculateTieredPrice(unitId, qty, timestamp).getOrNull()
    }
}

suspend fun findProductByCode(
    useRemote: Boolean,
    dependencies: AppDependencies,
    productRepository: ProductRepository,
    code: String
): Product? {
    return if (!useRemote) {
        (productRepository.database.productDao as ProductDao).getProductByBarcode(code)
    } else {
        val repository = dependencies.syncManager.getApiClient() ?: return null
        repository.getProductByBarcode(code).getOrNull()
    }
}

suspend fun findProductById(
    useRemote: Boolean,
    dependencies: AppDependencies,
    productRepository: ProductRepository,
    id: Long
): Product? {
    return if (!useRemote) {
        productRepository.getProductById(id)
    } else {
        val repository = dependencies.syncManager.getApiClient() ?: return null
        repository.getProductById(id).getOrNull()
    }
}

suspend fun findProductUnit(
    useRemote: Boolean,
    dependencies: AppDependencies,
    repository: ProductUnitRepository,
    id: Long
): ProductUnit? {
    return if (!useRemote) {
        // Unlike the other local lookups here, this one is wrapped in Dispatchers.IO so it runs
        // off the caller's dispatcher.
        withContext(Dispatchers.IO) {
            repository.findUnitById(id)
        }
    } else {
        val api = dependencies.syncManager.getApiClient() ?: return null
        api.getUnitById(id).getOrNull()
    }
}

suspend fun findProductVariant(
    useRemote: Boolean,
    dependencies: AppDependencies,
    repository: ProductVariantRepository,
    id: Long
): ProductVariant? {
    return if (!useRemote) {
        repository.getVariantById(id)
    } else {
        val api = dependencies.syncManager.getApiClient() ?: return null
        api.getVariantById(id).getOrNull()
    }
}

suspend fun syncProductUnitId(
    useRemote: Boolean,
    dependencies: AppDependencies,
    repository: ProductUnitRepository,
    calc: PriceCalculator2,
    productId: Long,
    timestamp: Long,
    qty: Double
): Double? {
    val unitOne = if (!useRemote) {
        // Both branches may yield null for a product without a base unit. The remote branch also
        // yields null on a failed call.
        repository.getBaseUnit(productId)
    } else {
        val repository = dependencies.syncManager.getApiClient() ?: return null
        repository.getBaseUnit(productId).getOrNull()
    }

    // A missing base unit ends the chain with null before any price lookup is made.
    val unitId = unitOne?.id ?: return null
    return fetchUnitPriceAtTime(useRemote, dependencies, calc, unitId, timestamp, qty)
}

suspend fun syncProducts(
    dependencies: AppDependencies,
    variantState: MutableState<Map<Long, List<ProductVariant>>>,
    unitState: MutableState<Map<Long, List<ProductUnit>>>,
    items: List<Product>
) {
    val repository = dependencies.syncManager.getApiClient() ?: return

    // Both maps are copied so that new map objects can be assigned back to the states in one step
    // at the end.
    val mutableMap = variantState.value.toMutableMap()
    val mutableMap2 = unitState.value.toMutableMap()
    var changed = false

    for (product in items) {
        // Variants are fetched only for products flagged hasVariants that are not yet cached.
        // Units are fetched for every uncached product. A failed call leaves the id absent, so the
        // next call retries it.
        if (product.hasVariants
            && !mutableMap.containsKey(product.id)
        ) {
            repository.getVariantsByProduct(product.id).onSuccess { name ->
                mutableMap.put(product.id, name)
                changed = true
            }
        }
        if (!mutableMap2.containsKey(product.id)) {
            repository.getUnitsByProduct(product.id).onSuccess { name ->
                mutableMap2.put(product.id, name)
                changed = true
            }
        }
    }
    // State is written only if some fetch succeeded. For example, if every product is already
    // cached, neither state changes.
    if (changed) {
        variantState.value = mutableMap
        unitState.value = mutableMap2
    }
}

fun buildCustomerQuery(
    customerIdState: MutableState<Long?>,
    walkInNameState: MutableState<String?>
): String {
    val stringBuilder = StringBuilder()
    val value = customerIdState.value
    if (value != null) {
        // The fragment starts with "&", so callers append it to a query that already has a
        // parameter.
        stringBuilder.append("&customerId=$value")
    }
    val str = walkInNameState.value
    // A blank walk-in name is treated as absent. For example, customer 7 with the name "A B" gives
    // "&customerId=7&walkInName=A%20B".
    val str2 = if ((str != null) && (!str.isBlank())) str else null
    if (str2 != null) {
        stringBuilder.append("&walkInName=${Uri.encode(str2)}")
    }
    return stringBuilder.toString()
}
