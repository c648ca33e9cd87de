/*
 * Keeps the List<CustomerDebtPayment> element type past erasure so Gson can deserialize the list.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.CustomerDebtPayment

class DebtPaymentsTypeToken : TypeToken<List<CustomerDebtPayment>>()
