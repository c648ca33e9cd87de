/*
 * Returns the product unit whose id is parsed from the path as JSON, or error 16 when none
 * matches; a non-numeric id is looked up as 0.
 */
package id.selberel.pos.sync.server

import unnamed.b0

internal suspend fun SelberelSyncServer.handleGetUnitById(uri: String): Any {
    val unitId = uri.b0().toLongOrNull() ?: 0L

    val db = SelberelSyncServer.database(this@handleGetUnitById)
    val unit = db.productUnitDao().findById(unitId)
    return if (unit != null) {
        jsonResponse(unit)
    } else {
        errorResponse(16, "Unit not found")
    }
}
