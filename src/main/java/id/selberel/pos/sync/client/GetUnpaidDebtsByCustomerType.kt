package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.CustomerDebt

// Gson type token for a customer's unpaid debts list
private class GetUnpaidDebtsByCustomerType : TypeToken<List<CustomerDebt>>()
