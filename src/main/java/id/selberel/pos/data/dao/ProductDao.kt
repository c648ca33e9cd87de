package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.Product
import kotlinx.coroutines.flow.Flow

/** Room DAO; its hand-written generated-shape implementation is ProductDao_Impl. */
interface ProductDao {
    suspend fun insert(product: Product): Long

    suspend fun update(product: Product): Unit

    suspend fun getProductById(id: Long): Product?

    suspend fun getProductByBarcode(barcode: String): Product?

    suspend fun findByName(name: String): Product?

    suspend fun countProducts(): Int

    suspend fun updatePriceAndTimestamp(id: Long, purchasePrice: Double, updatedAt: Long): Unit

    suspend fun updateStockAt(id: Long, stock: Double, updatedAt: Long): Unit

    suspend fun getCategoryProductCounts(): List<CategoryProductCount>

    /** The products of a deleted category keep no category. */
    suspend fun clearCategory(categoryId: Long, updatedAt: Long): Unit

    /** Active products whose name, barcode or SKU contains [query] (all when blank), of one category or all (null), by name, one page. */
    suspend fun searchActive(query: String, categoryId: Long?, limit: Int, offset: Int): List<Product>

    /** Products whose name, barcode or SKU matches [query] (all when blank), of one category or all (null), active or non-active or both (null), by name. */
    suspend fun search(query: String, categoryId: Long?, active: Boolean?): List<Product>

    /** Every active product, by name. */
    suspend fun getAllActive(): List<Product>

    /** Products bought on purchase orders, and products sold, each counted once. */
    suspend fun countPurchased(): Int

    suspend fun countSold(): Int

    /** Active products at or under their minimum stock (a minimum set), by name. */
    suspend fun getLowStock(): List<Product>

    /** Active products selling below cost (selling price under purchase price), by name. */
    suspend fun getLossMaking(): List<Product>

    /** One column of one product, with updatedAt (the bulk edits). */
    suspend fun updateSellingPrice(id: Long, sellingPrice: Double, updatedAt: Long): Unit

    suspend fun updateCategory(id: Long, categoryId: Long?, updatedAt: Long): Unit

    suspend fun updateMinStock(id: Long, minStock: Double, updatedAt: Long): Unit

    suspend fun updateActive(id: Long, isActive: Boolean, updatedAt: Long): Unit

    /** The product's stock movements, newest first. */
    suspend fun getStockHistory(productId: Long): List<id.selberel.pos.data.entity.StockHistory>

    /** The quantity of the product sold (sale lines). */
    suspend fun sumSold(productId: Long): Double

    /** The suppliers the product was ordered from, and the customers it was sold to, newest first. */
    suspend fun getSupplierHistory(productId: Long): List<ProductSupplierHistory>

    suspend fun getCustomerHistory(productId: Long): List<ProductCustomerHistory>

    /** Every sale line of the product (customerId 0 for a walk-in sale), newest first. */
    suspend fun getSaleLines(productId: Long): List<ProductCustomerHistory>

    /** Other names callers use for getProductById / getProductByBarcode. */
    suspend fun getById(id: Long): Product? = getProductById(id)

    suspend fun findById(id: Long): Product? = getProductById(id)

    suspend fun findByBarcode(barcode: String): Product? = getProductByBarcode(barcode)

    /** Sets the stock (absolute value) and stamps updatedAt with the current time. */
    suspend fun updateStock(id: Long, stock: Double) = updateStockAt(id, stock, System.currentTimeMillis())
}
