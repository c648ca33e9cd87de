/*
 * Gives Gson the Type of SyncApiClient.NextNumberResponse through an anonymous-style TypeToken
 * subclass.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class NextTransactionNumberResultType : TypeToken<SyncApiClient.NextNumberResponse>()
