/*
 * Captures List<CustomerDeposit> so Gson yields typed CustomerDeposit elements.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.CustomerDeposit

class DepositHistoryTypeToken : TypeToken<List<CustomerDeposit>>()
