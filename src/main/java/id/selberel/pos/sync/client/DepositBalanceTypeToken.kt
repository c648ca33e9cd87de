/*
 * Gives Gson the full SyncApiClient.DepositBalanceResponse type to read the response body into.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class DepositBalanceTypeToken : TypeToken<SyncApiClient.DepositBalanceResponse>()
