/*
 * Captures List<SyncApiClient.OverdueDebtResponse> as a Gson TypeToken, keeping the element type
 * for deserialization.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class OverdueDebtsWithCustomerType : TypeToken<List<SyncApiClient.OverdueDebtResponse>>()
