/*
 * Captures SyncApiClient.CreateExpenseResponse for Gson; subclassing TypeToken keeps the type at
 * runtime.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class CreateExpenseResponseType : TypeToken<SyncApiClient.CreateExpenseResponse>()
