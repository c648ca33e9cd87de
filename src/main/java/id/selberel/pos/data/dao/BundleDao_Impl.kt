/*
 * Stores bundles and their component items, and derives bundle sales counts, loss-making prices
 * and buildable stock from the sales, product and variant tables. Writes go through adapter
 * objects built once in init, each pairing a SQL statement with a bind method. Reads prepare a
 * statement, look up each column by name with getColumnIndexOrThrow and copy the values into
 * entities. performSuspending runs reads on read-only connections and writes inside a transaction,
 * while observeAll and observeSoldCounts use createFlow to re-run their query when a listed table
 * changes.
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
import id.selberel.pos.data.entity.Bundle
import id.selberel.pos.data.entity.BundleItem

/** Hand-written in the shape Room 2.8 generates (no annotation processor on this build). */
public class BundleDao_Impl(__db: RoomDatabase) : BundleDao {
  private val __db: RoomDatabase

  /**
   * The adapters hold only SQL text and binding code; each call hands them the connection that
   * performSuspending opened.
   */
  private val __insertAdapterOfBundle: EntityInsertAdapter<Bundle>

  private val __updateAdapterOfBundle: EntityDeleteOrUpdateAdapter<Bundle>

  /**
   * Deletes by primary key only, so a Bundle with just the right id is enough to remove the row.
   */
  private val __deleteAdapterOfBundle: EntityDeleteOrUpdateAdapter<Bundle>

  private val __insertAdapterOfBundleItem: EntityInsertAdapter<BundleItem>

  init {
    this.__db = __db
    this.__insertAdapterOfBundle = object : EntityInsertAdapter<Bundle>() {
      // nullif(?, 0) lets id 0 mean a new row, whose rowid SQLite assigns. A non-zero id is kept,
      // and OR ABORT makes a clash with an existing id fail the write.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `bundles` (`id`,`name`,`description`,`price`,`photoPath`,`barcode`,`categoryId`,`isActive`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      // Parameter numbers follow the column list of createQuery. Null description, photoPath,
      // barcode or categoryId bind as SQL NULL, and isActive binds as 1 or 0.
      protected override fun bind(statement: SQLiteStatement, entity: Bundle) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        statement.bindDouble(4, entity.price)
        val _tmpPhotoPath: String? = entity.photoPath
        if (_tmpPhotoPath == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPhotoPath)
        }
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpBarcode)
        }
        val _tmpCategoryId: Long? = entity.categoryId
        if (_tmpCategoryId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpCategoryId)
        }
        statement.bindLong(8, if (entity.isActive) 1L else 0L)
        statement.bindLong(9, entity.createdAt)
        statement.bindLong(10, entity.updatedAt)
      }
    }
    this.__updateAdapterOfBundle = object : EntityDeleteOrUpdateAdapter<Bundle>() {
      // The id appears twice. Parameter 1 rewrites id with the same value, and parameter 11 in
      // WHERE selects the row, so an entity whose id has no row changes nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `bundles` SET `id` = ?,`name` = ?,`description` = ?,`price` = ?,`photoPath` = ?,`barcode` = ?,`categoryId` = ?,`isActive` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Bundle) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        statement.bindDouble(4, entity.price)
        val _tmpPhotoPath: String? = entity.photoPath
        if (_tmpPhotoPath == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPhotoPath)
        }
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpBarcode)
        }
        val _tmpCategoryId: Long? = entity.categoryId
        if (_tmpCategoryId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpCategoryId)
        }
        statement.bindLong(8, if (entity.isActive) 1L else 0L)
        statement.bindLong(9, entity.createdAt)
        statement.bindLong(10, entity.updatedAt)
        // The WHERE value; it is the entity's id, so each update targets that bundle's own row.
        statement.bindLong(11, entity.id)
      }
    }
    this.__deleteAdapterOfBundle = object : EntityDeleteOrUpdateAdapter<Bundle>() {
      // Other fields of the passed Bundle are ignored; only its id is bound.
      protected override fun createQuery(): String = "DELETE FROM `bundles` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Bundle) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__insertAdapterOfBundleItem = object : EntityInsertAdapter<BundleItem>() {
      // Uses the same nullif rule for new ids. Each item stores its variant and unit names beside
      // their ids, plus conversionRate and sortOrder.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `bundle_items` (`id`,`bundleId`,`productId`,`quantity`,`variantId`,`variantName`,`unitId`,`unitName`,`conversionRate`,`sortOrder`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BundleItem) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.bundleId)
        statement.bindLong(3, entity.productId)
        statement.bindDouble(4, entity.quantity)
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpVariantId)
        }
        val _tmpVariantName: String? = entity.variantName
        if (_tmpVariantName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpVariantName)
        }
        val _tmpUnitId: Long? = entity.unitId
        if (_tmpUnitId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpUnitId)
        }
        val _tmpUnitName: String? = entity.unitName
        if (_tmpUnitName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpUnitName)
        }
        statement.bindDouble(9, entity.conversionRate)
        // sortOrder is an Int stored as a 64-bit integer; the read methods narrow it back with
        // toInt.
        statement.bindLong(10, entity.sortOrder.toLong())
        statement.bindLong(11, entity.createdAt)
        statement.bindLong(12, entity.updatedAt)
      }
    }
  }

  /**
   * Returns the new rowid, which is the value bundle_items.bundleId refers to in the joins below.
   */
  public override suspend fun insertBundle(bundle: Bundle): Long {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfBundle.insertAndReturnId(_connection, bundle)
    }
  }

  public override suspend fun updateBundle(bundle: Bundle): Unit {
    // handle yields the number of changed rows, which is dropped here, so updating a missing
    // bundle passes silently.
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfBundle.handle(_connection, bundle)
    }
  }

  public override suspend fun deleteBundle(bundle: Bundle): Unit {
    // The changed-row count is dropped here as well; deleting a missing id is a no-op.
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfBundle.handle(_connection, bundle)
    }
  }

  /**
   * All items go in inside one transaction, and the ids come back in list order. One failing item
   * undoes the batch, and an empty list gives an empty list.
   */
  public override suspend fun insertItems(items: List<BundleItem>): List<Long> {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfBundleItem.insertAndReturnIdsList(_connection, items)
    }
  }

  public override fun observeAll(): Flow<List<Bundle>> {
    // Sorted by name with SQLite's default binary collation, so upper-case names come before
    // lower-case ones, unlike the NOCASE order in getSoldAtLoss.
    val _sql: String = "SELECT `bundles`.`id` AS `id`, `bundles`.`name` AS `name`, `bundles`.`description` AS `description`, `bundles`.`price` AS `price`, `bundles`.`photoPath` AS `photoPath`, `bundles`.`barcode` AS `barcode`, `bundles`.`categoryId` AS `categoryId`, `bundles`.`isActive` AS `isActive`, `bundles`.`createdAt` AS `createdAt`, `bundles`.`updatedAt` AS `updatedAt` FROM bundles ORDER BY name ASC"
    // Watches only bundles, so item edits do not re-emit this flow.
    return createFlow(__db, false, arrayOf("bundles")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each index is looked up once before the loop. A column missing from the result throws at
        // once instead of shifting every field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<Bundle> = mutableListOf()
        while (_stmt.step()) {
          val _item: Bundle
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
          val _tmpPrice: Double = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpPhotoPath: String? = if (_stmt.isNull(_columnIndexOfPhotoPath)) null else _stmt.getText(_columnIndexOfPhotoPath)
          val _tmpBarcode: String? = if (_stmt.isNull(_columnIndexOfBarcode)) null else _stmt.getText(_columnIndexOfBarcode)
          val _tmpCategoryId: Long? = if (_stmt.isNull(_columnIndexOfCategoryId)) null else _stmt.getLong(_columnIndexOfCategoryId)
          // isActive is stored as 0/1; any non-zero value reads as true.
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = Bundle(_tmpId, _tmpName, _tmpDescription, _tmpPrice, _tmpPhotoPath, _tmpBarcode, _tmpCategoryId, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<Bundle> {
    // Same mapping as observeAll but read once and without ORDER BY, so the row order is whatever
    // SQLite returns.
    val _sql: String = "SELECT `bundles`.`id` AS `id`, `bundles`.`name` AS `name`, `bundles`.`description` AS `description`, `bundles`.`price` AS `price`, `bundles`.`photoPath` AS `photoPath`, `bundles`.`barcode` AS `barcode`, `bundles`.`categoryId` AS `categoryId`, `bundles`.`isActive` AS `isActive`, `bundles`.`createdAt` AS `createdAt`, `bundles`.`updatedAt` AS `updatedAt` FROM bundles"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<Bundle> = mutableListOf()
        while (_stmt.step()) {
          val _item: Bundle
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
          val _tmpPrice: Double = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpPhotoPath: String? = if (_stmt.isNull(_columnIndexOfPhotoPath)) null else _stmt.getText(_columnIndexOfPhotoPath)
          val _tmpBarcode: String? = if (_stmt.isNull(_columnIndexOfBarcode)) null else _stmt.getText(_columnIndexOfBarcode)
          val _tmpCategoryId: Long? = if (_stmt.isNull(_columnIndexOfCategoryId)) null else _stmt.getLong(_columnIndexOfCategoryId)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = Bundle(_tmpId, _tmpName, _tmpDescription, _tmpPrice, _tmpPhotoPath, _tmpBarcode, _tmpCategoryId, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(id: Long): Bundle? {
    // SELECT * yields the table's own column order, which is why the indexes are looked up by name
    // rather than assumed.
    val _sql: String = "SELECT * FROM bundles WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: Bundle?
        if (_stmt.step()) {
          val _item: Bundle
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
          val _tmpPrice: Double = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpPhotoPath: String? = if (_stmt.isNull(_columnIndexOfPhotoPath)) null else _stmt.getText(_columnIndexOfPhotoPath)
          val _tmpBarcode: String? = if (_stmt.isNull(_columnIndexOfBarcode)) null else _stmt.getText(_columnIndexOfBarcode)
          val _tmpCategoryId: Long? = if (_stmt.isNull(_columnIndexOfCategoryId)) null else _stmt.getLong(_columnIndexOfCategoryId)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = Bundle(_tmpId, _tmpName, _tmpDescription, _tmpPrice, _tmpPhotoPath, _tmpBarcode, _tmpCategoryId, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt)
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

  public override suspend fun getItems(bundleId: Long): List<BundleItem> {
    // Items come back by sortOrder; items with equal sortOrder values have no fixed order among
    // themselves.
    val _sql: String = "SELECT * FROM bundle_items WHERE bundleId = ? ORDER BY sortOrder ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, bundleId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBundleId: Int = getColumnIndexOrThrow(_stmt, "bundleId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionRate: Int = getColumnIndexOrThrow(_stmt, "conversionRate")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<BundleItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: BundleItem
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpBundleId: Long = _stmt.getLong(_columnIndexOfBundleId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          val _tmpQuantity: Double = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpVariantName: String? = if (_stmt.isNull(_columnIndexOfVariantName)) null else _stmt.getText(_columnIndexOfVariantName)
          val _tmpUnitId: Long? = if (_stmt.isNull(_columnIndexOfUnitId)) null else _stmt.getLong(_columnIndexOfUnitId)
          val _tmpUnitName: String? = if (_stmt.isNull(_columnIndexOfUnitName)) null else _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionRate: Double = _stmt.getDouble(_columnIndexOfConversionRate)
          // Read as a Long and narrowed to the Int field of BundleItem.
          val _tmpSortOrder: Int = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = BundleItem(_tmpId, _tmpBundleId, _tmpProductId, _tmpQuantity, _tmpVariantId, _tmpVariantName, _tmpUnitId, _tmpUnitName, _tmpConversionRate, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllItems(): List<BundleItem> {
    // Every item of every bundle, in no particular order, with the same column mapping as
    // getItems.
    val _sql: String = "SELECT `bundle_items`.`id` AS `id`, `bundle_items`.`bundleId` AS `bundleId`, `bundle_items`.`productId` AS `productId`, `bundle_items`.`quantity` AS `quantity`, `bundle_items`.`variantId` AS `variantId`, `bundle_items`.`variantName` AS `variantName`, `bundle_items`.`unitId` AS `unitId`, `bundle_items`.`unitName` AS `unitName`, `bundle_items`.`conversionRate` AS `conversionRate`, `bundle_items`.`sortOrder` AS `sortOrder`, `bundle_items`.`createdAt` AS `createdAt`, `bundle_items`.`updatedAt` AS `updatedAt` FROM bundle_items"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBundleId: Int = getColumnIndexOrThrow(_stmt, "bundleId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionRate: Int = getColumnIndexOrThrow(_stmt, "conversionRate")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<BundleItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: BundleItem
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpBundleId: Long = _stmt.getLong(_columnIndexOfBundleId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          val _tmpQuantity: Double = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpVariantName: String? = if (_stmt.isNull(_columnIndexOfVariantName)) null else _stmt.getText(_columnIndexOfVariantName)
          val _tmpUnitId: Long? = if (_stmt.isNull(_columnIndexOfUnitId)) null else _stmt.getLong(_columnIndexOfUnitId)
          val _tmpUnitName: String? = if (_stmt.isNull(_columnIndexOfUnitName)) null else _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionRate: Double = _stmt.getDouble(_columnIndexOfConversionRate)
          val _tmpSortOrder: Int = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = BundleItem(_tmpId, _tmpBundleId, _tmpProductId, _tmpQuantity, _tmpVariantId, _tmpVariantName, _tmpUnitId, _tmpUnitName, _tmpConversionRate, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteItemsByBundle(bundleId: Long): Unit {
    // Removes all items of one bundle in a write transaction; a bundle with no items changes
    // nothing.
    val _sql: String = "DELETE FROM bundle_items WHERE bundleId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, bundleId)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeSoldCounts(): Flow<List<BundleSoldCount>> {
    // Counts each bundle once per distinct bundleInstanceId among its component lines. A sale of
    // two instances of one bundle with three components each writes 6 lines but gives soldCount 2.
    // Transactions whose type is NULL count as sales, and lines with a NULL bundleInstanceId add
    // nothing to COUNT(DISTINCT).
    val _sql: String = "\n        SELECT ti.bundleId AS bundleId, COUNT(DISTINCT ti.bundleInstanceId) AS soldCount\n        FROM transaction_items ti\n        INNER JOIN transactions t ON t.id = ti.transactionId\n        WHERE ti.isBundleComponent = 1 AND ti.bundleId IS NOT NULL\n          AND (t.type = 'SALE' OR t.type IS NULL)\n        GROUP BY ti.bundleId\n    "
    // Re-runs when either table changes, since a new sale or an edited line can change the counts.
    return createFlow(__db, false, arrayOf("transaction_items", "transactions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<BundleSoldCount> = mutableListOf()
        while (_stmt.step()) {
          val _tmpBundleId: Long = _stmt.getLong(0)
          // COUNT comes back as a Long and is narrowed to Int for BundleSoldCount.
          val _tmpSoldCount: Int = _stmt.getLong(1).toInt()
          _result.add(BundleSoldCount(_tmpBundleId, _tmpSoldCount))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getSoldAtLoss(): List<BundleSoldAtLossItem> {
    // totalCost adds quantity × conversionRate × purchase price for each item, using the variant's
    // price when a variant row exists and the product's otherwise. A bundle priced 20000 with
    // items 2 × 1 × 6000 and 1 × 12 × 800 costs 12000 + 9600 = 21600 and is listed. At exactly
    // 21600 it is not listed, since HAVING needs price strictly below cost. Items whose product
    // row is missing drop out through the inner join.
    val _sql: String = "SELECT b.id, b.name, b.price, SUM(bi.quantity * bi.conversionRate * COALESCE(pv.purchasePrice, p.purchasePrice)) AS totalCost FROM bundles b INNER JOIN bundle_items bi ON bi.bundleId = b.id INNER JOIN products p ON p.id = bi.productId LEFT JOIN product_variants pv ON pv.id = bi.variantId WHERE b.isActive = 1 GROUP BY b.id HAVING b.price < totalCost ORDER BY b.name COLLATE NOCASE"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<BundleSoldAtLossItem> = mutableListOf()
        while (_stmt.step()) {
          // Read by position: id, name, price, then the computed totalCost.
          _result.add(BundleSoldAtLossItem(_stmt.getLong(0), _stmt.getText(1), _stmt.getDouble(2), _stmt.getDouble(3)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getBundleStock(bundleId: Long): Double {
    // Each item's stock (the variant's when a variant row exists, else the product's) is divided
    // by quantity × conversionRate and cast to INTEGER, which drops the fraction. MIN then keeps
    // the scarcest item. Item A with stock 25, quantity 2 and rate 1 gives 12; item B with stock
    // 40, quantity 1 and rate 6 gives 6. That bundle can be made 6 times. Items with quantity 0 or
    // less are left out of the division.
    val _sql: String = "SELECT MIN(CAST(COALESCE(pv.stock, p.stock) / (bi.quantity * bi.conversionRate) AS INTEGER)) FROM bundle_items bi INNER JOIN products p ON p.id = bi.productId LEFT JOIN product_variants pv ON pv.id = bi.variantId WHERE bi.bundleId = ? AND bi.quantity > 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, bundleId)
        // MIN is NULL when no item qualifies, which reads as 0.0. maxOf also lifts a negative
        // result from negative stock to 0.
        if (_stmt.step() && !_stmt.isNull(0)) maxOf(0.0, _stmt.getDouble(0)) else 0.0
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
