package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

// Gson type token for the upcoming debts list
private class GetUpcomingDebtsWithCustomerType : TypeToken<List<SyncApiClient.UpcomingDebtResponse>>()
