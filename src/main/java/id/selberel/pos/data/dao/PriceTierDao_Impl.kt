/*
 * Stores and queries quantity price tiers in price_tiers on a Room database. Three adapters built
 * in init handle whole-row insert, update and delete by id. The other methods prepare their own
 * statement, bind it, step it and close it in finally. Reads run read-only outside a transaction
 * and writes run inside one. getUnitPriceAt joins a product unit to its product's tiers to pick a
 * single price. The companion lets a caller that already holds a connection insert tiers on it.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import id.selberel.pos.data.entity.PriceTier

/** Hand-written in the shape Room 2.8 generates (no annotation processor on this build). */
public class PriceTierDao_Impl(__db: RoomDatabase) : PriceTierDao {
  private val __db: RoomDatabase

  /**
   * Shared by insert, insertAll and both companion functions, so every path writes the same ten
   * columns in the same order.
   */
  private val __insertAdapterOfPriceTier: EntityInsertAdapter<PriceTier>

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private val __updateAdapterOfPriceTier: EntityDeleteOrUpdateAdapter<PriceTier>

  /**
   * Deletes by id alone; the other fields of the tier passed in play no part.
   */
  private val __deleteAdapterOfPriceTier: EntityDeleteOrUpdateAdapter<PriceTier>

  init {
    this.__db = __db
    this.__insertAdapterOfPriceTier = object : EntityInsertAdapter<PriceTier>() {
      // An id of 0 is bound through nullif as NULL so SQLite picks the id; variantId and maxQty
      // may be stored as NULL.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `price_tiers` (`id`,`productId`,`variantId`,`qty`,`maxQty`,`price`,`isActive`,`createdAt`,`updatedAt`,`isBundle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PriceTier) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.productId)
        val _tmpVariantId: Long? = entity.variantId
        // A null variantId is stored as SQL NULL, which getUnitPriceAt treats as a tier that
        // applies to every variant.
        if (_tmpVariantId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpVariantId)
        }
        statement.bindDouble(4, entity.qty)
        val _tmpMaxQty: Double? = entity.maxQty
        // A null maxQty is stored as NULL, the open upper bound that getUnitPriceAt checks with IS
        // NULL.
        if (_tmpMaxQty == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpMaxQty)
        }
        statement.bindDouble(6, entity.price)
        statement.bindLong(7, if (entity.isActive) 1L else 0L)
        statement.bindLong(8, entity.createdAt)
        statement.bindLong(9, entity.updatedAt)
        // Booleans are written as 1 or 0 to match the isActive = 1 and isBundle = ? filters in the
        // queries.
        statement.bindLong(10, if (entity.isBundle) 1L else 0L)
      }
    }
    this.__updateAdapterOfPriceTier = object : EntityDeleteOrUpdateAdapter<PriceTier>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `price_tiers` SET `id` = ?,`productId` = ?,`variantId` = ?,`qty` = ?,`maxQty` = ?,`price` = ?,`isActive` = ?,`createdAt` = ?,`updatedAt` = ?,`isBundle` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PriceTier) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.productId)
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpVariantId)
        }
        statement.bindDouble(4, entity.qty)
        val _tmpMaxQty: Double? = entity.maxQty
        if (_tmpMaxQty == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpMaxQty)
        }
        statement.bindDouble(6, entity.price)
        statement.bindLong(7, if (entity.isActive) 1L else 0L)
        statement.bindLong(8, entity.createdAt)
        statement.bindLong(9, entity.updatedAt)
        statement.bindLong(10, if (entity.isBundle) 1L else 0L)
        // Parameter 11 is the WHERE id; parameter 1 sets id to the same value, so the row's id
        // never changes.
        statement.bindLong(11, entity.id)
      }
    }
    this.__deleteAdapterOfPriceTier = object : EntityDeleteOrUpdateAdapter<PriceTier>() {
      protected override fun createQuery(): String = "DELETE FROM `price_tiers` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PriceTier) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  public override suspend fun insert(tier: PriceTier): Long {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfPriceTier.insertAndReturnId(_connection, tier)
    }
  }

  /**
   * All rows are written inside one transaction, and the ids come back in the order of the input
   * list.
   */
  public override suspend fun insertAll(tiers: List<PriceTier>): List<Long> {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfPriceTier.insertAndReturnIdsList(_connection, tiers)
    }
  }

  public override suspend fun update(tier: PriceTier): Unit {
    // A tier whose id is not in the table changes no row.
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfPriceTier.handle(_connection, tier)
    }
  }

  public override suspend fun delete(tier: PriceTier): Unit {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfPriceTier.handle(_connection, tier)
    }
  }

  public override suspend fun getUnitPriceAt(qty: Double, unitId: Long, timestamp: Long, variantId: Long?): Double? {
    // Example: a unit with conversionRate 12 and qty 2 gives 24 base units. Tiers at qty 10 (price
    // 900) and at qty 20 with maxQty 50 (price 850) both match, and the ORDER BY qty DESC picks
    // the qty 20 tier. The result is 850 * 12 = 10200 for one of that unit. A tier with maxQty 20
    // would fail, since 24 > 20.
    val _sql: String = "SELECT t.price * u.conversionRate FROM product_units u JOIN price_tiers t ON t.productId = u.productId " +
        "WHERE u.id = ? AND t.isActive = 1 AND t.isBundle = 0 AND (t.variantId IS NULL OR t.variantId = ?) " +
        "AND ? * u.conversionRate >= t.qty AND (t.maxQty IS NULL OR ? * u.conversionRate <= t.maxQty) AND t.createdAt <= ? " +
        "ORDER BY t.qty DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, unitId)
        // Binding NULL when no variant is given makes t.variantId = NULL unknown, so only tiers
        // with no variant match; with a variant, both its own tiers and variant-free ones match.
        if (variantId == null) _stmt.bindNull(2) else _stmt.bindLong(2, variantId)
        // The quantity is bound twice because the SQL uses it for both the lower and the upper
        // bound checks.
        _stmt.bindDouble(3, qty)
        _stmt.bindDouble(4, qty)
        // getUnitPrice passes Long.MAX_VALUE here, so every tier's createdAt passes the
        // t.createdAt <= ? check.
        _stmt.bindLong(5, timestamp)
        // Column 0 is the single computed price; when no row qualifies, no tier applies and null
        // is returned.
        if (_stmt.step()) _stmt.getDouble(0) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByProduct(productId: Long): List<PriceTier> {
    // Returns every tier of the product, inactive and bundle tiers included, from the smallest qty
    // up.
    val _sql: String = "SELECT * FROM price_tiers WHERE productId = ? ORDER BY qty ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfMaxQty: Int = getColumnIndexOrThrow(_stmt, "maxQty")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsBundle: Int = getColumnIndexOrThrow(_stmt, "isBundle")
        val _result: MutableList<PriceTier> = mutableListOf()
        while (_stmt.step()) {
          val _item: PriceTier
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          // variantId and maxQty are checked with isNull first so a stored NULL comes back as a
          // Kotlin null rather than 0.
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpQty: Double = _stmt.getDouble(_columnIndexOfQty)
          val _tmpMaxQty: Double? = if (_stmt.isNull(_columnIndexOfMaxQty)) null else _stmt.getDouble(_columnIndexOfMaxQty)
          val _tmpPrice: Double = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsBundle: Boolean = _stmt.getLong(_columnIndexOfIsBundle).toInt() != 0
          _item = PriceTier(_tmpId, _tmpProductId, _tmpVariantId, _tmpQty, _tmpMaxQty, _tmpPrice, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt, _tmpIsBundle)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByProduct(productId: Long): Unit {
    // Removes every tier of the product in one statement, active or not and bundle or not.
    val _sql: String = "DELETE FROM price_tiers WHERE productId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        _stmt.step()
        // The block yields Unit explicitly because the function returns whatever performSuspending
        // returns.
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getTierCounts(isBundle: Boolean): List<PriceTierCount> {
    // Only active tiers are counted, and a product with no matching tier is absent from the result
    // rather than listed with 0.
    val _sql: String = "SELECT productId, COUNT(*) AS tierCount FROM price_tiers WHERE isActive = 1 AND isBundle = ? GROUP BY productId"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, if (isBundle) 1L else 0L)
        val _result: MutableList<PriceTierCount> = mutableListOf()
        while (_stmt.step()) {
          // Columns are read by position: 0 is productId and 1 is the COUNT(*) narrowed to Int.
          _result.add(PriceTierCount(_stmt.getLong(0), _stmt.getLong(1).toInt()))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * These functions take the DAO and an open connection, so the insert runs on that connection
   * inside whatever transaction the caller holds, rather than opening its own through
   * performSuspending.
   */
  public companion object {
    /** Inserts on a given connection (called from merged lambdas as PriceTierDao_Impl.insert / insertAll). */
    @JvmStatic
    public fun insert(dao: PriceTierDao_Impl, tier: PriceTier, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfPriceTier.insertAndReturnId(connection, tier)

    /**
     * Same as insert for a list; the ids come back in list order.
     */
    @JvmStatic
    public fun insertAll(dao: PriceTierDao_Impl, tiers: List<PriceTier>, connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfPriceTier.insertAndReturnIdsList(connection, tiers)
  }
}
