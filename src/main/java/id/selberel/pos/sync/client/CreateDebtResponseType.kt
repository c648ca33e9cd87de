/*
 * Binds Gson deserialization to SyncApiClient.CreateDebtResponse through this TypeToken subclass.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class CreateDebtResponseType   : TypeToken<SyncApiClient.CreateDebtResponse>()
