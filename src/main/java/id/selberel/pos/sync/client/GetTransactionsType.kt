package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.Transaction

// Gson type token for the transactions list
private class GetTransactionsType : TypeToken<List<Transaction>>()
