/*
 * Updates a customer taken from the request body, saving it only after a duplicate check on its
 * trimmed name and phone.
 */
package id.selberel.pos.sync.server

import id.selberel.pos.data.entity.Customer

import unnamed.u26

internal suspend fun SelberelSyncServer.handleUpdateCustomer(uri: String, session: u26): Any {
    val customerId = parseId(uri)
    val body = readBody(session)
    val customer = getJson(this).decode(Customer::class.java, body) as Customer
    // The URI id overrides any id in the body.
    val updatedCustomer = customer.copy(id = customerId)
    val phone = updatedCustomer.phone
    // A null phone becomes an empty string, so a null or blank phone skips the duplicate check.
    val normalizedPhone = phone?.trim() ?: ""
    // A non-blank phone number may not repeat another customer's name and phone pair
    if (!normalizedPhone.isBlank() && getCustomerDao(this).existsDuplicate(normalizedPhone, updatedCustomer.name.trim(), customerId)) {
        return errorResponse(13, "Sudah ada pelanggan dengan nama \"${updatedCustomer.name}\" dan nomor HP \"$normalizedPhone\"")
    }
    getCustomerDao(this).update(updatedCustomer)
    return successResponse("Customer updated")
}
