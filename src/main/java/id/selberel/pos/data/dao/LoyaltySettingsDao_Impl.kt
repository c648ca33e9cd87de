/*
 * Reads and writes the loyalty settings table. getSettings looks up only the row with id 1 and
 * maps it through readLoyaltySettings, while save upserts a row inside a write transaction.
 */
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
          // No row yet gives null rather than default settings.
          if (_stmt.step()) readLoyaltySettings(_stmt) else null
        } finally {
          _stmt.close()
        }
      }

  /**
   * The key written is settings.id as given, not a fixed 1, so only a settings object whose id is
   * 1 is seen again by getSettings. INSERT OR REPLACE overwrites the existing row with that id.
   */
  override suspend fun save(settings: id.selberel.pos.data.entity.LoyaltySettings): Unit =
      performSuspending(__db, false, true) { _connection ->
        val _stmt = _connection.prepare("INSERT OR REPLACE INTO `loyalty_settings` (`id`,`isEnabled`,`pointsPerRupiah`,`pointsEarned`,`pointsToRedeem`,`redeemValuePerPoint`,`expiryDays`,`productFilterMode`,`filteredProductIds`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)")
        try {
          _stmt.bindLong(1, settings.id)
          // isEnabled is stored as 1 or 0, and expiryDays, an Int, is widened to Long for binding.
          _stmt.bindLong(2, if (settings.isEnabled) 1L else 0L)
          _stmt.bindLong(3, settings.pointsPerRupiah)
          _stmt.bindLong(4, settings.pointsEarned)
          _stmt.bindLong(5, settings.pointsToRedeem)
          _stmt.bindDouble(6, settings.redeemValuePerPoint)
          _stmt.bindLong(7, settings.expiryDays.toLong())
          _stmt.bindText(8, settings.productFilterMode)
          _stmt.bindText(9, settings.filteredProductIds)
          _stmt.bindLong(10, settings.updatedAt)
          // One step runs the insert; nothing is read back.
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }

  public companion object
}
