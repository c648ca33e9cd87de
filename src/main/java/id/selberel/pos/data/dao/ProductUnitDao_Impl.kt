/*
 * Runs every ProductUnitDao call against the product_units table of the given Room database,
 * mapping rows to ProductUnit and back by hand. Three entity adapters, built once in init, serve
 * insert, update and delete. Every other method prepares its own SQL on the connection that
 * performSuspending lends it, binds parameters in placeholder order, steps through the rows, maps
 * them and closes the statement in a finally block. Writes run with the read-only flag off and
 * inside a transaction; reads run read-only with no transaction. The fifteen-column bind order in
 * the insert and update adapters must match the column list in their SQL text.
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
import id.selberel.pos.data.entity.ProductUnit

/** Hand-written in the shape Room 2.8 generates (no annotation processor on this build). */
public class ProductUnitDao_Impl(__db: RoomDatabase) : ProductUnitDao {
  /**
   * Database whose connections every method borrows through performSuspending; it is set once in
   * init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Holds the INSERT text and its binder, so insert reuses one adapter for each call instead of
   * rebuilding it.
   */
  private val __insertAdapterOfProductUnit: EntityInsertAdapter<ProductUnit>

  /**
   * Holds the full-row UPDATE adapter used by update; it keys on id, bound last.
   */
  private val __updateAdapterOfProductUnit: EntityDeleteOrUpdateAdapter<ProductUnit>

  /**
   * Holds the DELETE adapter used by delete; it reads only the entity's id.
   */
  private val __deleteAdapterOfProductUnit: EntityDeleteOrUpdateAdapter<ProductUnit>

  /**
   * Builds the three adapters. In each one, the createQuery text and the bind method must agree
   * placeholder for placeholder, or values land in the wrong columns.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfProductUnit = object : EntityInsertAdapter<ProductUnit>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid, while any other
      // id is stored as given. Example: a ProductUnit with id 0 is written with id NULL and gets
      // the next rowid, while one with id 42 is written as 42. OR ABORT makes a constraint
      // violation, such as a second row with id 42, fail the statement and throw instead of
      // replacing the existing row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `product_units` (`id`,`productId`,`variantId`,`unitName`,`conversionRate`,`isBaseUnit`,`barcode`,`sellingPrice`,`creditPrice`,`purchasePrice`,`minOrderQty`,`isActive`,`sortOrder`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the fields at indexes 1 to 15 in the column order of the SQL above. Each nullable
      // field goes through bindNull, so a Kotlin null is stored as SQL NULL rather than as a zero
      // or an empty value.
      protected override fun bind(statement: SQLiteStatement, entity: ProductUnit) {
        // The id is bound as it stands; the nullif in the SQL decides whether it becomes NULL.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.productId)
        // The property is read once into a local, so the null check and the bind see the same
        // value. Barcode and the three prices below follow the same pattern.
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpVariantId)
        }
        statement.bindText(4, entity.unitName)
        statement.bindDouble(5, entity.conversionRate)
        // Booleans are stored as the integers 1 and 0; the readers below treat any non-zero value
        // as true.
        statement.bindLong(6, if (entity.isBaseUnit) 1L else 0L)
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBarcode)
        }
        val _tmpSellingPrice: Double? = entity.sellingPrice
        if (_tmpSellingPrice == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpSellingPrice)
        }
        val _tmpCreditPrice: Double? = entity.creditPrice
        if (_tmpCreditPrice == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpCreditPrice)
        }
        val _tmpPurchasePrice: Double? = entity.purchasePrice
        if (_tmpPurchasePrice == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpPurchasePrice)
        }
        statement.bindDouble(11, entity.minOrderQty)
        statement.bindLong(12, if (entity.isActive) 1L else 0L)
        // sortOrder is an Int widened to Long for binding; the readers narrow it back with toInt.
        statement.bindLong(13, entity.sortOrder.toLong())
        // createdAt and updatedAt are written exactly as the entity holds them; nothing in insert
        // stamps the current time.
        statement.bindLong(14, entity.createdAt)
        statement.bindLong(15, entity.updatedAt)
      }
    }
    // Rewrites every column of the row whose id matches, including id itself, which is set to the
    // same value. OR ABORT makes a constraint violation fail the statement and throw.
    this.__updateAdapterOfProductUnit = object : EntityDeleteOrUpdateAdapter<ProductUnit>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `product_units` SET `id` = ?,`productId` = ?,`variantId` = ?,`unitName` = ?,`conversionRate` = ?,`isBaseUnit` = ?,`barcode` = ?,`sellingPrice` = ?,`creditPrice` = ?,`purchasePrice` = ?,`minOrderQty` = ?,`isActive` = ?,`sortOrder` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      // Uses the same order as the insert binder for indexes 1 to 15, plus index 16 for the WHERE
      // clause.
      protected override fun bind(statement: SQLiteStatement, entity: ProductUnit) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.productId)
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpVariantId)
        }
        statement.bindText(4, entity.unitName)
        statement.bindDouble(5, entity.conversionRate)
        statement.bindLong(6, if (entity.isBaseUnit) 1L else 0L)
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBarcode)
        }
        val _tmpSellingPrice: Double? = entity.sellingPrice
        if (_tmpSellingPrice == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpSellingPrice)
        }
        val _tmpCreditPrice: Double? = entity.creditPrice
        if (_tmpCreditPrice == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpCreditPrice)
        }
        val _tmpPurchasePrice: Double? = entity.purchasePrice
        if (_tmpPurchasePrice == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpPurchasePrice)
        }
        statement.bindDouble(11, entity.minOrderQty)
        statement.bindLong(12, if (entity.isActive) 1L else 0L)
        statement.bindLong(13, entity.sortOrder.toLong())
        statement.bindLong(14, entity.createdAt)
        // As with insert, updatedAt is taken from the entity. Only updatePriceAt, reached through
        // updatePrice, sets a fresh timestamp.
        statement.bindLong(15, entity.updatedAt)
        // This binds the WHERE id. Because index 1 also binds entity.id, an update can never move
        // a row to another id. If no row has this id, nothing changes and no error is raised.
        statement.bindLong(16, entity.id)
      }
    }
    // Deletes by primary key alone; the other fields of the passed entity play no part.
    this.__deleteAdapterOfProductUnit = object : EntityDeleteOrUpdateAdapter<ProductUnit>() {
      protected override fun createQuery(): String = "DELETE FROM `product_units` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductUnit) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * Returns the id of the new row from insertAndReturnId. For an entity with id 0, that is the
   * rowid SQLite has just assigned; otherwise it is the id that was passed in.
   */
  public override suspend fun insert(unit: ProductUnit): Long {
    // The flags mean not read-only and in a transaction, as every write in this class uses.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfProductUnit.insertAndReturnId(_connection, unit)
    }
  }

  /**
   * handle returns the number of changed rows, and this method drops it, so callers cannot tell
   * whether a matching row existed.
   */
  public override suspend fun update(unit: ProductUnit): Unit {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfProductUnit.handle(_connection, unit)
    }
  }

  /**
   * Deleting an entity whose id is not in the table changes nothing and raises no error.
   */
  public override suspend fun delete(unit: ProductUnit): Unit {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfProductUnit.handle(_connection, unit)
    }
  }

  /**
   * Reads one unit by primary key, or returns null when no row has that id. Each entity query
   * below follows the same steps: prepare, bind, look up column indexes by name, step, map, close.
   */
  public override suspend fun getById(id: Long): ProductUnit? {
    // SELECT * leaves the column order to the table, which is why the indexes are looked up by
    // name below rather than assumed.
    val _sql: String = "SELECT * FROM product_units WHERE id = ?"
    // The flags mean read-only and no transaction, as every query in this class uses.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement whether the mapping returns or throws.
      try {
        _stmt.bindLong(1, id)
        // Each lookup throws if the result has no column with that name, so a renamed column fails
        // here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionRate: Int = getColumnIndexOrThrow(_stmt, "conversionRate")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfSellingPrice: Int = getColumnIndexOrThrow(_stmt, "sellingPrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfMinOrderQty: Int = getColumnIndexOrThrow(_stmt, "minOrderQty")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: ProductUnit?
        if (_stmt.step()) {
          val _item: ProductUnit
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          // Nullable columns are checked with isNull first so that SQL NULL becomes Kotlin null;
          // non-null columns such as unitName are read directly.
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpUnitName: String = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionRate: Double = _stmt.getDouble(_columnIndexOfConversionRate)
          // Any non-zero integer counts as true, so 1 and 2 both give true and only 0 gives false.
          val _tmpIsBaseUnit: Boolean = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt() != 0
          val _tmpBarcode: String? = if (_stmt.isNull(_columnIndexOfBarcode)) null else _stmt.getText(_columnIndexOfBarcode)
          val _tmpSellingPrice: Double? = if (_stmt.isNull(_columnIndexOfSellingPrice)) null else _stmt.getDouble(_columnIndexOfSellingPrice)
          val _tmpCreditPrice: Double? = if (_stmt.isNull(_columnIndexOfCreditPrice)) null else _stmt.getDouble(_columnIndexOfCreditPrice)
          val _tmpPurchasePrice: Double? = if (_stmt.isNull(_columnIndexOfPurchasePrice)) null else _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpMinOrderQty: Double = _stmt.getDouble(_columnIndexOfMinOrderQty)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          // Stored as a 64-bit integer and narrowed to Int, which keeps the low 32 bits.
          val _tmpSortOrder: Int = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The arguments are positional. Swapping two constructor parameters of the same type,
          // such as the four Doubles, would still compile but put each price in the wrong field.
          _item = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionRate, _tmpIsBaseUnit, _tmpBarcode, _tmpSellingPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpMinOrderQty, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result = _item
        } else {
          // When there is no row, the method returns null rather than throwing.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a unit by exact barcode, and inactive units never match. If several active units
   * share a barcode, LIMIT 1 with no ORDER BY lets SQLite choose which one comes back.
   */
  public override suspend fun findByBarcode(barcode: String): ProductUnit? {
    val _sql: String = "SELECT * FROM product_units WHERE barcode = ? AND isActive = 1 LIMIT 1"
    // The read runs with the same read-only, non-transactional flags as getById.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, barcode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionRate: Int = getColumnIndexOrThrow(_stmt, "conversionRate")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfSellingPrice: Int = getColumnIndexOrThrow(_stmt, "sellingPrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfMinOrderQty: Int = getColumnIndexOrThrow(_stmt, "minOrderQty")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: ProductUnit?
        if (_stmt.step()) {
          val _item: ProductUnit
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpUnitName: String = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionRate: Double = _stmt.getDouble(_columnIndexOfConversionRate)
          val _tmpIsBaseUnit: Boolean = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt() != 0
          val _tmpBarcode: String? = if (_stmt.isNull(_columnIndexOfBarcode)) null else _stmt.getText(_columnIndexOfBarcode)
          val _tmpSellingPrice: Double? = if (_stmt.isNull(_columnIndexOfSellingPrice)) null else _stmt.getDouble(_columnIndexOfSellingPrice)
          val _tmpCreditPrice: Double? = if (_stmt.isNull(_columnIndexOfCreditPrice)) null else _stmt.getDouble(_columnIndexOfCreditPrice)
          val _tmpPurchasePrice: Double? = if (_stmt.isNull(_columnIndexOfPurchasePrice)) null else _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpMinOrderQty: Double = _stmt.getDouble(_columnIndexOfMinOrderQty)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpSortOrder: Int = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionRate, _tmpIsBaseUnit, _tmpBarcode, _tmpSellingPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpMinOrderQty, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result = _item
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every unit of the product, active or inactive and with or without a variant, in
   * sortOrder. An unknown product gives an empty list, not null. The default methods
   * findByProduct, getUnitsByProduct and getAllUnits all land here.
   */
  public override suspend fun getUnitsByProductId(productId: Long): List<ProductUnit> {
    // Rows with equal sortOrder come back in an order that SQLite does not fix.
    val _sql: String = "SELECT * FROM product_units WHERE productId = ? ORDER BY sortOrder"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        // The column indexes are looked up once before the loop and reused for every row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionRate: Int = getColumnIndexOrThrow(_stmt, "conversionRate")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfSellingPrice: Int = getColumnIndexOrThrow(_stmt, "sellingPrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfMinOrderQty: Int = getColumnIndexOrThrow(_stmt, "minOrderQty")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // The list starts empty and stays empty when no row matches.
        val _result: MutableList<ProductUnit> = mutableListOf()
        // Unlike the single-row queries, this loops until step() returns false, adding one
        // ProductUnit per row in the order SQLite returns them.
        while (_stmt.step()) {
          val _item: ProductUnit
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpUnitName: String = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionRate: Double = _stmt.getDouble(_columnIndexOfConversionRate)
          val _tmpIsBaseUnit: Boolean = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt() != 0
          val _tmpBarcode: String? = if (_stmt.isNull(_columnIndexOfBarcode)) null else _stmt.getText(_columnIndexOfBarcode)
          val _tmpSellingPrice: Double? = if (_stmt.isNull(_columnIndexOfSellingPrice)) null else _stmt.getDouble(_columnIndexOfSellingPrice)
          val _tmpCreditPrice: Double? = if (_stmt.isNull(_columnIndexOfCreditPrice)) null else _stmt.getDouble(_columnIndexOfCreditPrice)
          val _tmpPurchasePrice: Double? = if (_stmt.isNull(_columnIndexOfPurchasePrice)) null else _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpMinOrderQty: Double = _stmt.getDouble(_columnIndexOfMinOrderQty)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpSortOrder: Int = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionRate, _tmpIsBaseUnit, _tmpBarcode, _tmpSellingPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpMinOrderQty, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns only units with no variant, meaning those attached to the product itself, in
   * sortOrder.
   */
  public override suspend fun getProductUnits(productId: Long): List<ProductUnit> {
    // IS NULL is needed here, because variantId = NULL is never true in SQL and would return no
    // rows.
    val _sql: String = "SELECT * FROM product_units WHERE productId = ? AND variantId IS NULL ORDER BY sortOrder"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionRate: Int = getColumnIndexOrThrow(_stmt, "conversionRate")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfSellingPrice: Int = getColumnIndexOrThrow(_stmt, "sellingPrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfMinOrderQty: Int = getColumnIndexOrThrow(_stmt, "minOrderQty")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductUnit> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductUnit
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpUnitName: String = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionRate: Double = _stmt.getDouble(_columnIndexOfConversionRate)
          val _tmpIsBaseUnit: Boolean = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt() != 0
          val _tmpBarcode: String? = if (_stmt.isNull(_columnIndexOfBarcode)) null else _stmt.getText(_columnIndexOfBarcode)
          val _tmpSellingPrice: Double? = if (_stmt.isNull(_columnIndexOfSellingPrice)) null else _stmt.getDouble(_columnIndexOfSellingPrice)
          val _tmpCreditPrice: Double? = if (_stmt.isNull(_columnIndexOfCreditPrice)) null else _stmt.getDouble(_columnIndexOfCreditPrice)
          val _tmpPurchasePrice: Double? = if (_stmt.isNull(_columnIndexOfPurchasePrice)) null else _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpMinOrderQty: Double = _stmt.getDouble(_columnIndexOfMinOrderQty)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpSortOrder: Int = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionRate, _tmpIsBaseUnit, _tmpBarcode, _tmpSellingPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpMinOrderQty, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the units of one variant of one product, in sortOrder; getVariantUnits forwards here.
   */
  public override suspend fun getUnitsByProductAndVariant(productId: Long, variantId: Long): List<ProductUnit> {
    // Binding a non-null Long means rows whose variantId is NULL never match; getProductUnits
    // covers those rows.
    val _sql: String = "SELECT * FROM product_units WHERE productId = ? AND variantId = ? ORDER BY sortOrder"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        _stmt.bindLong(2, variantId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionRate: Int = getColumnIndexOrThrow(_stmt, "conversionRate")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfSellingPrice: Int = getColumnIndexOrThrow(_stmt, "sellingPrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfMinOrderQty: Int = getColumnIndexOrThrow(_stmt, "minOrderQty")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductUnit> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductUnit
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpUnitName: String = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionRate: Double = _stmt.getDouble(_columnIndexOfConversionRate)
          val _tmpIsBaseUnit: Boolean = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt() != 0
          val _tmpBarcode: String? = if (_stmt.isNull(_columnIndexOfBarcode)) null else _stmt.getText(_columnIndexOfBarcode)
          val _tmpSellingPrice: Double? = if (_stmt.isNull(_columnIndexOfSellingPrice)) null else _stmt.getDouble(_columnIndexOfSellingPrice)
          val _tmpCreditPrice: Double? = if (_stmt.isNull(_columnIndexOfCreditPrice)) null else _stmt.getDouble(_columnIndexOfCreditPrice)
          val _tmpPurchasePrice: Double? = if (_stmt.isNull(_columnIndexOfPurchasePrice)) null else _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpMinOrderQty: Double = _stmt.getDouble(_columnIndexOfMinOrderQty)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpSortOrder: Int = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionRate, _tmpIsBaseUnit, _tmpBarcode, _tmpSellingPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpMinOrderQty, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches on variant only, across any product, and includes inactive units.
   */
  public override suspend fun findByVariant(variantId: Long): List<ProductUnit> {
    val _sql: String = "SELECT * FROM product_units WHERE variantId = ? ORDER BY sortOrder"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, variantId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionRate: Int = getColumnIndexOrThrow(_stmt, "conversionRate")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfSellingPrice: Int = getColumnIndexOrThrow(_stmt, "sellingPrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfMinOrderQty: Int = getColumnIndexOrThrow(_stmt, "minOrderQty")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductUnit> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductUnit
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpUnitName: String = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionRate: Double = _stmt.getDouble(_columnIndexOfConversionRate)
          val _tmpIsBaseUnit: Boolean = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt() != 0
          val _tmpBarcode: String? = if (_stmt.isNull(_columnIndexOfBarcode)) null else _stmt.getText(_columnIndexOfBarcode)
          val _tmpSellingPrice: Double? = if (_stmt.isNull(_columnIndexOfSellingPrice)) null else _stmt.getDouble(_columnIndexOfSellingPrice)
          val _tmpCreditPrice: Double? = if (_stmt.isNull(_columnIndexOfCreditPrice)) null else _stmt.getDouble(_columnIndexOfCreditPrice)
          val _tmpPurchasePrice: Double? = if (_stmt.isNull(_columnIndexOfPurchasePrice)) null else _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpMinOrderQty: Double = _stmt.getDouble(_columnIndexOfMinOrderQty)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpSortOrder: Int = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionRate, _tmpIsBaseUnit, _tmpBarcode, _tmpSellingPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpMinOrderQty, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the product's unit flagged isBaseUnit, active or not, or null when none is flagged. If
   * more than one row is flagged, LIMIT 1 with no ORDER BY returns one of them, and which one is
   * not fixed.
   */
  public override suspend fun findBaseUnit(productId: Long): ProductUnit? {
    val _sql: String = "SELECT * FROM product_units WHERE productId = ? AND isBaseUnit = 1 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Only productId and isBaseUnit filter the rows. variantId is not checked, so a base unit
        // tied to a variant can be the one returned.
        _stmt.bindLong(1, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionRate: Int = getColumnIndexOrThrow(_stmt, "conversionRate")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfSellingPrice: Int = getColumnIndexOrThrow(_stmt, "sellingPrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfMinOrderQty: Int = getColumnIndexOrThrow(_stmt, "minOrderQty")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: ProductUnit?
        if (_stmt.step()) {
          val _item: ProductUnit
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpUnitName: String = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionRate: Double = _stmt.getDouble(_columnIndexOfConversionRate)
          val _tmpIsBaseUnit: Boolean = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt() != 0
          val _tmpBarcode: String? = if (_stmt.isNull(_columnIndexOfBarcode)) null else _stmt.getText(_columnIndexOfBarcode)
          val _tmpSellingPrice: Double? = if (_stmt.isNull(_columnIndexOfSellingPrice)) null else _stmt.getDouble(_columnIndexOfSellingPrice)
          val _tmpCreditPrice: Double? = if (_stmt.isNull(_columnIndexOfCreditPrice)) null else _stmt.getDouble(_columnIndexOfCreditPrice)
          val _tmpPurchasePrice: Double? = if (_stmt.isNull(_columnIndexOfPurchasePrice)) null else _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpMinOrderQty: Double = _stmt.getDouble(_columnIndexOfMinOrderQty)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpSortOrder: Int = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionRate, _tmpIsBaseUnit, _tmpBarcode, _tmpSellingPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpMinOrderQty, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result = _item
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts every unit row of the product, active or inactive, and excludes none. For example, a
   * product with a base unit and two other units gives 3.
   */
  public override suspend fun countOthers(productId: Long): Int {
    val _sql: String = "SELECT COUNT(*) FROM product_units WHERE productId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        val _result: Int
        // COUNT(*) always yields one row, so the 0 fallback covers only a step() that returns
        // false.
        if (_stmt.step()) {
          // Column 0 holds the count, read as Long and narrowed to Int.
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns true when another unit of the same product already uses unitName; excludeId leaves out
   * the row being edited. Example: product 5 has unit 10 named PCS and unit 11 named BOX.
   * exists(5, 10, "PCS") is false because only row 10 holds PCS, while exists(5, 11, "PCS") is
   * true.
   */
  public override suspend fun exists(productId: Long, excludeId: Long, unitName: String): Boolean {
    // EXISTS yields 1 on the first match and 0 otherwise, and the code below reads that back as a
    // Boolean.
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM product_units WHERE productId = ? AND id != ? AND unitName = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        _stmt.bindLong(2, excludeId)
        // The unit name is compared as text, with no trimming in this code.
        _stmt.bindText(3, unitName)
        val _result: Boolean
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt() != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts only active units. The COUNT(*) > 1 comparison is done in SQL and comes back as 1 or 0.
   * Example: two active units and one inactive unit give 2 > 1, so true; a single active unit
   * gives false.
   */
  public override suspend fun hasMultipleUnits(productId: Long): Boolean {
    val _sql: String = "SELECT COUNT(*) > 1 FROM product_units WHERE productId = ? AND isActive = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        val _result: Boolean
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt() != 0
        } else {
          // The aggregate always returns a row, so false here comes only from a step() that
          // returns false.
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the product's active units that are not the base unit, in sortOrder. A product whose
   * only active unit is its base unit gives an empty list.
   */
  public override suspend fun getWholesaleUnits(productId: Long): List<ProductUnit> {
    val _sql: String = "SELECT * FROM product_units WHERE productId = ? AND isActive = 1 AND isBaseUnit = 0 ORDER BY sortOrder"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionRate: Int = getColumnIndexOrThrow(_stmt, "conversionRate")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfSellingPrice: Int = getColumnIndexOrThrow(_stmt, "sellingPrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfMinOrderQty: Int = getColumnIndexOrThrow(_stmt, "minOrderQty")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductUnit> = mutableListOf()
        // Each row is mapped the same way as in getUnitsByProductId; only the WHERE clause
        // differs.
        while (_stmt.step()) {
          val _item: ProductUnit
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpUnitName: String = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionRate: Double = _stmt.getDouble(_columnIndexOfConversionRate)
          val _tmpIsBaseUnit: Boolean = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt() != 0
          val _tmpBarcode: String? = if (_stmt.isNull(_columnIndexOfBarcode)) null else _stmt.getText(_columnIndexOfBarcode)
          val _tmpSellingPrice: Double? = if (_stmt.isNull(_columnIndexOfSellingPrice)) null else _stmt.getDouble(_columnIndexOfSellingPrice)
          val _tmpCreditPrice: Double? = if (_stmt.isNull(_columnIndexOfCreditPrice)) null else _stmt.getDouble(_columnIndexOfCreditPrice)
          val _tmpPurchasePrice: Double? = if (_stmt.isNull(_columnIndexOfPurchasePrice)) null else _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpMinOrderQty: Double = _stmt.getDouble(_columnIndexOfMinOrderQty)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpSortOrder: Int = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionRate, _tmpIsBaseUnit, _tmpBarcode, _tmpSellingPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpMinOrderQty, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the whole table, ordered by productId and then by sortOrder within each product, and
   * holds every row in memory at once.
   */
  public override suspend fun loadAll(): List<ProductUnit> {
    // Each column is aliased to its own name, so getColumnIndexOrThrow finds the same names that
    // the SELECT * queries expose.
    val _sql: String = "SELECT `product_units`.`id` AS `id`, `product_units`.`productId` AS `productId`, `product_units`.`variantId` AS `variantId`, `product_units`.`unitName` AS `unitName`, `product_units`.`conversionRate` AS `conversionRate`, `product_units`.`isBaseUnit` AS `isBaseUnit`, `product_units`.`barcode` AS `barcode`, `product_units`.`sellingPrice` AS `sellingPrice`, `product_units`.`creditPrice` AS `creditPrice`, `product_units`.`purchasePrice` AS `purchasePrice`, `product_units`.`minOrderQty` AS `minOrderQty`, `product_units`.`isActive` AS `isActive`, `product_units`.`sortOrder` AS `sortOrder`, `product_units`.`createdAt` AS `createdAt`, `product_units`.`updatedAt` AS `updatedAt` FROM product_units ORDER BY productId, sortOrder"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionRate: Int = getColumnIndexOrThrow(_stmt, "conversionRate")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfSellingPrice: Int = getColumnIndexOrThrow(_stmt, "sellingPrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfMinOrderQty: Int = getColumnIndexOrThrow(_stmt, "minOrderQty")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductUnit> = mutableListOf()
        // An empty table gives an empty list.
        while (_stmt.step()) {
          val _item: ProductUnit
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpUnitName: String = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionRate: Double = _stmt.getDouble(_columnIndexOfConversionRate)
          val _tmpIsBaseUnit: Boolean = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt() != 0
          val _tmpBarcode: String? = if (_stmt.isNull(_columnIndexOfBarcode)) null else _stmt.getText(_columnIndexOfBarcode)
          val _tmpSellingPrice: Double? = if (_stmt.isNull(_columnIndexOfSellingPrice)) null else _stmt.getDouble(_columnIndexOfSellingPrice)
          val _tmpCreditPrice: Double? = if (_stmt.isNull(_columnIndexOfCreditPrice)) null else _stmt.getDouble(_columnIndexOfCreditPrice)
          val _tmpPurchasePrice: Double? = if (_stmt.isNull(_columnIndexOfPurchasePrice)) null else _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpMinOrderQty: Double = _stmt.getDouble(_columnIndexOfMinOrderQty)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpSortOrder: Int = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionRate, _tmpIsBaseUnit, _tmpBarcode, _tmpSellingPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpMinOrderQty, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets purchasePrice and updatedAt on one row chosen by id and leaves all other columns
   * untouched. The interface's updatePrice calls this with the current time.
   */
  public override suspend fun updatePriceAt(id: Long, purchasePrice: Double, updatedAt: Long): Unit {
    val _sql: String = "UPDATE product_units SET purchasePrice = ?, updatedAt = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The price is bound as a non-null Double, so this path can set a price but never clear it
        // to NULL.
        _stmt.bindDouble(1, purchasePrice)
        _stmt.bindLong(2, updatedAt)
        _stmt.bindLong(3, id)
        // A single step runs the UPDATE. The changed-row count is not read, so an unknown id
        // changes nothing and raises no error.
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every unit row in one statement, run inside a write transaction like the other writes.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM product_units"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // There is no WHERE clause, so every row is removed and the table is empty afterwards.
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns each product id that has at least one active unit with a non-empty barcode, listed
   * once per product. With no ORDER BY, the order is whatever SQLite produces.
   */
  public override suspend fun getProductIdsWithBarcodeUnits(): List<Long> {
    // The two barcode conditions together skip units whose barcode is NULL as well as those
    // holding an empty string.
    val _sql: String = "SELECT DISTINCT productId FROM product_units WHERE isActive = 1 AND barcode IS NOT NULL AND barcode != ''"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          // Column 0 is the only column in the result, the productId.
          _result.add(_stmt.getLong(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
