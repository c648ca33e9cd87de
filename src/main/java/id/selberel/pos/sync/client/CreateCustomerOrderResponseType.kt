/*
 * Hands Gson the SyncApiClient.CreateCustomerOrderResponse type, read from the TypeToken
 * supertype.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class CreateCustomerOrderResponseType : TypeToken<SyncApiClient.CreateCustomerOrderResponse>()
