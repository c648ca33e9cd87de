package unnamed

import id.selberel.pos.data.dao.ProductDao
import id.selberel.pos.data.database.SelberelDatabase

/**
 * The product stock as PaymentStockReducer reaches it (`repository.dataSource.productDao.updateStock(id, -qty)`):
 * there updateStock takes a change, not the new stock as ProductDao.updateStock does.
 */
class ProductStockDeltas(private val dao: ProductDao) {
    val productDao: ProductStockDeltas get() = this

    /** Adds delta (negative for a sale) to the product's stored stock. */
    suspend fun updateStock(productId: Long, delta: Double) {
        val product = dao.getProductById(productId) ?: return
        dao.updateStockAt(productId, product.stock + delta, System.currentTimeMillis())
    }
}

val ProductRepository.dataSource: ProductStockDeltas get() = ProductStockDeltas(database.productDao)

/** The DAO names PaymentStockReducer uses: the batch table and the purchase-order items. */
fun SelberelDatabase.stockBatchDao() = productBatchDao()

fun SelberelDatabase.purchaseDao() = purchaseOrderItemDao()

fun SelberelDatabase.purchasePriceDao() = purchaseOrderItemDao()
