/*
 * Captures the RedemptionPromosResponse type, nested in SyncApiClient, for Gson at runtime.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

internal class RedemptionPromosResponseType : TypeToken<SyncApiClient.RedemptionPromosResponse>()
