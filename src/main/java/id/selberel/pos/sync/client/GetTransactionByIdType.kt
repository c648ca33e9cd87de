package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

// Gson type token for the transaction detail response
private class GetTransactionByIdType : TypeToken<SyncApiClient.TransactionDetailResponse>()
