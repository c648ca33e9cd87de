/*
 * Provides Gson with SyncApiClient.TieredPriceResponse, the type TieredPriceVariantResponseType
 * also captures.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class TieredPriceResponseType  : TypeToken<SyncApiClient.TieredPriceResponse>()
