/*
 * Captures List<OpenOrderWithItems> as a Gson TypeToken so the element type is kept despite
 * erasure.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class OpenOrdersType : TypeToken<List<SyncApiClient.OpenOrderWithItems>>()
