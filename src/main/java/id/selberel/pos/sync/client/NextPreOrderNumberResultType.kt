/*
 * Captures the generic string-to-string map type as a Gson TypeToken, so its type parameters are
 * kept for deserialization.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class NextPreOrderNumberResultType : TypeToken<Map<String, String>>()
