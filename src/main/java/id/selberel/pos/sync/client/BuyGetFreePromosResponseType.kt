/*
 * Captures the BuyGetFreePromosResponse type, nested in SyncApiClient, for Gson to read at
 * runtime.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

internal class BuyGetFreePromosResponseType : TypeToken<SyncApiClient.BuyGetFreePromosResponse>()
