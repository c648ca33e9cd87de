/*
 * Implements ProductDao over a Room database: it prepares SQL on a connection, binds parameters by
 * position and maps result rows to Product, stock-history and sale or order history objects. Each
 * query and write goes through performSuspending: reads ask for a read-only connection with no
 * transaction, and writes ask for a writable one inside a transaction. Whole-row insert and update
 * use the two adapters built in init, which bind the 21 product columns in one fixed order.
 * Single-column edits share __update, and the list and count queries share __readProducts, __count
 * and __saleLines. Every prepared statement is closed in a finally block, whether the body returns
 * or throws.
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
import id.selberel.pos.data.entity.Product

/** Hand-written in the shape Room 2.8 generates (no annotation processor on this build). */
public class ProductDao_Impl(__db: RoomDatabase) : ProductDao {
  /**
   * The database every method passes to performSuspending. It is set once in init and never
   * reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Builds and binds the INSERT statement that insert() runs. It is created once and reused for
   * every call.
   */
  private val __insertAdapterOfProduct: EntityInsertAdapter<Product>

  /**
   * Builds and binds the whole-row UPDATE statement that update() runs.
   */
  private val __updateAdapterOfProduct: EntityDeleteOrUpdateAdapter<Product>

  /**
   * The adapters are created here rather than per call, so each one's SQL text and bind logic are
   * defined once for the DAO's lifetime.
   */
  init {
    this.__db = __db
    // The insert adapter. Its bind() must fill placeholders 1 to 21 in exactly the column order
    // listed in createQuery.
    this.__insertAdapterOfProduct = object : EntityInsertAdapter<Product>() {
      // nullif(?, 0) turns an entity id of 0 into NULL, which lets SQLite choose the row id for an
      // integer primary key. OR ABORT makes a constraint conflict, such as a duplicate id, fail
      // the statement with an exception instead of replacing the row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `products` (`id`,`name`,`barcode`,`sku`,`categoryId`,`sellingPrice`,`purchasePrice`,`creditPrice`,`stock`,`minStock`,`unit`,`imageUrl`,`description`,`isActive`,`isStockTracked`,`allowDecimalQuantity`,`hasVariants`,`hasSerialNumber`,`deviceId`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each bind index is the 1-based position of a column in the INSERT list. Moving a column in
      // the SQL without moving its bind here would write values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: Product) {
        // The raw id is bound even when it is 0. The nullif in the SQL decides whether it is kept.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpBarcode: String? = entity.barcode
        // Each nullable field follows the same pattern: Kotlin null is bound as SQL NULL, and any
        // other value is bound with the typed binder.
        if (_tmpBarcode == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpBarcode)
        }
        val _tmpSku: String? = entity.sku
        if (_tmpSku == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSku)
        }
        val _tmpCategoryId: Long? = entity.categoryId
        if (_tmpCategoryId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCategoryId)
        }
        // Prices, stock and minStock are stored as doubles, so fractional quantities and amounts
        // round-trip unchanged.
        statement.bindDouble(6, entity.sellingPrice)
        statement.bindDouble(7, entity.purchasePrice)
        val _tmpCreditPrice: Double? = entity.creditPrice
        if (_tmpCreditPrice == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpCreditPrice)
        }
        statement.bindDouble(9, entity.stock)
        statement.bindDouble(10, entity.minStock)
        // unit and name are non-null on the entity and are bound as text with no null branch.
        statement.bindText(11, entity.unit)
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpImageUrl)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpDescription)
        }
        // The five flags are stored as 1 or 0. The readers below turn any nonzero value back into
        // true.
        statement.bindLong(14, if (entity.isActive) 1L else 0L)
        statement.bindLong(15, if (entity.isStockTracked) 1L else 0L)
        statement.bindLong(16, if (entity.allowDecimalQuantity) 1L else 0L)
        statement.bindLong(17, if (entity.hasVariants) 1L else 0L)
        statement.bindLong(18, if (entity.hasSerialNumber) 1L else 0L)
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpDeviceId)
        }
        // createdAt and updatedAt are written exactly as the entity holds them. Nothing in this
        // adapter stamps the current time.
        statement.bindLong(20, entity.createdAt)
        statement.bindLong(21, entity.updatedAt)
      }
    }
    // The update adapter. Its statement rewrites every column of the row whose id matches the 22nd
    // parameter.
    this.__updateAdapterOfProduct = object : EntityDeleteOrUpdateAdapter<Product>() {
      // The SET list includes id itself. Because positions 1 and 22 receive the same entity.id,
      // the key stays unchanged.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `products` SET `id` = ?,`name` = ?,`barcode` = ?,`sku` = ?,`categoryId` = ?,`sellingPrice` = ?,`purchasePrice` = ?,`creditPrice` = ?,`stock` = ?,`minStock` = ?,`unit` = ?,`imageUrl` = ?,`description` = ?,`isActive` = ?,`isStockTracked` = ?,`allowDecimalQuantity` = ?,`hasVariants` = ?,`hasSerialNumber` = ?,`deviceId` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      // Positions 1 to 21 match the insert adapter's order, so a column added to one adapter must
      // be added at the same position in the other.
      protected override fun bind(statement: SQLiteStatement, entity: Product) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpBarcode)
        }
        val _tmpSku: String? = entity.sku
        if (_tmpSku == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSku)
        }
        val _tmpCategoryId: Long? = entity.categoryId
        if (_tmpCategoryId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCategoryId)
        }
        statement.bindDouble(6, entity.sellingPrice)
        statement.bindDouble(7, entity.purchasePrice)
        val _tmpCreditPrice: Double? = entity.creditPrice
        if (_tmpCreditPrice == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpCreditPrice)
        }
        statement.bindDouble(9, entity.stock)
        statement.bindDouble(10, entity.minStock)
        statement.bindText(11, entity.unit)
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpImageUrl)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpDescription)
        }
        statement.bindLong(14, if (entity.isActive) 1L else 0L)
        statement.bindLong(15, if (entity.isStockTracked) 1L else 0L)
        statement.bindLong(16, if (entity.allowDecimalQuantity) 1L else 0L)
        statement.bindLong(17, if (entity.hasVariants) 1L else 0L)
        statement.bindLong(18, if (entity.hasSerialNumber) 1L else 0L)
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpDeviceId)
        }
        statement.bindLong(20, entity.createdAt)
        statement.bindLong(21, entity.updatedAt)
        // The WHERE id placeholder. It selects the row to overwrite and uses the same value as
        // position 1.
        statement.bindLong(22, entity.id)
      }
    }
  }

  /**
   * Returns the row id that insertAndReturnId reports for the new row. With an entity id of 0,
   * this is the id SQLite assigned. A conflict raises an exception, and the transaction started by
   * performSuspending is not committed.
   */
  public override suspend fun insert(product: Product): Long {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfProduct.insertAndReturnId(_connection, product)
    }
  }

  /**
   * A product whose id has no row updates nothing and raises no error. The changed-row count from
   * handle is discarded.
   */
  public override suspend fun update(product: Product): Unit {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfProduct.handle(_connection, product)
    }
  }

  public override suspend fun getProductById(id: Long): Product? {
    // Looks up a single product by its id.
    val _sql: String = "SELECT * FROM products WHERE id = ?"
    // The first flag asks for a read-only connection and the second asks for no transaction. The
    // write methods pass the opposite pair.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        // Column indexes are looked up by name once, before stepping, so SELECT * works whatever
        // the table's physical column order. A column missing from the table throws here.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfSellingPrice: Int = getColumnIndexOrThrow(_stmt, "sellingPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfStock: Int = getColumnIndexOrThrow(_stmt, "stock")
        val _columnIndexOfMinStock: Int = getColumnIndexOrThrow(_stmt, "minStock")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfIsStockTracked: Int = getColumnIndexOrThrow(_stmt, "isStockTracked")
        val _columnIndexOfAllowDecimalQuantity: Int = getColumnIndexOrThrow(_stmt, "allowDecimalQuantity")
        val _columnIndexOfHasVariants: Int = getColumnIndexOrThrow(_stmt, "hasVariants")
        val _columnIndexOfHasSerialNumber: Int = getColumnIndexOrThrow(_stmt, "hasSerialNumber")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: Product?
        if (_stmt.step()) {
          val _item: Product
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          val _tmpBarcode: String? = if (_stmt.isNull(_columnIndexOfBarcode)) null else _stmt.getText(_columnIndexOfBarcode)
          val _tmpSku: String? = if (_stmt.isNull(_columnIndexOfSku)) null else _stmt.getText(_columnIndexOfSku)
          val _tmpCategoryId: Long? = if (_stmt.isNull(_columnIndexOfCategoryId)) null else _stmt.getLong(_columnIndexOfCategoryId)
          val _tmpSellingPrice: Double = _stmt.getDouble(_columnIndexOfSellingPrice)
          val _tmpPurchasePrice: Double = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpCreditPrice: Double? = if (_stmt.isNull(_columnIndexOfCreditPrice)) null else _stmt.getDouble(_columnIndexOfCreditPrice)
          val _tmpStock: Double = _stmt.getDouble(_columnIndexOfStock)
          val _tmpMinStock: Double = _stmt.getDouble(_columnIndexOfMinStock)
          val _tmpUnit: String = _stmt.getText(_columnIndexOfUnit)
          val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
          // Flags are read as integers, so 0 gives false and any other value gives true.
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpIsStockTracked: Boolean = _stmt.getLong(_columnIndexOfIsStockTracked).toInt() != 0
          val _tmpAllowDecimalQuantity: Boolean = _stmt.getLong(_columnIndexOfAllowDecimalQuantity).toInt() != 0
          val _tmpHasVariants: Boolean = _stmt.getLong(_columnIndexOfHasVariants).toInt() != 0
          val _tmpHasSerialNumber: Boolean = _stmt.getLong(_columnIndexOfHasSerialNumber).toInt() != 0
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The arguments are positional and must follow the order of Product's constructor
          // parameters. Swapping two columns of the same type here would compile but mix up the
          // fields.
          _item = Product(_tmpId, _tmpName, _tmpBarcode, _tmpSku, _tmpCategoryId, _tmpSellingPrice, _tmpPurchasePrice, _tmpCreditPrice, _tmpStock, _tmpMinStock, _tmpUnit, _tmpImageUrl, _tmpDescription, _tmpIsActive, _tmpIsStockTracked, _tmpAllowDecimalQuantity, _tmpHasVariants, _tmpHasSerialNumber, _tmpDeviceId, _tmpCreatedAt, _tmpUpdatedAt)
          _result = _item
        } else {
          // An unknown id returns null, not an exception.
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getProductByBarcode(barcode: String): Product? {
    // Matches the barcode exactly. When several products share a barcode, LIMIT 1 returns one of
    // them, and no ORDER BY fixes which. Rows with a NULL barcode never satisfy =.
    val _sql: String = "SELECT * FROM products WHERE barcode = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The barcode is bound as text, so a numeric-looking code is compared as a string.
        _stmt.bindText(1, barcode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfSellingPrice: Int = getColumnIndexOrThrow(_stmt, "sellingPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfStock: Int = getColumnIndexOrThrow(_stmt, "stock")
        val _columnIndexOfMinStock: Int = getColumnIndexOrThrow(_stmt, "minStock")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfIsStockTracked: Int = getColumnIndexOrThrow(_stmt, "isStockTracked")
        val _columnIndexOfAllowDecimalQuantity: Int = getColumnIndexOrThrow(_stmt, "allowDecimalQuantity")
        val _columnIndexOfHasVariants: Int = getColumnIndexOrThrow(_stmt, "hasVariants")
        val _columnIndexOfHasSerialNumber: Int = getColumnIndexOrThrow(_stmt, "hasSerialNumber")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: Product?
        if (_stmt.step()) {
          val _item: Product
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          val _tmpBarcode: String? = if (_stmt.isNull(_columnIndexOfBarcode)) null else _stmt.getText(_columnIndexOfBarcode)
          val _tmpSku: String? = if (_stmt.isNull(_columnIndexOfSku)) null else _stmt.getText(_columnIndexOfSku)
          val _tmpCategoryId: Long? = if (_stmt.isNull(_columnIndexOfCategoryId)) null else _stmt.getLong(_columnIndexOfCategoryId)
          val _tmpSellingPrice: Double = _stmt.getDouble(_columnIndexOfSellingPrice)
          val _tmpPurchasePrice: Double = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpCreditPrice: Double? = if (_stmt.isNull(_columnIndexOfCreditPrice)) null else _stmt.getDouble(_columnIndexOfCreditPrice)
          val _tmpStock: Double = _stmt.getDouble(_columnIndexOfStock)
          val _tmpMinStock: Double = _stmt.getDouble(_columnIndexOfMinStock)
          val _tmpUnit: String = _stmt.getText(_columnIndexOfUnit)
          val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpIsStockTracked: Boolean = _stmt.getLong(_columnIndexOfIsStockTracked).toInt() != 0
          val _tmpAllowDecimalQuantity: Boolean = _stmt.getLong(_columnIndexOfAllowDecimalQuantity).toInt() != 0
          val _tmpHasVariants: Boolean = _stmt.getLong(_columnIndexOfHasVariants).toInt() != 0
          val _tmpHasSerialNumber: Boolean = _stmt.getLong(_columnIndexOfHasSerialNumber).toInt() != 0
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = Product(_tmpId, _tmpName, _tmpBarcode, _tmpSku, _tmpCategoryId, _tmpSellingPrice, _tmpPurchasePrice, _tmpCreditPrice, _tmpStock, _tmpMinStock, _tmpUnit, _tmpImageUrl, _tmpDescription, _tmpIsActive, _tmpIsStockTracked, _tmpAllowDecimalQuantity, _tmpHasVariants, _tmpHasSerialNumber, _tmpDeviceId, _tmpCreatedAt, _tmpUpdatedAt)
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

  public override suspend fun findByName(name: String): Product? {
    // Uses = rather than LIKE, so only a whole-name match counts. As with barcodes, only one row
    // comes back when names repeat.
    val _sql: String = "SELECT * FROM products WHERE name = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, name)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfSellingPrice: Int = getColumnIndexOrThrow(_stmt, "sellingPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfStock: Int = getColumnIndexOrThrow(_stmt, "stock")
        val _columnIndexOfMinStock: Int = getColumnIndexOrThrow(_stmt, "minStock")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfIsStockTracked: Int = getColumnIndexOrThrow(_stmt, "isStockTracked")
        val _columnIndexOfAllowDecimalQuantity: Int = getColumnIndexOrThrow(_stmt, "allowDecimalQuantity")
        val _columnIndexOfHasVariants: Int = getColumnIndexOrThrow(_stmt, "hasVariants")
        val _columnIndexOfHasSerialNumber: Int = getColumnIndexOrThrow(_stmt, "hasSerialNumber")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: Product?
        if (_stmt.step()) {
          val _item: Product
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          val _tmpBarcode: String? = if (_stmt.isNull(_columnIndexOfBarcode)) null else _stmt.getText(_columnIndexOfBarcode)
          val _tmpSku: String? = if (_stmt.isNull(_columnIndexOfSku)) null else _stmt.getText(_columnIndexOfSku)
          val _tmpCategoryId: Long? = if (_stmt.isNull(_columnIndexOfCategoryId)) null else _stmt.getLong(_columnIndexOfCategoryId)
          val _tmpSellingPrice: Double = _stmt.getDouble(_columnIndexOfSellingPrice)
          val _tmpPurchasePrice: Double = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpCreditPrice: Double? = if (_stmt.isNull(_columnIndexOfCreditPrice)) null else _stmt.getDouble(_columnIndexOfCreditPrice)
          val _tmpStock: Double = _stmt.getDouble(_columnIndexOfStock)
          val _tmpMinStock: Double = _stmt.getDouble(_columnIndexOfMinStock)
          val _tmpUnit: String = _stmt.getText(_columnIndexOfUnit)
          val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpIsStockTracked: Boolean = _stmt.getLong(_columnIndexOfIsStockTracked).toInt() != 0
          val _tmpAllowDecimalQuantity: Boolean = _stmt.getLong(_columnIndexOfAllowDecimalQuantity).toInt() != 0
          val _tmpHasVariants: Boolean = _stmt.getLong(_columnIndexOfHasVariants).toInt() != 0
          val _tmpHasSerialNumber: Boolean = _stmt.getLong(_columnIndexOfHasSerialNumber).toInt() != 0
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = Product(_tmpId, _tmpName, _tmpBarcode, _tmpSku, _tmpCategoryId, _tmpSellingPrice, _tmpPurchasePrice, _tmpCreditPrice, _tmpStock, _tmpMinStock, _tmpUnit, _tmpImageUrl, _tmpDescription, _tmpIsActive, _tmpIsStockTracked, _tmpAllowDecimalQuantity, _tmpHasVariants, _tmpHasSerialNumber, _tmpDeviceId, _tmpCreatedAt, _tmpUpdatedAt)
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

  public override suspend fun countProducts(): Int {
    // Counts every product, active or not.
    val _sql: String = "SELECT COUNT(*) FROM products"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always yields one row, so the 0 branch is only a fallback. The Long result is
        // narrowed to Int.
        if (_stmt.step()) {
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

  public override suspend fun updatePriceAndTimestamp(id: Long, purchasePrice: Double, updatedAt: Long): Unit {
    // Changes only purchasePrice and updatedAt. The selling and credit prices stay as they were.
    val _sql: String = "UPDATE products SET purchasePrice = ?, updatedAt = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindDouble(1, purchasePrice)
        _stmt.bindLong(2, updatedAt)
        _stmt.bindLong(3, id)
        // step() executes the UPDATE. An id with no row changes nothing and throws nothing.
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateStockAt(id: Long, stock: Double, updatedAt: Long): Unit {
    // Writes an absolute stock value, not a delta. For example, a product at 10 becomes 7 after
    // updateStockAt(id, 7.0, now), regardless of its previous value.
    val _sql: String = "UPDATE products SET stock = ?, updatedAt = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindDouble(1, stock)
        _stmt.bindLong(2, updatedAt)
        _stmt.bindLong(3, id)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearCategory(categoryId: Long, updatedAt: Long): Unit {
    // Clears the category of every product in that category in one statement, and all of those
    // rows receive the same updatedAt. A category with no products changes no rows.
    val _sql: String = "UPDATE products SET categoryId = NULL, updatedAt = ? WHERE categoryId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, updatedAt)
        _stmt.bindLong(2, categoryId)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCategoryProductCounts(): List<CategoryProductCount> {
    // Counts only active products. All products with no category fall into a single group whose
    // categoryId is NULL.
    val _sql: String = "\n        SELECT categoryId, COUNT(*) as count\n        FROM products\n        WHERE isActive = 1\n        GROUP BY categoryId\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<CategoryProductCount> = mutableListOf()
        while (_stmt.step()) {
          // The NULL group is returned as a CategoryProductCount with a null categoryId, so
          // callers can show an "uncategorised" count.
          val _tmpCategoryId: Long? = if (_stmt.isNull(0)) null else _stmt.getLong(0)
          // Reads the count by column position 1, matching the SELECT list order.
          val _tmpCount: Int = _stmt.getLong(1).toInt()
          _result.add(CategoryProductCount(_tmpCategoryId, _tmpCount))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun searchActive(query: String, categoryId: Long?, limit: Int, offset: Int): List<Product> {
    // An empty query string makes the text filter true for every row. Otherwise a row matches when
    // its name or sku contains the query (LIKE, which SQLite compares case-insensitively for ASCII
    // by default) or its barcode equals the query exactly. A % or _ in the query acts as a LIKE
    // wildcard.
    val _sql: String = "SELECT * FROM products WHERE isActive = 1 AND (? = '' OR name LIKE '%' || ? || '%' OR barcode = ? OR sku LIKE '%' || ? || '%') AND (? IS NULL OR categoryId = ?) ORDER BY name COLLATE NOCASE LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positional placeholders cannot be reused, so the same query text is bound four times,
        // once for each ? in the text filter.
        _stmt.bindText(1, query)
        _stmt.bindText(2, query)
        _stmt.bindText(3, query)
        _stmt.bindText(4, query)
        // The category id fills both placeholders of "? IS NULL OR categoryId = ?". Binding NULL
        // to both disables the category filter.
        if (categoryId == null) {
          _stmt.bindNull(5)
          _stmt.bindNull(6)
        } else {
          _stmt.bindLong(5, categoryId)
          _stmt.bindLong(6, categoryId)
        }
        // LIMIT and OFFSET page through the name-sorted results. For example, limit 20 with offset
        // 40 returns rows 41 to 60, the third page of 20.
        _stmt.bindLong(7, limit.toLong())
        _stmt.bindLong(8, offset.toLong())
        // Reads all remaining rows into Products. The surrounding finally still closes the
        // statement.
        __readProducts(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun search(query: String, categoryId: Long?, active: Boolean?): List<Product> {
    // Uses the same text and category filters as searchActive, adds an optional active filter, and
    // returns every match with no paging.
    val _sql: String = "SELECT * FROM products WHERE (? IS NULL OR isActive = ?) AND (? = '' OR name LIKE '%' || ? || '%' OR barcode = ? OR sku LIKE '%' || ? || '%') AND (? IS NULL OR categoryId = ?) ORDER BY name COLLATE NOCASE"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A null active binds NULL to both placeholders, so active and inactive products are
        // returned. true binds 1 and false binds 0.
        if (active == null) {
          _stmt.bindNull(1)
          _stmt.bindNull(2)
        } else {
          _stmt.bindLong(1, if (active) 1L else 0L)
          _stmt.bindLong(2, if (active) 1L else 0L)
        }
        _stmt.bindText(3, query)
        _stmt.bindText(4, query)
        _stmt.bindText(5, query)
        _stmt.bindText(6, query)
        if (categoryId == null) {
          _stmt.bindNull(7)
          _stmt.bindNull(8)
        } else {
          _stmt.bindLong(7, categoryId)
          _stmt.bindLong(8, categoryId)
        }
        __readProducts(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllActive(): List<Product> {
    // Sorting uses COLLATE NOCASE, so names that differ only in ASCII case sort together.
    val _sql: String = "SELECT * FROM products WHERE isActive = 1 ORDER BY name COLLATE NOCASE"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readProducts(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The shared row mapper for SELECT * FROM products. It steps until no row is left and builds one
   * Product per row. The caller owns and closes the statement.
   */
  private fun __readProducts(_stmt: SQLiteStatement): List<Product> {
    val _result: MutableList<Product> = mutableListOf()
    while (_stmt.step()) {
      // c looks up a column index by name each time it is called, so a missing column throws on
      // the first row.
      val c = { name: String -> getColumnIndexOrThrow(_stmt, name) }
      // The arguments follow Product's constructor order, the same order used in getProductById.
      _result.add(Product(
        _stmt.getLong(c("id")), _stmt.getText(c("name")),
        if (_stmt.isNull(c("barcode"))) null else _stmt.getText(c("barcode")),
        if (_stmt.isNull(c("sku"))) null else _stmt.getText(c("sku")),
        if (_stmt.isNull(c("categoryId"))) null else _stmt.getLong(c("categoryId")),
        _stmt.getDouble(c("sellingPrice")), _stmt.getDouble(c("purchasePrice")),
        if (_stmt.isNull(c("creditPrice"))) null else _stmt.getDouble(c("creditPrice")),
        _stmt.getDouble(c("stock")), _stmt.getDouble(c("minStock")), _stmt.getText(c("unit")),
        if (_stmt.isNull(c("imageUrl"))) null else _stmt.getText(c("imageUrl")),
        if (_stmt.isNull(c("description"))) null else _stmt.getText(c("description")),
        _stmt.getLong(c("isActive")).toInt() != 0, _stmt.getLong(c("isStockTracked")).toInt() != 0,
        _stmt.getLong(c("allowDecimalQuantity")).toInt() != 0, _stmt.getLong(c("hasVariants")).toInt() != 0,
        _stmt.getLong(c("hasSerialNumber")).toInt() != 0,
        if (_stmt.isNull(c("deviceId"))) null else _stmt.getText(c("deviceId")),
        _stmt.getLong(c("createdAt")), _stmt.getLong(c("updatedAt"))))
    }
    // An empty result gives an empty list, not null.
    return _result
  }

  /**
   * Counts distinct product ids across all purchase order lines, so a product ordered on several
   * orders counts once. NULL productIds are not counted, and product rows themselves are not
   * consulted.
   */
  public override suspend fun countPurchased(): Int = __count("SELECT COUNT(DISTINCT productId) FROM purchase_order_items")

  /**
   * Counts distinct product ids across all transaction lines in the same way. Refunds do not
   * remove a product from the count.
   */
  public override suspend fun countSold(): Int = __count("SELECT COUNT(DISTINCT productId) FROM transaction_items")

  /**
   * Runs a single-value COUNT query and returns 0 if no row comes back. The result is narrowed
   * from Long to Int.
   */
  private suspend fun __count(_sql: String): Int = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getLowStock(): List<Product> {
    // minStock > 0 skips products with no minimum set. For example, stock 5 with minStock 5 is
    // listed, stock 6 with minStock 5 is not, and stock 0 with minStock 0 is not.
    val _sql: String = "SELECT * FROM products WHERE isActive = 1 AND minStock > 0 AND stock <= minStock ORDER BY name COLLATE NOCASE"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readProducts(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLossMaking(): List<Product> {
    // Uses a strict comparison. A product selling at exactly its purchase price is not listed, and
    // one selling at 900 with a purchase price of 1000 is.
    val _sql: String = "SELECT * FROM products WHERE isActive = 1 AND sellingPrice < purchasePrice ORDER BY name COLLATE NOCASE"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readProducts(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Delegates to __update, binding the new selling price as parameter 1.
   */
  public override suspend fun updateSellingPrice(id: Long, sellingPrice: Double, updatedAt: Long): Unit =
      __update("UPDATE products SET sellingPrice = ?, updatedAt = ? WHERE id = ?", id, updatedAt) { it.bindDouble(1, sellingPrice) }

  /**
   * A null categoryId is bound as NULL, which leaves the product with no category, the same state
   * clearCategory produces.
   */
  public override suspend fun updateCategory(id: Long, categoryId: Long?, updatedAt: Long): Unit =
      __update("UPDATE products SET categoryId = ?, updatedAt = ? WHERE id = ?", id, updatedAt) {
        if (categoryId == null) it.bindNull(1) else it.bindLong(1, categoryId)
      }

  /**
   * Sets the minimum stock used by getLowStock. A value of 0 removes the product from that list.
   */
  public override suspend fun updateMinStock(id: Long, minStock: Double, updatedAt: Long): Unit =
      __update("UPDATE products SET minStock = ?, updatedAt = ? WHERE id = ?", id, updatedAt) { it.bindDouble(1, minStock) }

  /**
   * Stores the flag as 1 or 0. This decides whether searchActive, getAllActive and the reports
   * include the product.
   */
  public override suspend fun updateActive(id: Long, isActive: Boolean, updatedAt: Long): Unit =
      __update("UPDATE products SET isActive = ?, updatedAt = ? WHERE id = ?", id, updatedAt) { it.bindLong(1, if (isActive) 1L else 0L) }

  /**
   * Every SQL string passed here must have the value at parameter 1, updatedAt at 2 and id at 3.
   * The caller's lambda binds only parameter 1.
   */
  private suspend fun __update(_sql: String, id: Long, updatedAt: Long, bindValue: (SQLiteStatement) -> Unit): Unit =
      performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // bindValue runs first, so it must bind parameter 1 and nothing else. Parameters 2 and 3
          // are overwritten right after.
          bindValue(_stmt)
          _stmt.bindLong(2, updatedAt)
          _stmt.bindLong(3, id)
          // An id with no row changes nothing and raises no error.
          _stmt.step()
          Unit
        } finally {
          _stmt.close()
        }
      }

  public override suspend fun getStockHistory(productId: Long): List<id.selberel.pos.data.entity.StockHistory> {
    // Newest first by createdAt. Rows with the same createdAt are ordered by id, descending.
    val _sql: String = "SELECT * FROM stock_history WHERE productId = ? ORDER BY createdAt DESC, id DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        val _result: MutableList<id.selberel.pos.data.entity.StockHistory> = mutableListOf()
        while (_stmt.step()) {
          // c resolves a column by name and t reads a nullable text column, both per row and by
          // name, so the SELECT * column order does not matter.
          val c = { name: String -> getColumnIndexOrThrow(_stmt, name) }
          val t = { name: String -> if (_stmt.isNull(c(name))) null else _stmt.getText(c(name)) }
          // A NULL productName or notes becomes an empty string. The other nullable columns stay
          // null, and the arguments follow StockHistory's constructor order.
          _result.add(id.selberel.pos.data.entity.StockHistory(
            _stmt.getLong(c("id")), _stmt.getLong(c("productId")),
            if (_stmt.isNull(c("variantId"))) null else _stmt.getLong(c("variantId")), t("variantName"),
            t("productName") ?: "", t("productUnit"), _stmt.getDouble(c("quantityAdded")),
            _stmt.getDouble(c("previousStock")), _stmt.getDouble(c("newStock")), t("notes") ?: "",
            _stmt.getLong(c("createdAt")), if (_stmt.isNull(c("batchId"))) null else _stmt.getLong(c("batchId")),
            t("batchNumber"), t("deviceId"), _stmt.getLong(c("updatedAt"))))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun sumSold(productId: Long): Double {
    // Sums the net quantity per line, quantity minus refundedQuantity, over lines whose
    // transaction row exists. COALESCE returns 0 when there are no lines, because SUM over no rows
    // is NULL. For example, lines of 5 with 1 refunded and 2 with none give 6.
    val _sql: String = "SELECT COALESCE(SUM(ti.quantity - ti.refundedQuantity), 0) FROM transaction_items ti INNER JOIN transactions t ON t.id = ti.transactionId WHERE ti.productId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        // The aggregate always returns one row, so the 0.0 branch is only a fallback.
        if (_stmt.step()) _stmt.getDouble(0) else 0.0
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getSupplierHistory(productId: Long): List<ProductSupplierHistory> {
    // Joins each order line to its order, and to its supplier when one exists. A missing supplier
    // gives an empty name, and a NULL orderDate falls back to the order's createdAt. Results are
    // newest first, with ties broken by line id.
    val _sql: String = "SELECT po.supplierId, COALESCE(s.name, '') AS supplierName, po.poNumber, poi.quantity, poi.unitPrice, COALESCE(po.orderDate, po.createdAt) AS date FROM purchase_order_items poi INNER JOIN purchase_orders po ON po.id = poi.purchaseOrderId LEFT JOIN suppliers s ON s.id = po.supplierId WHERE poi.productId = ? ORDER BY date DESC, poi.id DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        val _result: MutableList<ProductSupplierHistory> = mutableListOf()
        while (_stmt.step()) {
          // Reads by column position, so the order of the SELECT list must match
          // ProductSupplierHistory's constructor. Only poNumber is treated as nullable.
          _result.add(ProductSupplierHistory(_stmt.getLong(0), _stmt.getText(1), if (_stmt.isNull(2)) null else _stmt.getText(2),
            _stmt.getDouble(3), _stmt.getDouble(4), _stmt.getLong(5)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists only sales with a customerId, so walk-in sales are excluded. The name comes from the
   * customers table, then from the name stored on the transaction, then an empty string.
   */
  public override suspend fun getCustomerHistory(productId: Long): List<ProductCustomerHistory> =
      __saleLines("SELECT t.customerId, COALESCE(c.name, t.customerName, '') AS customerName, t.documentNumber, ti.quantity, ti.productPrice, t.createdAt FROM transaction_items ti INNER JOIN transactions t ON t.id = ti.transactionId LEFT JOIN customers c ON c.id = t.customerId WHERE ti.productId = ? AND t.customerId IS NOT NULL ORDER BY t.createdAt DESC, ti.id DESC", productId)

  /**
   * Uses the same columns and ordering as getCustomerHistory but keeps every sale line. A missing
   * customerId is reported as 0 through COALESCE.
   */
  public override suspend fun getSaleLines(productId: Long): List<ProductCustomerHistory> =
      __saleLines("SELECT COALESCE(t.customerId, 0), COALESCE(c.name, t.customerName, '') AS customerName, t.documentNumber, ti.quantity, ti.productPrice, t.createdAt FROM transaction_items ti INNER JOIN transactions t ON t.id = ti.transactionId LEFT JOIN customers c ON c.id = t.customerId WHERE ti.productId = ? ORDER BY t.createdAt DESC, ti.id DESC", productId)

  /**
   * The shared reader for both sale-line queries. It binds productId to the single placeholder and
   * maps the six columns by position into ProductCustomerHistory, so both SQL strings must keep
   * the same column order.
   */
  private suspend fun __saleLines(_sql: String, productId: Long): List<ProductCustomerHistory> {
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        val _result: MutableList<ProductCustomerHistory> = mutableListOf()
        while (_stmt.step()) {
          // documentNumber is the only column checked for NULL. customerId and customerName are
          // made non-null by the COALESCE calls in each query.
          _result.add(ProductCustomerHistory(_stmt.getLong(0), _stmt.getText(1), if (_stmt.isNull(2)) null else _stmt.getText(2),
            _stmt.getDouble(3), _stmt.getDouble(4), _stmt.getLong(5)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
