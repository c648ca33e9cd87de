/*
 * Captures List<CustomerDebt> so Gson builds CustomerDebt elements instead of generic maps.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.CustomerDebt

class DebtsByCustomerTypeToken : TypeToken<List<CustomerDebt>>()
