package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.CustomerDebt
import id.selberel.pos.data.entity.StockHistory

class SyncApiClient {

    suspend fun getStockHistory(): Result<List<StockHistory>> {
        val params = mutableListOf<String>()
        params.add("limit=0")
        params.add("offset=0")
        // params always holds two entries, so the query string is always "?limit=0&offset=0".
        val queryString = if (params.isNotEmpty()) "?" + params.joinToString("&") else ""
        // The anonymous TypeToken subclass keeps the List element type at runtime for Gson.
        return get("/api/stock-history$queryString", object : TypeToken<List<StockHistory>>() {})
    }

    suspend fun getUnpaidDebts(): Result<List<CustomerDebt>>
        = get("/api/debts/unpaid", object : TypeToken<List<CustomerDebt>>() {})
}
