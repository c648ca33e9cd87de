package unnamed

import id.selberel.pos.data.dao.BundleSoldAtLossItem
import id.selberel.pos.data.dao.CategoryProductCount
import id.selberel.pos.data.dao.ProductDao
import id.selberel.pos.data.dao.ProductVariantDao
import id.selberel.pos.data.dao.SoldAtLossItem
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.PriceTier
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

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
        val bundleDao = db.bundleDao()
        val priceTierDao = db.priceTierDao()
        val variantDao get() = productVariantDao
        fun productDao(): ProductDao = productDao
        fun productVariantDao() = productVariantDao
        fun productUnitDao() = productUnitDao
    }

    val database = Daos(db)
    val roomDatabase: SelberelDatabase = db
    val store: Daos get() = database
    val variantDao get() = database.productVariantDao
    val local: Daos get() = database
    val repository: Daos get() = database
    val stockDao get() = database.bundleDao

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
    /** Counts reloads, so a page read for an earlier filter or offset is dropped. */
    private var generation = 0

    fun setSearchText(text: String) { query = text }

    fun setFilterText(text: String) { filter = text }

    private fun categoryOf(filter: String): Long? = filter.toLongOrNull()

    /** Reloads the first page for this filter and search text. */
    suspend fun refreshProducts(filter: String, query: String) {
        val run = synchronized(this) { this.filter = filter; this.query = query; ++generation }
        val page = database.productDao.searchActive(query.trim(), categoryOf(filter), PAGE_SIZE, 0)
        synchronized(this) {
            if (run != generation) return
            loaded = page.size
            _products.value = page
            _hasMore.value = page.size == PAGE_SIZE
        }
    }

    suspend fun refresh() = refreshProducts(filter, query)

    /** refresh() as Java code calls it without a continuation: the reload runs on the IO dispatcher. */
    @JvmName("refresh")
    fun refreshLater() {
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { refresh() }
    }

    /** Appends the next page; false when there was nothing more. */
    suspend fun loadMore(): Boolean {
        val (run, from) = synchronized(this) { generation to loaded }
        val page = database.productDao.searchActive(query.trim(), categoryOf(filter), PAGE_SIZE, from)
        synchronized(this) {
            if (run != generation || from != loaded) return false
            loaded += page.size
            _products.value = _products.value + page
            _hasMore.value = page.size == PAGE_SIZE
        }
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

    /** The products of these ids, in the ids' order (an unknown id is left out). */
    suspend fun getByIds(ids: List<Long>): List<Product> = ids.distinct().mapNotNull { database.productDao.getProductById(it) }

    /** Active products at or under their minimum stock, and active products selling below cost. */
    suspend fun getLowStockProducts(): List<Product> = database.productDao.getLowStock()

    suspend fun getLossMakingProducts(): List<Product> = database.productDao.getLossMaking()

    /** The loss_making list's rows: the loss-making products, and the bundles priced under their components' cost. */
    suspend fun getSoldAtLoss(): List<SoldAtLossItem> = getLossMakingProducts().map { SoldAtLossItem(it) }

    suspend fun getBundlesSoldAtLoss(): List<BundleSoldAtLossItem> = database.bundleDao.getSoldAtLoss()

    /** The variants at or under their minimum stock (the low_stock list's variant rows). */
    suspend fun getLowStockVariants(): List<ProductVariantDao.VariantWithProductInfo> = database.productVariantDao.getLowStockVariants()

    /** The bulk edits: one value onto every product of the ids. */
    suspend fun bulkUpdatePrice(ids: List<Long>, sellingPrice: Double) {
        val now = System.currentTimeMillis()
        ids.distinct().forEach { database.productDao.updateSellingPrice(it, sellingPrice, now) }
    }

    suspend fun bulkUpdateCategory(ids: List<Long>, categoryId: Long?) {
        val now = System.currentTimeMillis()
        ids.distinct().forEach { database.productDao.updateCategory(it, categoryId, now) }
    }

    suspend fun bulkUpdateMinStock(ids: List<Long>, minStock: Double) {
        val now = System.currentTimeMillis()
        ids.distinct().forEach { database.productDao.updateMinStock(it, minStock, now) }
    }

    /** Prices by id: products' selling prices (and their base units'), variants' prices and units' selling prices (the bulk price edit). */
    suspend fun updatePrices(productPrices: Map<Long, Double>, variantPrices: Map<Long, Double>, unitPrices: Map<Long, Double>) {
        val now = System.currentTimeMillis()
        productPrices.forEach { (id, price) ->
            database.productDao.updateSellingPrice(id, price, now)
            // case 4 saves a base unit's price as its product's, so the base unit keeps it (as edit_product saves it)
            database.productUnitDao.findBaseUnit(id)?.let { database.productUnitDao.update(it.copy(sellingPrice = price, updatedAt = now)) }
        }
        variantPrices.forEach { (id, price) -> database.productVariantDao.updatePriceAt(price, id, now) }
        unitPrices.forEach { (id, price) ->
            val unit = database.productUnitDao.getById(id) ?: return@forEach
            database.productUnitDao.update(unit.copy(sellingPrice = price, updatedAt = now))
        }
    }

    suspend fun bulkUpdateStatus(ids: List<Long>, isActive: Boolean) {
        val now = System.currentTimeMillis()
        ids.distinct().forEach { database.productDao.updateActive(it, isActive, now) }
    }

    /** The product's report: stock movements, sale lines and the quantity sold; its suppliers and customers. */
    suspend fun getStockHistory(productId: Long) = database.productDao.getStockHistory(productId)

    suspend fun getSaleLines(productId: Long) = database.productDao.getSaleLines(productId)

    suspend fun getSoldQuantity(productId: Long): Double = database.productDao.sumSold(productId)

    suspend fun getSupplierHistory(productId: Long) = database.productDao.getSupplierHistory(productId)

    suspend fun getCustomerHistory(productId: Long) = database.productDao.getCustomerHistory(productId)

    suspend fun getCategories() = database.categoryDao.getAll()

    /** A product's quantity tiers (price_tier_form), lowest quantity first. */
    suspend fun getPriceTiers(productId: Long): List<PriceTier> = database.priceTierDao.getByProduct(productId)

    /** Range-tier counts by product id (price_tier_products). */
    suspend fun getPriceTierCounts(): Map<Long, Int> =
        database.priceTierDao.getTierCounts(false).associate { it.productId to it.tierCount }

    /**
     * Saves a tier. The cashier prices tiers through the product's base unit (the first commit's applyWholesalePrice),
     * which the product's save writes only with extra units: a product without variants and without one gets it here,
     * built from the product's own fields as the first commit's openBaseUnitDialog builds it.
     */
    suspend fun addPriceTier(tier: PriceTier): Long {
        val product = database.productDao.getProductById(tier.productId)
        if (product != null && !product.hasVariants && database.productUnitDao.findBaseUnit(product.id) == null) {
            database.productUnitDao.insert(ProductUnit(productId = product.id, unitName = product.unit.ifBlank { "pcs" }, conversionRate = 1.0,
                isBaseUnit = true, sellingPrice = product.price, purchasePrice = product.costPrice, creditPrice = product.creditPrice))
        }
        return database.priceTierDao.insert(tier)
    }

    suspend fun updatePriceTier(tier: PriceTier) = database.priceTierDao.update(tier)

    suspend fun deletePriceTier(tier: PriceTier) = database.priceTierDao.delete(tier)

    /** How many whole bundles its components' stock makes (StockOpnameLoader.loadBundleCounts). */
    suspend fun getAvailableCount(bundle: id.selberel.pos.data.dao.BundleWithItems): Double =
        database.bundleDao.getBundleStock(bundle.bundle.id)

    companion object {
        const val PAGE_SIZE = 50
    }
}
