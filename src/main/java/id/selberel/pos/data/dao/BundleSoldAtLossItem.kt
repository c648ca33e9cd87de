package id.selberel.pos.data.dao

/** DAO result row: an active bundle priced under the cost of its components (BundleDao.getSoldAtLoss). */
data class BundleSoldAtLossItem(
    val bundleId: Long = 0L,
    val name: String = "",
    val price: Double = 0.0,
    val totalCost: Double = 0.0,
) {
    val loss: Double get() = totalCost - price
}
