/*
 * Gives Gson the Type of a single SyncApiClient.OpenOrderWithItems through a TypeToken subclass.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class OpenOrderType : TypeToken<SyncApiClient.OpenOrderWithItems>()
