package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

// Gson type token for the store settings response
private class GetStoreSettingsType : TypeToken<SyncApiClient.StoreSettings>()
