/*
 * Inserts per-customer prices through a positional bind adapter run in a write transaction on the
 * RoomDatabase, returning the new row id.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.CustomerPricing

/** CustomerPricingDao on the Room runtime, in the shape Room's Kotlin code generation gives. */
class CustomerPricingDao_Impl(__db: RoomDatabase) : CustomerPricingDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfCustomerPricing: EntityInsertAdapter<CustomerPricing> = object : EntityInsertAdapter<CustomerPricing>() {
    // nullif(?, 0) sends an id of 0 as NULL so SQLite assigns one, and OR REPLACE replaces a row
    // that conflicts on a unique key instead of failing.
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `customer_pricing` (`id`,`customerId`,`productId`,`variantId`,`price`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: CustomerPricing) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.customerId)
      statement.bindLong(3, entity.productId)
      // variantId is nullable, so a price set for a product with no variant is stored with NULL in
      // that column.
      val _tmpVariantId = entity.variantId
      if (_tmpVariantId == null) statement.bindNull(4) else statement.bindLong(4, _tmpVariantId)
      statement.bindDouble(5, entity.price)
      statement.bindLong(6, entity.createdAt)
      statement.bindLong(7, entity.updatedAt)
    }
  }

  override suspend fun insertPricing(pricing: CustomerPricing): Long =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfCustomerPricing.insertAndReturnId(_connection, pricing)
      }

  public companion object
}
