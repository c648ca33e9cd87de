package id.selberel.pos.data.dao

/** DAO result row: active products per category (ProductDao.getCategoryProductCounts). */
data class CategoryProductCount(
    val categoryId: Long? = null,
    val count: Int = 0,
)
