/*
 * Captures SyncApiClient.AddItemsResponse as a Gson type token for deserializing JSON.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class AddItemsResponseType     : TypeToken<SyncApiClient.AddItemsResponse>()
