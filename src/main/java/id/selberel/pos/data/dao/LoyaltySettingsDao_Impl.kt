package id.selberel.pos.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** LoyaltySettingsDao on the Room runtime, in the shape Room's Kotlin code generation gives. */
class LoyaltySettingsDao_Impl(__db: RoomDatabase) : LoyaltySettingsDao {
  private val __db: RoomDatabase = __db

  override suspend fun getSettings(): id.selberel.pos.data.entity.LoyaltySettings? =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT `loyalty_settings`.`id` AS `id`, `loyalty_settings`.`isEnabled` AS `isEnabled`, `loyalty_settings`.`pointsPerRupiah` AS `pointsPerRupiah`, `loyalty_settings`.`pointsEarned` AS `pointsEarned`, `loyalty_settings`.`pointsToRedeem` AS `pointsToRedeem`, `loyalty_settings`.`redeemValuePerPoint` AS `redeemValuePerPoint`, `loyalty_settings`.`expiryDays` AS `expiryDays`, `loyalty_settings`.`productFilterMode` AS `productFilterMode`, `loyalty_settings`.`filteredProductIds` AS `filteredProductIds`, `loyalty_settings`.`updatedAt` AS `updatedAt` FROM loyalty_settings WHERE id = 1")
        try {
          if (_stmt.step()) readLoyaltySettings(_stmt) else null
        } finally {
          _stmt.close()
        }
      }

  public companion object
}
