package unnamed

import id.selberel.pos.data.dao.ProductBatchDao
import id.selberel.pos.data.dao.ProductVariantDao
import id.selberel.pos.data.entity.ProductBatch
import java.text.SimpleDateFormat
import java.util.Date

// The names SupplierReturnService uses on ProductBatchDao, ProductVariantDao and SimpleDateFormat,
// each a join onto the member that does it.

suspend fun ProductBatchDao.getById(id: Long): ProductBatch? = awaitDecompiled { c -> getBatchOrNull(id, c) }

/** Sets one batch's quantity. */
suspend fun ProductBatchDao.updateQuantity(batchId: Long, quantity: Double) {
    awaitDecompiled<Any?> { c -> setQuantity(quantity, batchId, System.currentTimeMillis(), c) }
}

suspend fun ProductVariantDao.decreaseStock(variantId: Long, quantity: Double) = reduceStock(variantId, quantity)

fun SimpleDateFormat.formatNow(): String = format(Date())
