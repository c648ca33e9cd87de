/*
 * Gives Gson the full SyncApiClient.DebtStatsResponse type to read the response body into.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class DebtStatsTypeToken : TypeToken<SyncApiClient.DebtStatsResponse>()
