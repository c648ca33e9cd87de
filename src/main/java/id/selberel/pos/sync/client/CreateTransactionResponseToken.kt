package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

/**
 * Keeps the generic type so Gson can deserialize CreateTransactionResponse.
 */
class CreateTransactionResponseToken : TypeToken<SyncApiClient.CreateTransactionResponse>() {
}
