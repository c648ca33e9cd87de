/*
 * Captures List<LoyaltyPointsHistory> so Gson yields typed LoyaltyPointsHistory elements.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.LoyaltyPointsHistory

class LoyaltyHistoryByCustomerTypeToken : TypeToken<List<LoyaltyPointsHistory>>()
