package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

// Gson type token for the shift summary response
private class GetShiftSummaryType : TypeToken<SyncApiClient.ShiftSummaryResponse>()
