package unnamed

import id.selberel.pos.data.dao.CategoryProductCount
import id.selberel.pos.data.dao.ProductDao
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The product catalogue over the products table: the cashier's list (search text, category
 * filter, pages of [PAGE_SIZE]), lookups by id and barcode, and new products.
 */
class ProductRepository(db: SelberelDatabase) {
    /** The DAOs the callers reach through `database` / `store`. */
    class Daos(db: SelberelDatabase) {
        val productDao: ProductDao = db.productDao()
        val productUnitDao = db.productUnitDao()
        val productVariantDao = db.productVariantDao()
        val categoryDao = db.categoryDao()
        val variantDao get() = productVariantDao
    }

    val database = Daos(db)
    val store: Daos get() = database
    val variantDao get() = database.productVariantDao

    private val _products = MutableStateFlow<List<Product>>(emptyList())
    val products: StateFlow<List<Product>> = _products
    private val _hasMore = MutableStateFlow(false)
    val hasMore: StateFlow<Boolean> = _hasMore

    /** The search text and the category filter (a category id as text, "" for all). */
    var query: String = ""
        private set
    var filter: String = ""
        private set
    private var loaded = 0

    fun setSearchText(text: String) { query = text }

    fun setFilterText(text: String) { filter = text }

    private fun categoryOf(filter: String): Long? = filter.toLongOrNull()

    /** Reloads the first page for this filter and search text. */
    suspend fun refreshProducts(filter: String, query: String) {
        this.filter = filter
        this.query = query
        val page = database.productDao.searchActive(query.trim(), categoryOf(filter), PAGE_SIZE, 0)
        loaded = page.size
        _products.value = page
        _hasMore.value = page.size == PAGE_SIZE
    }

    suspend fun refresh() = refreshProducts(filter, query)

    /** Appends the next page; false when there was nothing more. */
    suspend fun loadMore(): Boolean {
        val page = database.productDao.searchActive(query.trim(), categoryOf(filter), PAGE_SIZE, loaded)
        loaded += page.size
        _products.value = _products.value + page
        _hasMore.value = page.size == PAGE_SIZE
        return page.isNotEmpty()
    }

    suspend fun getProductById(id: Long): Product? = database.productDao.getProductById(id)

    suspend fun getById(id: Long): Product? = getProductById(id)

    suspend fun getProductByBarcode(barcode: String): Product? = database.productDao.getProductByBarcode(barcode)

    suspend fun getAllActive(): List<Product> = database.productDao.getAllActive()

    /** The product list: name, barcode or SKU matching [query], of a category or all (null), by status tab (0 all, 1 active, 2 non-active). */
    suspend fun searchProducts(query: String, categoryId: Long?, tab: Int): List<Product> =
        database.productDao.search(query.trim(), categoryId, when (tab) { 1 -> true; 2 -> false; else -> null })

    suspend fun countProducts(): Int = database.productDao.countProducts()

    suspend fun getCategoryCounts(): List<CategoryProductCount> = database.productDao.getCategoryProductCounts()

    /** Saves a new product and returns its id. */
    suspend fun insert(product: Product): Long = database.productDao.insert(product)

    suspend fun updateProduct(product: Product) = database.productDao.update(product)

    companion object {
        const val PAGE_SIZE = 50
    }
}
