package id.selberel.pos.sync.server

import unnamed.b0

internal suspend fun SelberelSyncServer.handleGetUnitByBarcode(uri: String): Any {
    // URLDecoder also turns '+' into a space, so barcodes containing spaces arrive intact.
    val barcode = java.net.URLDecoder.decode(uri.b0(), "UTF-8")

    val db = SelberelSyncServer.database(this@handleGetUnitByBarcode)
    val unit = db.productUnitDao().findByBarcode(barcode)
    return if (unit != null) {
        jsonResponse(unit)
    } else {
        errorResponse(16, "Unit not found")
    }
}
