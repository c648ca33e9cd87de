/*
 * Stores, reads and watches product variant rows in the product_variants table, and keeps each
 * product's stock in line with its variants. Three adapters built once in init hold the SQL for
 * insert-or-replace, delete by id and full-row update. Each adapter has a binder that copies
 * entity fields to numbered placeholders in column order. Every other method hands a numbered task
 * object to to5 together with the database: reads pass true, false and writes pass false, true.
 * Both stock setters then recompute the parent product's total through the product DAO.
 */
package id.selberel.pos.data.dao

import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.ProductVariant
import unnamed.DoubleUpdateTask
import unnamed.LongArgTask
import unnamed.LongStringsTask
import unnamed.LongUpdateTask
import unnamed.QueryTask
import unnamed.StringLongTask
import unnamed.StringQueryTask
import unnamed.VariantUpdateTask
import unnamed.fw3
import unnamed.gw3
import unnamed.ms7
import unnamed.ss7
import unnamed.to5
import unnamed.vq7
import unnamed.xq7

/**
 * Takes the database once at construction, and every adapter and task in this class runs against
 * that one instance; updateProductStock also casts it to SelberelDatabase to reach the product
 * DAO.
 */
class ProductVariantDao_Impl(__db: vq7) : ProductVariantDao {
  private val __db: vq7

  /**
   * Built once in init and reused by both insert and insertAll, so its SQL text and binder are
   * shared by single and list inserts.
   */
  private val __insertAdapterOfProductVariant: gw3<ProductVariant>

  private val __deleteAdapterOfProductVariant: fw3<ProductVariant>

  /**
   * Its binder fills 18 placeholders rather than 17, because the row id is needed both in SET and
   * in WHERE.
   */
  private val __updateAdapterOfProductVariant: fw3<ProductVariant>

  init {
    this.__db = __db
    this.__insertAdapterOfProductVariant = object : gw3<ProductVariant>() {
      // A zero id becomes NULL through nullif(?, 0), so SQLite assigns a new rowid. An entity with
      // id 0 is added as a new row, while one with id 5 overwrites the existing row 5 because of
      // OR REPLACE.
      override fun b(): String =
          "INSERT OR REPLACE INTO `product_variants` (`id`,`productId`,`sku`,`barcode`,`variant1Type`,`variant1Value`,`variant2Type`,`variant2Value`,`price`,`purchasePrice`,`creditPrice`,`stock`,`minStock`,`photo`,`isActive`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers follow the column list exactly, from 1 for id to 17 for updatedAt;
      // reordering either the columns or these calls would shift values into the wrong columns.
      protected override fun a(ss: ss7, entity: ProductVariant) {
        ss.b(1, entity.id)
        ss.b(2, entity.productId)
        // Nullable fields are checked first, so null and present values go through different calls
        // for the same index; non-null fields such as variant1Type are bound directly.
        val _tmpSku: String? = entity.sku
        if (_tmpSku == null) {
          ss.h(3)
        } else {
          ss.b0(3, _tmpSku)
        }
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          ss.h(4)
        } else {
          ss.b0(4, _tmpBarcode)
        }
        ss.b0(5, entity.variant1Type)
        ss.b0(6, entity.variant1Value)
        val _tmpVariant2Type: String? = entity.variant2Type
        if (_tmpVariant2Type == null) {
          ss.h(7)
        } else {
          ss.b0(7, _tmpVariant2Type)
        }
        val _tmpVariant2Value: String? = entity.variant2Value
        if (_tmpVariant2Value == null) {
          ss.h(8)
        } else {
          ss.b0(8, _tmpVariant2Value)
        }
        // The Double calls take the value before the index, the reverse of the Long and String
        // calls above, so swapping them would bind the index as the value.
        ss.f(entity.price, 9)
        ss.f(entity.purchasePrice, 10)
        val _tmpCreditPrice: Double? = entity.creditPrice
        if (_tmpCreditPrice == null) {
          ss.h(11)
        } else {
          ss.f(_tmpCreditPrice, 11)
        }
        ss.f(entity.stock, 12)
        val _tmpMinStock: Double? = entity.minStock
        if (_tmpMinStock == null) {
          ss.h(13)
        } else {
          ss.f(_tmpMinStock, 13)
        }
        val _tmpPhoto: String? = entity.photo
        if (_tmpPhoto == null) {
          ss.h(14)
        } else {
          ss.b0(14, _tmpPhoto)
        }
        // SQLite has no boolean column type, so isActive is stored as 1 for true and 0 for false.
        val _tmp: Int = if (entity.isActive) 1 else 0
        ss.b(15, _tmp.toLong())
        ss.b(16, entity.createdAt)
        ss.b(17, entity.updatedAt)
      }
    }
    this.__deleteAdapterOfProductVariant = object : fw3<ProductVariant>() {
      // Only the primary key picks the row to delete, so the binder fills the single placeholder
      // with entity.id.
      override fun b(): String = "DELETE FROM `product_variants` WHERE `id` = ?"

      protected override fun a(ss: ss7, entity: ProductVariant) {
        ss.b(1, entity.id)
      }
    }
    this.__updateAdapterOfProductVariant = object : fw3<ProductVariant>() {
      // OR ABORT makes a constraint violation stop the statement instead of replacing other rows,
      // unlike the insert's OR REPLACE.
      override fun b(): String =
          "UPDATE OR ABORT `product_variants` SET `id` = ?,`productId` = ?,`sku` = ?,`barcode` = ?,`variant1Type` = ?,`variant1Value` = ?,`variant2Type` = ?,`variant2Value` = ?,`price` = ?,`purchasePrice` = ?,`creditPrice` = ?,`stock` = ?,`minStock` = ?,`photo` = ?,`isActive` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      // Binds indexes 1 to 17 exactly as the insert binder does, then the id again at 18, so the
      // entity's id both selects the row and is rewritten with the same value.
      protected override fun a(ss: ss7, entity: ProductVariant) {
        ss.b(1, entity.id)
        ss.b(2, entity.productId)
        val _tmpSku: String? = entity.sku
        if (_tmpSku == null) {
          ss.h(3)
        } else {
          ss.b0(3, _tmpSku)
        }
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          ss.h(4)
        } else {
          ss.b0(4, _tmpBarcode)
        }
        ss.b0(5, entity.variant1Type)
        ss.b0(6, entity.variant1Value)
        val _tmpVariant2Type: String? = entity.variant2Type
        if (_tmpVariant2Type == null) {
          ss.h(7)
        } else {
          ss.b0(7, _tmpVariant2Type)
        }
        val _tmpVariant2Value: String? = entity.variant2Value
        if (_tmpVariant2Value == null) {
          ss.h(8)
        } else {
          ss.b0(8, _tmpVariant2Value)
        }
        ss.f(entity.price, 9)
        ss.f(entity.purchasePrice, 10)
        val _tmpCreditPrice: Double? = entity.creditPrice
        if (_tmpCreditPrice == null) {
          ss.h(11)
        } else {
          ss.f(_tmpCreditPrice, 11)
        }
        ss.f(entity.stock, 12)
        val _tmpMinStock: Double? = entity.minStock
        if (_tmpMinStock == null) {
          ss.h(13)
        } else {
          ss.f(_tmpMinStock, 13)
        }
        val _tmpPhoto: String? = entity.photo
        if (_tmpPhoto == null) {
          ss.h(14)
        } else {
          ss.b0(14, _tmpPhoto)
        }
        val _tmp: Int = if (entity.isActive) 1 else 0
        ss.b(15, _tmp.toLong())
        ss.b(16, entity.createdAt)
        ss.b(17, entity.updatedAt)
        // WHERE `id` = ?
        ss.b(18, entity.id)
      }
    }
  }

  /**
   * Because of OR REPLACE, inserting a variant whose id already exists overwrites that row instead
   * of failing.
   */
  public override suspend fun insert(variant: ProductVariant): Long =
      to5.j({ _connection: ms7 -> __insertAdapterOfProductVariant.e(_connection, variant) }, __db, false, true)

  /**
   * Gives the whole list to the same insert adapter, so every element gets the same OR REPLACE and
   * zero-id handling as a single insert.
   */
  public override suspend fun insertAll(variants: List<ProductVariant>): List<Long> =
      to5.j({ _connection: ms7 -> __insertAdapterOfProductVariant.f(_connection, variants) }, __db, false, true)

  /**
   * Passes both product_variants and products as table names, whereas observeByProductId passes
   * only product_variants.
   */
  public override fun observeAll(): xq7<List<ProductVariant>> {
    return __db.l().a(arrayOf<String>("product_variants", "products"), false, QueryTask(17))
  }

  public override fun observeAllWithProduct(): xq7<List<VariantWithProduct>> {
    return __db.l().a(arrayOf<String>("product_variants", "products"), false, QueryTask(18))
  }

  public override fun observeByProductId(productId: Long): xq7<List<ProductVariant>> {
    return __db.l().a(arrayOf<String>("product_variants"), false, LongArgTask<List<ProductVariant>>(productId, 26))
  }

  public override suspend fun getById(id: Long): ProductVariant? {
    return to5.j(LongArgTask(id, 21), __db, true, false)
  }

  public override suspend fun getByProductId(productId: Long): List<ProductVariant> {
    return to5.j(LongArgTask(productId, 23), __db, true, false)
  }

  public override suspend fun findBySku(sku: String): ProductVariant? {
    return to5.j(StringQueryTask(sku, 4), __db, true, false)
  }

  public override suspend fun findByBarcode(barcode: String): ProductVariant? {
    return to5.j(StringQueryTask(barcode, 5), __db, true, false)
  }

  public override suspend fun findByIdWithProduct(id: Long): VariantWithProduct? {
    return to5.j(LongArgTask(id, 24), __db, true, false)
  }

  public override suspend fun getByProductIdWithProduct(productId: Long): List<VariantWithProduct> {
    return to5.j(LongArgTask(productId, 25), __db, true, false)
  }

  public override suspend fun countByProductId(productId: Long): Int {
    return to5.j(LongArgTask(productId, 29), __db, true, false)
  }

  public override suspend fun search(query: String): List<VariantWithProduct> {
    return to5.j(StringQueryTask(query, 6), __db, true, false)
  }

  /**
   * Writes the new stock first and only then recomputes the product total, so the sum read in
   * updateProductStock already includes newStock. The two steps run as separate calls.
   */
  public override suspend fun updateStock(variantId: Long, newStock: Double, updatedAt: Long) {
    to5.j(DoubleUpdateTask(newStock, 14, updatedAt, variantId), __db, false, true)
    updateProductStock(variantId, updatedAt)
  }

  /** A variant's stock written keeps its product's stock at the variants' sum, as the product form saves it. */
  private suspend fun updateProductStock(variantId: Long, updatedAt: Long) {
    // Reads the variant back to find its product; an unknown variantId returns here and leaves the
    // product's stock unchanged. A null total is written as 0.0. Example: with variant stocks 3
    // and 5, setting the first to 7 gives the product 12.
    val productId = getById(variantId)?.productId ?: return
    (__db as SelberelDatabase).productDao().updateStockAt(productId, getTotalStockByProductId(productId) ?: 0.0, updatedAt)
  }

  /**
   * Nullable because the task may produce no value; updateProductStock turns that null into 0.0.
   */
  public override suspend fun getTotalStockByProductId(productId: Long): Double? {
    return to5.j(LongArgTask(productId, 30), __db, true, false)
  }

  /**
   * Both option values are non-null Strings here, even though variant2Value is nullable on the
   * entity and in update.
   */
  public override suspend fun findByProductAndOptions(
    productId: Long,
    variant1Value: String,
    variant2Value: String,
  ): ProductVariant? {
    return to5.j(LongStringsTask(productId, variant1Value, variant2Value, 2), __db, true, false)
  }

  public override suspend fun countByProductAndOptions(
    productId: Long,
    variant1Value: String,
    variant2Value: String,
  ): Int {
    return to5.j(LongStringsTask(productId, variant1Value, variant2Value, 3), __db, true, false)
  }

  /**
   * Unlike the two stock setters, changes to min stock, price and purchase price do not recompute
   * the product's stock.
   */
  public override suspend fun updateMinStockAt(
    minStock: Double,
    variantId: Long,
    updatedAt: Long,
  ) {
    to5.j(DoubleUpdateTask(minStock, 15, updatedAt, variantId), __db, false, true)
  }

  public override suspend fun updatePriceAt(
    newPrice: Double,
    variantId: Long,
    updatedAt: Long,
  ) {
    to5.j(DoubleUpdateTask(newPrice, 16, updatedAt, variantId), __db, false, true)
  }

  public override suspend fun updatePurchasePriceAt(
    newPurchasePrice: Double,
    variantId: Long,
    updatedAt: Long,
  ) {
    to5.j(DoubleUpdateTask(newPurchasePrice, 17, updatedAt, variantId), __db, false, true)
  }

  public override suspend fun updateStockAt(
    newStock: Double,
    variantId: Long,
    updatedAt: Long,
  ) {
    // Follows the same write-then-recompute order as updateStock but passes task number 13 instead
    // of 14.
    to5.j(DoubleUpdateTask(newStock, 13, updatedAt, variantId), __db, false, true)
    updateProductStock(variantId, updatedAt)
  }

  /**
   * Removes the variant row by id only; the product's stock total is not recomputed here.
   */
  public override suspend fun deleteById(id: Long) {
    to5.j(LongUpdateTask(id, 0), __db, false, true)
  }

  public override suspend fun deleteAll() {
    to5.j(QueryTask(15), __db, false, true)
  }

  /**
   * The task result is cast to the declared list type; the same task number 16 is also used by
   * getLowStockVariants.
   */
  public override suspend fun getAll(): List<ProductVariant> {
    return to5.j(QueryTask(16), __db, true, false) as List<ProductVariant>
  }

  public override suspend fun getLowStockVariants(): List<ProductVariantDao.VariantWithProductInfo> {
    return to5.j(QueryTask(16), __db, true, false) as List<ProductVariantDao.VariantWithProductInfo>
  }

  public override suspend fun getAllWithProduct(): List<VariantWithProduct> {
    return to5.j(QueryTask(19), __db, true, false) as List<VariantWithProduct>
  }

  /**
   * Like deleteById, this leaves the product's stock total as it was.
   */
  public override suspend fun deleteByProductId(productId: Long) {
    to5.j(LongUpdateTask(productId, 1), __db, false, true)
  }

  /**
   * Returns a variant rather than a Boolean, so callers check the result for null.
   */
  public override suspend fun existsBySkuExcluding(sku: String, excludeId: Long): ProductVariant? {
    return to5.j(StringLongTask(sku, excludeId, 13), __db, true, false)
  }

  public override suspend fun deleteUnitsByVariantId(variantId: Long) {
    to5.j(LongArgTask<Unit>(variantId, 28), __db, false, true)
  }

  public override suspend fun deleteUnitsByProductId(productId: Long) {
    to5.j(LongArgTask<Unit>(productId, 22), __db, false, true)
  }

  public override suspend fun deleteUnitsByVariantIdOnly(variantId: Long) {
    to5.j(LongArgTask<Unit>(variantId, 27), __db, false, true)
  }

  /**
   * Stock, isActive, createdAt and updatedAt are not among the arguments, so this call cannot
   * change them through its values. The id is passed last to the task, after productId.
   */
  public override suspend fun update(
    id: Long,
    sku: String?,
    barcode: String?,
    variant1Type: String,
    variant1Value: String,
    variant2Type: String?,
    variant2Value: String?,
    price: Double,
    purchasePrice: Double,
    creditPrice: Double?,
    minStock: Double?,
    photo: String?,
    productId: Long,
  ) {
    to5.j(VariantUpdateTask(sku, barcode, variant1Type, variant1Value, variant2Type, variant2Value, price, purchasePrice, creditPrice, minStock, photo, productId, id), __db, false, true)
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun deleteWithUnits(variantId: Long) {
    to5.i(__db) { super@ProductVariantDao_Impl.deleteWithUnits(variantId) }
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun deleteByProductIdWithUnits(productId: Long) {
    to5.i(__db) { super@ProductVariantDao_Impl.deleteByProductIdWithUnits(productId) }
  }

  public companion object
}
