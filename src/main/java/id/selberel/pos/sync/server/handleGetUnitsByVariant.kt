/*
 * Lists as JSON the product units found for a variant id parsed from the path; a non-numeric id is
 * queried as 0 instead of failing.
 */
package id.selberel.pos.sync.server

import unnamed.b0

internal suspend fun SelberelSyncServer.handleGetUnitsByVariant(uri: String): Any {
    val variantId = uri.b0().toLongOrNull() ?: 0L

    val db = SelberelSyncServer.database(this@handleGetUnitsByVariant)
    val units = db.productUnitDao().findByVariant(variantId)
    return jsonResponse(units)
}
