/*
 * Gives Gson the full SyncApiClient.LoyaltyHistoryResponse type to read the response body into.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class LoyaltyHistoryTypeToken : TypeToken<SyncApiClient.LoyaltyHistoryResponse>()
