package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

// Gson type token for the total outstanding deposit response
private class GetTotalOutstandingDepositResultType : TypeToken<SyncApiClient.TotalOutstandingResponse>()
