package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.Transaction

// Gson type token for a customer's transactions list
private class GetTransactionsByCustomerType : TypeToken<List<Transaction>>()
