/*
 * Looks up one product by the id parsed from the uri, answering error code 16 when none exists.
 */
package id.selberel.pos.sync.server

suspend fun handleGetProduct(server: SelberelSyncServer, uri: String): Any? {
    val productId = server.parseId(uri)
    val product = server.productDao().findById(productId)
    return if (product != null) {
        server.toResponse(product)
    } else {
        server.errorResponse(16, "Product not found")
    }
}
