/*
 * Names SyncApiClient.CreateOpenOrderResponse as Gson's target through TypeToken's superclass
 * argument.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class CreateOpenOrderResponseType : TypeToken<SyncApiClient.CreateOpenOrderResponse>()
