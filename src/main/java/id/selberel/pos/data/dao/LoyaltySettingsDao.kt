package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.LoyaltySettings

/** The loyalty programme's single settings row (id 1). */
interface LoyaltySettingsDao {
  /** null when the row does not exist yet. */
  suspend fun getSettings(): LoyaltySettings?

  /** Writes the row (id 1), replacing the one there. */
  suspend fun save(settings: LoyaltySettings)
}
