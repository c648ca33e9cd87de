/*
 * Looks up a product by barcode, answering error code 16 when no product matches.
 */
package id.selberel.pos.sync.server

import unnamed.bj8

suspend fun handleGetProductByBarcode(uri: String, server: SelberelSyncServer): Any? {
    val barcode = bj8.b0(uri)
    val product = server.productDao().findByBarcode(barcode)
    return if (product != null) {
        server.toResponse(product)
    } else {
        server.errorResponse(16, "Product not found")
    }
}
