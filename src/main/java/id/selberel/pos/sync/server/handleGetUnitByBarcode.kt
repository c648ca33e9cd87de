package id.selberel.pos.sync.server

import unnamed.b0

internal suspend fun SelberelSyncServer.handleGetUnitByBarcode(uri: String): Any {
    // NanoHTTPD has already decoded the path, so the last segment is the barcode as sent.
    val barcode = uri.b0()

    val db = SelberelSyncServer.database(this@handleGetUnitByBarcode)
    val unit = db.productUnitDao().findByBarcode(barcode)
    return if (unit != null) {
        jsonResponse(unit)
    } else {
        errorResponse(16, "Unit not found")
    }
}
