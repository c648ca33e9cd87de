/*
 * Casts productId to one of three types, chosen by storeId. Case 0 scrolls a pager to page userId
 * and case 1 returns purchased minus sold, clamped at zero. Any other value scrolls by an index
 * relative to the current one.
 */
package unnamed

internal class ProductStockDiffCollector(
    private val storeId: Int,
    private val productId: Any,
    private val userId: Int,
) {
    suspend fun run(): Any? = when (storeId) {
        0 -> {
            val p = productId as StockSource
            p.pager.scrollToPage(userId)
            Unit
        }
        1 -> {
            val p = productId as ProductRepository
            val purchased = p.local.productDao.countPurchased()
            val sold = p.local.productDao.countSold()
            (purchased - sold).coerceAtLeast(0)
        }
        else -> {
            val p = productId as IconSource
            val category = p.state
            val color = p.spec
            // Example: userId 10 and current index 7 give 3. Smaller userIds give negative
            // offsets.
            val localIndex = userId - category.info.currentIndex()
            scrollByIndex(category, localIndex, color)
            Unit
        }
    }
}
