/*
 * Captures List<PaymentMethod> as a Gson TypeToken so elements decode as PaymentMethod.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.PaymentMethod

class PaymentMethodsType : TypeToken<List<PaymentMethod>>()
