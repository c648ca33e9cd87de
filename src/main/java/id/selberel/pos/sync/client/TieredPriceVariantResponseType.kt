package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

// Reuse TieredPriceResponse shape for variant endpoint
class TieredPriceVariantResponseType : TypeToken<SyncApiClient.TieredPriceResponse>()
