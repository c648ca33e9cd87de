/*
 * Captures List<CustomerDebtPayment> as a Gson TypeToken so the payment list keeps its element
 * type.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.CustomerDebtPayment

class DebtPaymentsByCustomerTypeToken : TypeToken<List<CustomerDebtPayment>>()
