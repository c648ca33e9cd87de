/*
 * Lets Gson parse JSON into SyncApiClient.CheckoutResponse via the TypeToken supertype argument.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class CheckoutResponseType     : TypeToken<SyncApiClient.CheckoutResponse>()
