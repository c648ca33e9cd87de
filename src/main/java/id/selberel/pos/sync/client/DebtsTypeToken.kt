/*
 * Holds the List<CustomerDebt> type so Gson can deserialize a typed list of debts.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.CustomerDebt

class DebtsTypeToken : TypeToken<List<CustomerDebt>>()
