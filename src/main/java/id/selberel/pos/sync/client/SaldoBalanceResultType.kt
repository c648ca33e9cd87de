/*
 * Supplies Gson with the Type of SyncApiClient.SaldoBalanceResponse via a TypeToken subclass.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class SaldoBalanceResultType : TypeToken<SyncApiClient.SaldoBalanceResponse>()
