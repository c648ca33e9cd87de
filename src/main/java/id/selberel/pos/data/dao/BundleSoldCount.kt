package id.selberel.pos.data.dao

/** DAO result row: bundles sold (distinct bundle instances in sales) per bundle (BundleDao.observeSoldCounts). */
data class BundleSoldCount(
    val bundleId: Long = 0L,
    val soldCount: Int = 0,
)
