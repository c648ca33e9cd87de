/*
 * Subclassing TypeToken keeps the Map<String, Boolean> type arguments, which Gson reads despite
 * erasure.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

internal class BooleanMapType : TypeToken<Map<String, Boolean>>()
