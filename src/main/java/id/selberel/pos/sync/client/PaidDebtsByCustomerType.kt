/*
 * Captures List<CustomerDebt> as a TypeToken; it has the same type argument as OverdueDebtsType.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.CustomerDebt

class PaidDebtsByCustomerType : TypeToken<List<CustomerDebt>>()
