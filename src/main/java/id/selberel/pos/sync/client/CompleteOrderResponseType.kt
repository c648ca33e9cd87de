/*
 * Carries SyncApiClient.CompleteOrderResponse as the TypeToken type argument for Gson parsing.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class CompleteOrderResponseType : TypeToken<SyncApiClient.CompleteOrderResponse>()
