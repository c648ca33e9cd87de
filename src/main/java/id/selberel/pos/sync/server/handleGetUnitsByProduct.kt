/*
 * Returns as JSON the list of units that findByProduct gives for the product id parsed from the
 * request path.
 */
package id.selberel.pos.sync.server

import unnamed.b0

/**
 * Get units by product.
 */
internal suspend fun SelberelSyncServer.handleGetUnitsByProduct(uri: String): Any {
    // A non-numeric id falls back to 0 rather than failing the request.
    val productId = uri.b0().toLongOrNull() ?: 0L

    val db = SelberelSyncServer.database(this@handleGetUnitsByProduct)
    val units = db.productUnitDao().findByProduct(productId)
    return jsonResponse(units)
}
