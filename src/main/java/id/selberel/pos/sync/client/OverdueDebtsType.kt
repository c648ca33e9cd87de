/*
 * Captures List<CustomerDebt> as a Gson TypeToken so list elements decode as CustomerDebt.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.CustomerDebt

class OverdueDebtsType : TypeToken<List<CustomerDebt>>()
