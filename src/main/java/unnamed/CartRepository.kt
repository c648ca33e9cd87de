package unnamed

import id.selberel.pos.data.database.SelberelDatabase

/** The product list's barcode lookup: the product whose barcode, variant barcode or unit barcode is the code. */
class CartRepository(private val db: SelberelDatabase) {
    suspend fun findProductIdByBarcode(code: String): Long? {
        if (code.isBlank()) return null
        db.productDao().getProductByBarcode(code)?.let { return it.id }
        db.productVariantDao().findByBarcode(code)?.let { return it.productId }
        return db.productUnitDao().findByBarcode(code)?.productId
    }
}
