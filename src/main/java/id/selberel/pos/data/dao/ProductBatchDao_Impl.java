/*
 * Reads and writes product_batches, the stock batches of each product, on a Room database, and
 * joins a batch to its product, category and variant for display. Each query passes one SQL string
 * and its arguments to a small private helper: batches, batch, count, ids or execute. These
 * helpers run it through RoomQueries and map rows by column name with readBatch or
 * readBatchWithProduct. Whole-row insert, update and delete use the three adapters built in the
 * constructor, and the observe methods give RoomQueries.flow the BATCHES table list. Arguments are
 * passed in the order of the SQL's placeholders.
 */
package id.selberel.pos.data.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import id.selberel.pos.data.entity.ProductBatch;

import unnamed.BatchDeleteContinuation;
import unnamed.BatchHistoryContinuation;
import unnamed.BatchLoadContinuation;
import unnamed.BatchRangeContinuation;
import unnamed.BatchReportContinuation;
import unnamed.BatchStockContinuation;
import unnamed.BatchSyncContinuation;
import unnamed.BatchUpdateContinuation;
import unnamed.BatchVariantContinuation;
import unnamed.h99;
import unnamed.ks2;
import unnamed.td3;
import unnamed.xq2;
import unnamed.xq7;
import unnamed.zq2;

/**
 * Room DAO of product_batches, hand-written in the generated shape (no Room processor on this
 * build). Reads go through DBUtil.performSuspending with readOnly=true, inTransaction=false,
 * writes with false, true (RoomQueries); flows are Room's createFlow over the tables read. The
 * first commit gives no SQL for this table: every statement is new and follows the method's
 * name and parameters (values as parameters). "Active" batches are isActive = 1 with stock left;
 * date ranges are on receivedDate; expiry is expiryDate (these readings are guesses).
 */
public final class ProductBatchDao_Impl implements ProductBatchDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * The table list handed to every flow, tying each observer to product_batches alone.
     */
    private static final String[] BATCHES = {"product_batches"};
    /**
     * Column order shared by the insert and update SQL; bindBatch binds the 16 values in exactly
     * this order, so a column added here must be added there in the same place.
     */
    private static final String COLUMNS = "`id`,`productId`,`variantId`,`batchNumber`,`initialQuantity`,`quantity`,`supplierId`,`receivedDate`,`purchasePrice`,`expiryDate`,`alertDays`,`isActive`,`notes`,`supplierInfo`,`createdAt`,`updatedAt`";
    /**
     * Oldest received first; id breaks ties so batches received at the same time keep a stable
     * order.
     */
    private static final String BY_PRODUCT = "SELECT * FROM product_batches WHERE productId = ? ORDER BY receivedDate ASC, id ASC";
    /**
     * Newest received first; shared by getBatchesForReport, getBatchHistory and
     * observeBatchHistory.
     */
    private static final String HISTORY = "SELECT * FROM product_batches WHERE productId = ? ORDER BY receivedDate DESC, id DESC";
    private static final String ALL = "SELECT * FROM product_batches ORDER BY receivedDate DESC, id DESC";
    /**
     * BETWEEN includes both ends: a fromDate of 100 and a toDate of 200 return batches received at
     * 100 and at 200.
     */
    private static final String IN_RANGE = "SELECT * FROM product_batches WHERE receivedDate BETWEEN ? AND ? ORDER BY receivedDate DESC, id DESC";
    /** Oldest expiry first, batches without an expiry date last, then oldest received (FEFO). */
    private static final String FEFO = " ORDER BY CASE WHEN expiryDate IS NULL THEN 1 ELSE 0 END, expiryDate ASC, receivedDate ASC, id ASC";
    /**
     * The INNER JOIN drops a batch whose product row is absent, while the LEFT JOINs keep batches
     * with no category or variant and leave those columns NULL. variantName is NULL without a
     * variant, the first value alone when there is no second, and otherwise both values joined,
     * e.g. Red and XL give Red / XL.
     */
    private static final String WITH_PRODUCT = "SELECT b.id AS id, b.productId AS productId, b.variantId AS variantId, b.batchNumber AS batchNumber, b.quantity AS quantity, b.expiryDate AS expiryDate, b.receivedDate AS receivedDate, b.purchasePrice AS purchasePrice, b.alertDays AS alertDays, b.supplierInfo AS supplierInfo, p.name AS productName, p.unit AS productUnit, p.allowDecimalQuantity AS productAllowDecimal, p.imageUrl AS productPhoto, p.barcode AS productBarcode, p.categoryId AS categoryId, c.name AS categoryName, v.barcode AS variantBarcode, CASE WHEN v.id IS NULL THEN NULL WHEN v.variant2Value IS NULL THEN v.variant1Value ELSE v.variant1Value || ' / ' || v.variant2Value END AS variantName FROM product_batches b INNER JOIN products p ON p.id = b.productId LEFT JOIN categories c ON c.id = p.categoryId LEFT JOIN product_variants v ON v.id = b.variantId";

    private final RoomDatabase __db;
    private final EntityInsertAdapter<ProductBatch> __insertAdapterOfProductBatch;
    private final EntityDeleteOrUpdateAdapter<ProductBatch> __deleteAdapterOfProductBatch;
    private final EntityDeleteOrUpdateAdapter<ProductBatch> __updateAdapterOfProductBatch;

    public ProductBatchDao_Impl(RoomDatabase db) {
        __db = db;
        __insertAdapterOfProductBatch = new EntityInsertAdapter<ProductBatch>() {
            @Override
            protected String createQuery() {
                // Sixteen placeholders, one per name in COLUMNS; the first is wrapped in nullif so
                // an id of 0 becomes NULL and SQLite assigns it.
                return "INSERT OR ABORT INTO `product_batches` (" + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ProductBatch entity) {
                // The same binder as the update adapter, so insert and update cannot drift apart
                // in column order.
                bindBatch(statement, entity);
            }
        };
        __deleteAdapterOfProductBatch = new EntityDeleteOrUpdateAdapter<ProductBatch>() {
            @Override
            protected String createQuery() {
                return "DELETE FROM `product_batches` WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, ProductBatch entity) {
                // Only the id is bound, so the rest of the batch passed in is not compared.
                statement.bindLong(1, entity.getId());
            }
        };
        __updateAdapterOfProductBatch = new EntityDeleteOrUpdateAdapter<ProductBatch>() {
            @Override
            protected String createQuery() {
                // The SET list follows COLUMNS in the same order, so bindBatch fills parameters 1
                // to 16 and parameter 17 is the WHERE id.
                return "UPDATE OR ABORT `product_batches` SET `id` = ?,`productId` = ?,`variantId` = ?,`batchNumber` = ?,`initialQuantity` = ?,`quantity` = ?,`supplierId` = ?,`receivedDate` = ?,`purchasePrice` = ?,`expiryDate` = ?,`alertDays` = ?,`isActive` = ?,`notes` = ?,`supplierInfo` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, ProductBatch entity) {
                bindBatch(statement, entity);
                // Binding the current id into the WHERE clause means the row is matched by the id
                // it already has.
                statement.bindLong(17, entity.getId());
            }
        };
    }

    private static void bindBatch(SQLiteStatement statement, ProductBatch b) {
        // Passes the batch's values as parameters 1 to 16 in COLUMNS order.
        RoomQueries.bind(statement, b.getId(), b.getProductId(), b.getVariantId(), b.getBatchNumber(),
                b.getInitialQuantity(), b.getQuantity(), b.getSupplierId(), b.getReceivedDate(), b.getPurchasePrice(),
                b.getExpiryDate(), b.getAlertDays(), b.isActive(), b.getNotes(), b.getSupplierInfo(),
                b.getCreatedAt(), b.getUpdatedAt());
    }

    /** A product_batches row read by column name. */
    static ProductBatch readBatch(SQLiteStatement s) {
        // Reading by name makes this work for SELECT * whatever the table's physical column order;
        // the nullable columns use the nullable readers.
        return new ProductBatch(RoomQueries.longColumn(s, "id"), RoomQueries.longColumn(s, "productId"),
                RoomQueries.nullableLong(s, "variantId"), RoomQueries.nullableText(s, "batchNumber"),
                RoomQueries.doubleColumn(s, "initialQuantity"), RoomQueries.doubleColumn(s, "quantity"),
                RoomQueries.nullableLong(s, "supplierId"), RoomQueries.longColumn(s, "receivedDate"),
                RoomQueries.doubleColumn(s, "purchasePrice"), RoomQueries.nullableLong(s, "expiryDate"),
                RoomQueries.intColumn(s, "alertDays"), RoomQueries.booleanColumn(s, "isActive"),
                RoomQueries.nullableText(s, "notes"), RoomQueries.nullableText(s, "supplierInfo"),
                RoomQueries.longColumn(s, "createdAt"), RoomQueries.longColumn(s, "updatedAt"));
    }

    static BatchWithProductInfo readBatchWithProduct(SQLiteStatement s) {
        // Reads the aliases set in WITH_PRODUCT rather than the raw table columns; the category
        // and variant fields use nullable readers because the LEFT JOINs leave them NULL when
        // nothing matches.
        return new BatchWithProductInfo(RoomQueries.longColumn(s, "id"), RoomQueries.longColumn(s, "productId"),
                RoomQueries.nullableLong(s, "variantId"), RoomQueries.nullableText(s, "batchNumber"),
                RoomQueries.doubleColumn(s, "quantity"), RoomQueries.nullableLong(s, "expiryDate"),
                RoomQueries.longColumn(s, "receivedDate"), RoomQueries.doubleColumn(s, "purchasePrice"),
                RoomQueries.intColumn(s, "alertDays"), RoomQueries.nullableText(s, "supplierInfo"),
                RoomQueries.text(s, "productName"), RoomQueries.text(s, "productUnit"),
                RoomQueries.booleanColumn(s, "productAllowDecimal"), RoomQueries.nullableText(s, "productPhoto"),
                RoomQueries.nullableText(s, "productBarcode"), RoomQueries.nullableLong(s, "categoryId"),
                RoomQueries.nullableText(s, "categoryName"), RoomQueries.nullableText(s, "variantBarcode"),
                RoomQueries.nullableText(s, "variantName"));
    }

    /** A write whose result is dropped: the suspension marker passes through, a finished call gives Unit. */
    private static Object unit(Object result) {
        return result == ks2.COROUTINE_SUSPENDED ? result : h99.a;
    }

    private Object batches(kotlin.coroutines.Continuation<?> continuation, String sql, Object... args) {
        // Binds args to the placeholders in order and maps each row with readBatch.
        return RoomQueries.read(__db, continuation, c -> RoomQueries.list(c, sql, ProductBatchDao_Impl::readBatch, args));
    }

    private Object batch(kotlin.coroutines.Continuation<?> continuation, long id) {
        // Looks a batch up by primary key and yields the first row; getBatch and getBatchOrNull
        // both use it.
        return RoomQueries.read(__db, continuation, c -> RoomQueries.first(c, "SELECT * FROM product_batches WHERE id = ?", ProductBatchDao_Impl::readBatch, id));
    }

    private xq7 observeBatches(String sql, Object... args) {
        return RoomQueries.flow(__db, BATCHES, c -> RoomQueries.list(c, sql, ProductBatchDao_Impl::readBatch, args));
    }

    private Object count(kotlin.coroutines.Continuation<?> continuation, String sql, Object... args) {
        // COUNT(*) is read as a long and narrowed to int.
        return RoomQueries.read(__db, continuation, c -> (int) RoomQueries.longValue(c, sql, args));
    }

    private Object ids(kotlin.coroutines.Continuation<?> continuation, String sql, Object... args) {
        // Column 0 of each row is read as a long, so the SQL must select the id first.
        return RoomQueries.read(__db, continuation, c -> RoomQueries.list(c, sql, s -> s.getLong(0), args));
    }

    /** An UPDATE / DELETE returning the number of rows changed. */
    private Object execute(kotlin.coroutines.Continuation<?> continuation, String sql, Object... args) {
        // Every single-statement update and delete goes through here as a write.
        return RoomQueries.write(__db, continuation, c -> RoomQueries.execute(c, sql, args));
    }

    @Override
    public final Object getBatch(long id, BatchLoadContinuation continuation) {
        return batch(continuation, id);
    }

    @Override
    public final xq7 observeBatch(long id) {
        // The same lookup as batch, but as a flow over BATCHES.
        return RoomQueries.flow(__db, BATCHES, c -> RoomQueries.first(c, "SELECT * FROM product_batches WHERE id = ?", ProductBatchDao_Impl::readBatch, id));
    }

    /** Stock of a product over its active batches not expired at now. */
    @Override
    public final Object getTotalStock(long productId, long now, zq2 continuation) {
        // COALESCE makes a product with no qualifying batch sum to 0.0 instead of NULL. A batch
        // with no expiry always counts, and one expiring exactly at now does not. Example: an
        // active batch of 5 with no expiry, an active batch of 3 past its expiry, and an inactive
        // batch of 4 sum to 5.0.
        return RoomQueries.read(__db, continuation, c -> RoomQueries.doubleValue(c, "SELECT COALESCE(SUM(quantity), 0.0) FROM product_batches WHERE productId = ? AND isActive = 1 AND quantity > 0 AND (expiryDate IS NULL OR expiryDate > ?)", productId, now));
    }

    @Override
    public final Object getBatchesByVariant(long variantId, BatchVariantContinuation continuation) {
        // No isActive or quantity filter, so empty and inactive batches of the variant are listed
        // too, in FEFO order.
        return batches(continuation, "SELECT * FROM product_batches WHERE variantId = ?" + FEFO, variantId);
    }

    @Override
    public final Object getBatchesInRange(long fromDate, long toDate, BatchRangeContinuation continuation) {
        return batches(continuation, IN_RANGE, fromDate, toDate);
    }

    @Override
    public final Object getBatchesFrom(long fromDate, BatchRangeContinuation continuation) {
        // Open-ended range: fromDate itself is included, with no upper bound.
        return batches(continuation, "SELECT * FROM product_batches WHERE receivedDate >= ? ORDER BY receivedDate DESC, id DESC", fromDate);
    }

    @Override
    public final xq7 observeBatchesInRange(long fromDate, long toDate) {
        return observeBatches(IN_RANGE, fromDate, toDate);
    }

    /** Active batches of a product with stock left, in the order stock is taken from them (FEFO). */
    @Override
    public final Object getActiveBatches(long productId, zq2 continuation) {
        // Expiry is used here only for ordering, so an active batch already past its expiry date
        // sorts first.
        return batches(continuation, "SELECT * FROM product_batches WHERE productId = ? AND isActive = 1 AND quantity > 0" + FEFO, productId);
    }

    @Override
    public final Object insertBatch(ProductBatch batch, zq2 continuation) {
        // Returns the new row id, which SQLite assigns when the batch's id is 0.
        return RoomQueries.write(__db, continuation, c -> __insertAdapterOfProductBatch.insertAndReturnId(c, batch));
    }

    /** Batches of a product that still hold stock, oldest received first. */
    @Override
    public final Object getStockBatches(long productId, BatchStockContinuation continuation) {
        // No isActive filter, so inactive batches that still hold stock are included.
        return batches(continuation, "SELECT * FROM product_batches WHERE productId = ? AND quantity > 0 ORDER BY receivedDate ASC, id ASC", productId);
    }

    @Override
    public final xq7 observeBatchesByProduct(long productId) {
        return observeBatches(BY_PRODUCT, productId);
    }

    @Override
    public final Object getZeroStockBatches(long productId, zq2 continuation) {
        // quantity <= 0 also catches negative stock, e.g. after reduceQuantity takes more than a
        // batch holds.
        return batches(continuation, "SELECT * FROM product_batches WHERE productId = ? AND quantity <= 0 ORDER BY receivedDate ASC, id ASC", productId);
    }

    @Override
    public final Object addQuantity(double amount, long batchId, long now, zq2 continuation) {
        // The sum is done in SQL, so it applies to the stored value at write time: a batch at 3
        // with an amount of 2 becomes 5.
        return execute(continuation, "UPDATE product_batches SET quantity = quantity + ?, updatedAt = ? WHERE id = ?", amount, now, batchId);
    }

    @Override
    public final Object getAllBatchesForSync(BatchSyncContinuation continuation) {
        // The same query as getAllBatchesSync: every batch in id order.
        return batches(continuation, "SELECT * FROM product_batches ORDER BY id ASC");
    }

    /** Deactivates the product's batches whose expiry date has passed at now. */
    @Override
    public final Object markBatchesExpired(long productId, long now, zq2 continuation) {
        // now is bound twice, once for updatedAt and once for the expiry test, so a batch expiring
        // exactly at now is deactivated. That matches getTotalStock, which already leaves such a
        // batch out.
        return execute(continuation, "UPDATE product_batches SET isActive = 0, updatedAt = ? WHERE productId = ? AND isActive = 1 AND expiryDate IS NOT NULL AND expiryDate <= ?", now, productId, now);
    }

    @Override
    public final Object getBatchOrNull(long id, zq2 continuation) {
        return batch(continuation, id);
    }

    @Override
    public final Object updateBatchNumber(long id, xq2 continuation, String batchNumber) {
        // Neither this nor the other single-field updates below touch updatedAt.
        return execute(continuation, "UPDATE product_batches SET batchNumber = ? WHERE id = ?", batchNumber, id);
    }

    /**
     * Active batches with stock whose expiry falls within their alertDays from now (the clock is
     * SQLite's, in epoch milliseconds), soonest first.
     */
    @Override
    public final xq7 observeExpiringBatches() {
        // strftime('%s', 'now') gives whole seconds, multiplied by 1000 for milliseconds, and
        // alertDays * 86400000 is that many days in milliseconds. With alertDays 7, a batch
        // expiring within seven days, or already expired, is included.
        return observeBatches("SELECT * FROM product_batches WHERE isActive = 1 AND quantity > 0 AND expiryDate IS NOT NULL AND expiryDate <= CAST(strftime('%s', 'now') AS INTEGER) * 1000 + alertDays * 86400000 ORDER BY expiryDate ASC");
    }

    @Override
    public final Object updateBatch(ProductBatch batch, BatchUpdateContinuation continuation) {
        // The update adapter's result is dropped, so callers only get completion.
        return unit(RoomQueries.write(__db, continuation, c -> __updateAdapterOfProductBatch.handle(c, batch)));
    }

    @Override
    public final xq7 observeBatchCount() {
        // Counts every batch of every product, active or not.
        return RoomQueries.flow(__db, BATCHES, c -> (int) RoomQueries.longValue(c, "SELECT COUNT(*) FROM product_batches"));
    }

    @Override
    public final Object getBatchesForReport(long productId, BatchReportContinuation continuation) {
        // The same rows and order as getBatchHistory.
        return batches(continuation, HISTORY, productId);
    }

    @Override
    public final Object getBatchesForSync(long productId, BatchSyncContinuation continuation) {
        return batches(continuation, "SELECT * FROM product_batches WHERE productId = ? ORDER BY id ASC", productId);
    }

    @Override
    public final Object setQuantity(double quantity, long batchId, long updatedAt, zq2 continuation) {
        // Overwrites rather than adds: a batch at 3 set to 10 holds 10.
        return execute(continuation, "UPDATE product_batches SET quantity = ?, updatedAt = ? WHERE id = ?", quantity, updatedAt, batchId);
    }

    @Override
    public final Object getBatchesExpiringSoon(long productId, long limitDate, zq2 continuation) {
        // limitDate is an absolute time, not a number of days, and active batches already past
        // their expiry also match.
        return batches(continuation, "SELECT * FROM product_batches WHERE productId = ? AND isActive = 1 AND quantity > 0 AND expiryDate IS NOT NULL AND expiryDate <= ? ORDER BY expiryDate ASC", productId, limitDate);
    }

    @Override
    public final Object getAllBatchesSync(zq2 continuation) {
        return batches(continuation, "SELECT * FROM product_batches ORDER BY id ASC");
    }

    @Override
    public final Object updateExpiryDate(long id, long expiryDate, xq2 continuation) {
        // The expiry is bound as a long, so this method cannot clear it back to NULL.
        return execute(continuation, "UPDATE product_batches SET expiryDate = ? WHERE id = ?", expiryDate, id);
    }

    @Override
    public final xq7 observeBatchHistory(long productId) {
        return observeBatches(HISTORY, productId);
    }

    @Override
    public final Object deleteBatchById(long id, zq2 continuation) {
        // Deletes by id alone, like deleteBatch, but without needing the whole entity.
        return execute(continuation, "DELETE FROM product_batches WHERE id = ?", id);
    }

    @Override
    public final Object countBatches(long productId, zq2 continuation) {
        // Counts all of the product's batches, including inactive and empty ones.
        return count(continuation, "SELECT COUNT(*) FROM product_batches WHERE productId = ?", productId);
    }

    @Override
    public final Object getBatchHistory(long productId, BatchHistoryContinuation continuation) {
        return batches(continuation, HISTORY, productId);
    }

    @Override
    public final Object findBatchIdsByProduct(long productId, zq2 continuation) {
        // Ids in ascending order, so the oldest rows come first.
        return ids(continuation, "SELECT id FROM product_batches WHERE productId = ? ORDER BY id ASC", productId);
    }

    @Override
    public final Object updateVariantId(long id, long variantId, BatchVariantContinuation continuation) {
        // Moves the batch to another variant; the variant is not checked to belong to the batch's
        // product.
        return execute(continuation, "UPDATE product_batches SET variantId = ? WHERE id = ?", variantId, id);
    }

    @Override
    public final xq7 observeAllBatches() {
        return observeBatches(ALL);
    }

    /** The batch with its product, category and variant names (ProductBatchDao.BatchWithProductInfo), or null. */
    @Override
    public final Object getBatchWithProduct(long id, zq2 continuation) {
        // WITH_PRODUCT has no WHERE of its own, so the id filter is appended here with b. to
        // select the batch table's column.
        return RoomQueries.read(__db, continuation, c -> RoomQueries.first(c, WITH_PRODUCT + " WHERE b.id = ?", ProductBatchDao_Impl::readBatchWithProduct, id));
    }

    @Override
    public final Object updateSupplierInfo(long id, xq2 continuation, String supplierInfo) {
        // Replaces supplierInfo; supplierId is left as stored.
        return execute(continuation, "UPDATE product_batches SET supplierInfo = ? WHERE id = ?", supplierInfo, id);
    }

    @Override
    public final Object getAllBatches(xq2 continuation) {
        // All batches, newest received first, as observeAllBatches also lists them.
        return batches(continuation, ALL);
    }

    @Override
    public final Object deleteBatch(ProductBatch batch, BatchDeleteContinuation continuation) {
        // As with updateBatch, the delete count is dropped and only completion reaches the caller.
        return unit(RoomQueries.write(__db, continuation, c -> __deleteAdapterOfProductBatch.handle(c, batch)));
    }

    @Override
    public final Object getBatchesByProduct(long productId, zq2 continuation) {
        return batches(continuation, BY_PRODUCT, productId);
    }

    @Override
    public final Object deleteAllBatches(zq2 continuation) {
        // Deletes every batch of every product.
        return execute(continuation, "DELETE FROM product_batches");
    }

    /** Deletes the product's batches received before threshold. */
    @Override
    public final Object deleteBatchesBefore(long productId, long threshold, zq2 continuation) {
        // Strictly before: a batch received exactly at threshold is kept.
        return execute(continuation, "DELETE FROM product_batches WHERE productId = ? AND receivedDate < ?", productId, threshold);
    }

    @Override
    public final Object updateReceivedDate(long id, long receivedDate, xq2 continuation) {
        // receivedDate drives the ordering of most lists here, so changing it can move the batch
        // within them.
        return execute(continuation, "UPDATE product_batches SET receivedDate = ? WHERE id = ?", receivedDate, id);
    }

    /** Which batches count as low stock is not established (no threshold given): not recovered. */
    @Override
    public final xq7 observeLowStockBatches() {
        throw new UnsupportedOperationException("ProductBatchDao.observeLowStockBatches: query not recovered");
    }

    @Override
    public final Object deleteBatchesByProduct(long productId, zq2 continuation) {
        // Deletes every batch of the product, whatever its stock or state.
        return execute(continuation, "DELETE FROM product_batches WHERE productId = ?", productId);
    }

    @Override
    public final Object getActiveBatchCount(long productId, zq2 continuation) {
        // The same active and in-stock filter as getActiveBatches, with no expiry check.
        return count(continuation, "SELECT COUNT(*) FROM product_batches WHERE productId = ? AND isActive = 1 AND quantity > 0", productId);
    }

    @Override
    public final Object reduceQuantity(double amount, long batchId, long now, zq2 continuation) {
        // Nothing stops the result from going below zero: 2 minus 5 leaves -3, which
        // getZeroStockBatches then lists.
        return execute(continuation, "UPDATE product_batches SET quantity = quantity - ?, updatedAt = ? WHERE id = ?", amount, now, batchId);
    }

    @Override
    public final Object getBatchHistoryIds(long productId, BatchHistoryContinuation continuation) {
        // Ids in HISTORY order, newest received first.
        return ids(continuation, "SELECT id FROM product_batches WHERE productId = ? ORDER BY receivedDate DESC, id DESC", productId);
    }

    public static final class Companion {
        /** The marker is ignored and only selects this constructor; the static field passes null. */
        public Companion(td3 marker) {
            this();
        }

        private Companion() {
        }
    }
}
