/*
 * Keeps the List<Expense> element type for Gson, which erasure would otherwise lose.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.Expense

class ExpensesTypeToken : TypeToken<List<Expense>>()
