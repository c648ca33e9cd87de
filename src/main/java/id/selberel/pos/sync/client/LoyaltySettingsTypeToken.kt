/*
 * Supplies the LoyaltySettings type to Gson through the TypeToken superclass type argument.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.LoyaltySettings

class LoyaltySettingsTypeToken : TypeToken<LoyaltySettings>()
