/*
 * Returns every stored payment method, passed through the server's response conversion.
 */
package id.selberel.pos.sync.server

suspend fun handleGetPaymentMethods(server: SelberelSyncServer): Any? {
    val methods = server.paymentMethodDao().getAll()
    return server.toResponse(methods)
}
