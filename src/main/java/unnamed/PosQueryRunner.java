/*
 * Executes one parameterized SQL statement against a database connection and returns its mapped
 * result as a plain Object. The statement is chosen by an integer kind and bound to a single long
 * argument. A caller builds a PosQueryRunner with the argument and kind, then calls execute with
 * the connection; the switch in execute either runs the query inline or hands off to a private
 * helper. Every path prepares a cursor, binds the argument as parameter 1, steps through the rows,
 * maps them into entity objects, lists, booleans or numbers, and closes the cursor in a finally
 * block. Any thrown Throwable reaches the caller unchanged.
 */
package unnamed;

import id.selberel.pos.data.dao.SoldQuantity;
import id.selberel.pos.data.dao.StockHistoryDao_Impl;
import id.selberel.pos.data.dao.StockLoadDao_Impl;
import id.selberel.pos.data.dao.StockOpnameDao_Impl;
import id.selberel.pos.data.dao.SupplierDao_Impl;
import id.selberel.pos.data.dao.SupplierDebtDao_Impl;
import id.selberel.pos.data.entity.StockLoad;
import id.selberel.pos.data.entity.StockLoadItem;
import id.selberel.pos.data.entity.StockOpname;
import id.selberel.pos.data.entity.StockOpnameItem;
import id.selberel.pos.data.entity.Supplier;
import id.selberel.pos.data.entity.SupplierDebt;

import java.util.ArrayList;

// Runs one of several DAO queries, chosen by queryKind, with queryArg bound as the single parameter.
public final class PosQueryRunner implements ConnectionFunction {

    /**
     * Selects which statement execute runs. Values 0 to 28 each map to a specific case, and any
     * other value, including negatives, falls to the default branch, which lists a supplier's
     * debts.
     */
    public final int queryKind;
    /**
     * The only bound parameter, used as parameter 1 of every statement. Its meaning depends on
     * queryKind: a variant id, a createdAt timestamp, a stock load id, a sales user id, a product
     * id, an opname id, a supplier id, a debt id, a goods receiving id, a due-date cutoff or an
     * updatedAt value.
     */
    public final long queryArg;

    /**
     * The argument comes before the kind here, while the fields are declared kind first, so
     * callers must pass (arg, kind) in that order. Swapping them still compiles because an int
     * widens to long.
     */
    public PosQueryRunner(final long arg, final int kind) {
        this.queryKind = kind;
        this.queryArg = arg;
    }

    /**
     * Casts db to DatabaseConnection inside each branch, so a non-connection argument fails with a
     * ClassCastException at the first prepare. The catch then passes that exception on like any
     * other. Return values are boxed: Boolean, Integer and Double for scalar queries, an entity or
     * null for single-row lookups, an ArrayList for multi-row queries, and EmptyResult.INSTANCE
     * for writes.
     */
    @Override
    public final Object execute(final Object db) {
        try {
            // Copied once into a local and bound by every inline case. The private helpers read
            // this.queryArg directly and get the same value.
            final long p = this.queryArg;
            // Cases 2 and 11 both go to loadActiveStockLoad. Cases 3 and 4 inline the same stock
            // load lookup, as do 6 and 10 for load items, and 8 and 9 for sold quantities.
            // Changing one of these means checking its pair.
            switch (this.queryKind) {
                // True when any stock history row for the variant id in p has a non-null batchId.
                // For example, rows (variant 5, batch null) and (variant 5, batch 9) make p = 5
                // return true, while p = 5 with only the null-batch row returns false.
                case 0: {
                    StockHistoryDao_Impl.Companion companion = StockHistoryDao_Impl.Companion;
                    final String sql = "SELECT EXISTS(SELECT 1 FROM stock_history WHERE variantId = ? AND batchId IS NOT NULL)";
                    final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
                    try {
                        cur.bindLong(1, p);
                        // An EXISTS select yields exactly one row, so step normally returns true.
                        // The false branch keeps the result defined even if no row comes back.
                        final boolean moved = cur.step();
                        boolean res;
                        if (moved) {
                            // The EXISTS value is 0 or 1. It is read as a long, narrowed to int
                            // and compared with zero, so 1 becomes true and 0 becomes false.
                            res = ((int) cur.getLong(0)) != 0;
                        } else {
                            res = false;
                        }
                        return res;
                    } finally {
                        cur.close();
                    }
                }
                // Looks for a stock history row whose createdAt equals p exactly. A timestamp that
                // differs by even one unit does not match, so the caller must pass the stored
                // value itself.
                case 1: {
                    StockHistoryDao_Impl.Companion companion = StockHistoryDao_Impl.Companion;
                    // The leading newline and indentation in the SQL text are whitespace only and
                    // do not change the statement.
                    final String sql = "\n        SELECT EXISTS(\n            SELECT 1 FROM stock_history\n            WHERE createdAt = ?\n        )\n    ";
                    final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
                    try {
                        cur.bindLong(1, p);
                        final boolean moved = cur.step();
                        boolean res;
                        if (moved) {
                            res = ((int) cur.getLong(0)) != 0;
                        } else {
                            res = false;
                        }
                        return res;
                    } finally {
                        cur.close();
                    }
                }
                // Delegates to loadActiveStockLoad, which treats p as a sales user id rather than
                // a load id.
                case 2: return loadActiveStockLoad(db);
                // Fetches a single stock load by its primary key p, or returns null when no load
                // has that id.
                case 3: {
                    StockLoadDao_Impl.Companion companion = StockLoadDao_Impl.Companion;
                    final String sql = "SELECT * FROM stock_loads WHERE id = ?";
                    final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
                    try {
                        cur.bindLong(1, p);
                        // The column positions are resolved once by name, before the first step,
                        // and reused when the row is read. Because of this the mapping does not
                        // depend on the column order that SELECT * produces.
                        final int idIdx = ColumnIndexes.indexOf(cur, "id");
                        final int loadNumberIdx = ColumnIndexes.indexOf(cur, "loadNumber");
                        final int salesUserIdIdx = ColumnIndexes.indexOf(cur, "salesUserId");
                        final int statusIdx = ColumnIndexes.indexOf(cur, "status");
                        final int loadedByUserIdIdx = ColumnIndexes.indexOf(cur, "loadedByUserId");
                        final int loadedAtIdx = ColumnIndexes.indexOf(cur, "loadedAt");
                        final int settledByUserIdIdx = ColumnIndexes.indexOf(cur, "settledByUserId");
                        final int settledAtIdx = ColumnIndexes.indexOf(cur, "settledAt");
                        final int totalLoadValueIdx = ColumnIndexes.indexOf(cur, "totalLoadValue");
                        final int totalSoldValueIdx = ColumnIndexes.indexOf(cur, "totalSoldValue");
                        final int totalDiffValueIdx = ColumnIndexes.indexOf(cur, "totalDiffValue");
                        final int notesIdx = ColumnIndexes.indexOf(cur, "notes");
                        final int createdAtIdx = ColumnIndexes.indexOf(cur, "createdAt");
                        final int updatedAtIdx = ColumnIndexes.indexOf(cur, "updatedAt");
                        // At most one row is read. With a primary-key filter that is the only
                        // possible match, and an empty result gives null.
                        if (cur.step()) {
                            // loadedByUserId, settledByUserId, settledAt and notes are
                            // null-checked and boxed or left null. The other columns are read
                            // directly into primitives or text, so they are expected to hold
                            // values.
                            return new StockLoad(cur.getLong(idIdx), cur.getText(loadNumberIdx), cur.getLong(salesUserIdIdx), cur.getText(statusIdx), cur.isNull(loadedByUserIdIdx) ? null : Long.valueOf(cur.getLong(loadedByUserIdIdx)), cur.getLong(loadedAtIdx), cur.isNull(settledByUserIdIdx) ? null : Long.valueOf(cur.getLong(settledByUserIdIdx)), cur.isNull(settledAtIdx) ? null : Long.valueOf(cur.getLong(settledAtIdx)), cur.getDouble(totalLoadValueIdx), cur.getDouble(totalSoldValueIdx), cur.getDouble(totalDiffValueIdx), cur.isNull(notesIdx) ? null : cur.getText(notesIdx), cur.getLong(createdAtIdx), cur.getLong(updatedAtIdx));
                        }
                        return null;
                    } finally {
                        cur.close();
                    }
                }
                // The same id lookup and StockLoad mapping as case 3, returning null when no load
                // has id p.
                case 4: {
                    StockLoadDao_Impl.Companion companion = StockLoadDao_Impl.Companion;
                    final String sql = "SELECT * FROM stock_loads WHERE id = ?";
                    final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
                    try {
                        cur.bindLong(1, p);
                        final int idIdx = ColumnIndexes.indexOf(cur, "id");
                        final int loadNumberIdx = ColumnIndexes.indexOf(cur, "loadNumber");
                        final int salesUserIdIdx = ColumnIndexes.indexOf(cur, "salesUserId");
                        final int statusIdx = ColumnIndexes.indexOf(cur, "status");
                        final int loadedByUserIdIdx = ColumnIndexes.indexOf(cur, "loadedByUserId");
                        final int loadedAtIdx = ColumnIndexes.indexOf(cur, "loadedAt");
                        final int settledByUserIdIdx = ColumnIndexes.indexOf(cur, "settledByUserId");
                        final int settledAtIdx = ColumnIndexes.indexOf(cur, "settledAt");
                        final int totalLoadValueIdx = ColumnIndexes.indexOf(cur, "totalLoadValue");
                        final int totalSoldValueIdx = ColumnIndexes.indexOf(cur, "totalSoldValue");
                        final int totalDiffValueIdx = ColumnIndexes.indexOf(cur, "totalDiffValue");
                        final int notesIdx = ColumnIndexes.indexOf(cur, "notes");
                        final int createdAtIdx = ColumnIndexes.indexOf(cur, "createdAt");
                        final int updatedAtIdx = ColumnIndexes.indexOf(cur, "updatedAt");
                        if (cur.step()) {
                            return new StockLoad(cur.getLong(idIdx), cur.getText(loadNumberIdx), cur.getLong(salesUserIdIdx), cur.getText(statusIdx), cur.isNull(loadedByUserIdIdx) ? null : Long.valueOf(cur.getLong(loadedByUserIdIdx)), cur.getLong(loadedAtIdx), cur.isNull(settledByUserIdIdx) ? null : Long.valueOf(cur.getLong(settledByUserIdIdx)), cur.isNull(settledAtIdx) ? null : Long.valueOf(cur.getLong(settledAtIdx)), cur.getDouble(totalLoadValueIdx), cur.getDouble(totalSoldValueIdx), cur.getDouble(totalDiffValueIdx), cur.isNull(notesIdx) ? null : cur.getText(notesIdx), cur.getLong(createdAtIdx), cur.getLong(updatedAtIdx));
                        }
                        return null;
                    } finally {
                        cur.close();
                    }
                }
                // Computes the net sales total of stock load p. SALE rows and untyped rows are
                // added, REFUND rows are subtracted, and other types are ignored. For example,
                // SALE 100, SALE 50, REFUND 30 and an untyped 20 give 100 + 50 - 30 + 20 = 140.
                // COALESCE turns the empty-set sum into 0, so a load with no matching transactions
                // returns 0.0.
                case 5: {
                    StockLoadDao_Impl.Companion companion = StockLoadDao_Impl.Companion;
                    final String sql = "SELECT COALESCE(SUM(CASE WHEN type = 'REFUND' THEN -totalAmount ELSE totalAmount END), 0)\n           FROM transactions\n           WHERE stockLoadId = ? AND (type IS NULL OR type IN ('SALE', 'REFUND'))";
                    final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
                    try {
                        cur.bindLong(1, p);
                        final boolean moved = cur.step();
                        // Because of the COALESCE the column is not null. The null return is
                        // reached only if step yields no row, and then the caller gets a null
                        // Double instead of 0.0.
                        if (moved && !cur.isNull(0)) {
                            return cur.getDouble(0);
                        } else {
                            return null;
                        }
                    } finally {
                        cur.close();
                    }
                }
                // Lists the items of stock load p sorted by productName ascending. Rows with equal
                // names come out in the order the database chooses.
                case 6: {
                    StockLoadDao_Impl.Companion companion = StockLoadDao_Impl.Companion;
                    final String sql = "SELECT * FROM stock_load_items WHERE loadId = ? ORDER BY productName ASC";
                    final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
                    try {
                        cur.bindLong(1, p);
                        final int idIdx = ColumnIndexes.indexOf(cur, "id");
                        final int loadIdIdx = ColumnIndexes.indexOf(cur, "loadId");
                        final int productIdIdx = ColumnIndexes.indexOf(cur, "productId");
                        final int variantIdIdx = ColumnIndexes.indexOf(cur, "variantId");
                        final int productNameIdx = ColumnIndexes.indexOf(cur, "productName");
                        final int variantNameIdx = ColumnIndexes.indexOf(cur, "variantName");
                        final int qtyLoadedIdx = ColumnIndexes.indexOf(cur, "qtyLoaded");
                        final int qtyReturnedIdx = ColumnIndexes.indexOf(cur, "qtyReturned");
                        final int qtyWasteIdx = ColumnIndexes.indexOf(cur, "qtyWaste");
                        final int qtySoldSnapshotIdx = ColumnIndexes.indexOf(cur, "qtySoldSnapshot");
                        final int qtyDiffIdx = ColumnIndexes.indexOf(cur, "qtyDiff");
                        final int priceIdx = ColumnIndexes.indexOf(cur, "price");
                        final int purchasePriceIdx = ColumnIndexes.indexOf(cur, "purchasePrice");
                        final int createdAtIdx = ColumnIndexes.indexOf(cur, "createdAt");
                        final int updatedAtIdx = ColumnIndexes.indexOf(cur, "updatedAt");
                        // The list is created before stepping, so a load with no items returns an
                        // empty list, not null.
                        final ArrayList arr = new ArrayList<StockLoadItem>();
                        // Each call to step advances one row and returns false once the rows run
                        // out. The column positions found above are reused for every row.
                        while (cur.step()) {
                            arr.add(new StockLoadItem(
                                    cur.getLong(idIdx),
                                    cur.getLong(loadIdIdx),
                                    cur.getLong(productIdIdx),
                                    cur.isNull(variantIdIdx) ? null : Long.valueOf(cur.getLong(variantIdIdx)),
                                    cur.getText(productNameIdx),
                                    cur.isNull(variantNameIdx) ? null : cur.getText(variantNameIdx),
                                    cur.getDouble(qtyLoadedIdx),
                                    cur.getDouble(qtyReturnedIdx),
                                    cur.getDouble(qtyWasteIdx),
                                    cur.getDouble(qtySoldSnapshotIdx),
                                    cur.getDouble(qtyDiffIdx),
                                    cur.getDouble(priceIdx),
                                    cur.getDouble(purchasePriceIdx),
                                    cur.getLong(createdAtIdx),
                                    cur.getLong(updatedAtIdx)
                            ));
                        }
                        return arr;
                    } finally {
                        cur.close();
                    }
                }
                // Counts the sale transactions of stock load p. Rows with type SALE or a null type
                // count; refunds and any other types do not.
                case 7: {
                    StockLoadDao_Impl.Companion companion = StockLoadDao_Impl.Companion;
                    final String sql = "SELECT COUNT(*) FROM transactions WHERE stockLoadId = ? AND (type IS NULL OR type = 'SALE')";
                    final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
                    try {
                        cur.bindLong(1, p);
                        final boolean moved = cur.step();
                        if (moved && !cur.isNull(0)) {
                            // COUNT(*) never returns null and always yields one row, so in
                            // practice this branch returns the count narrowed from long to int.
                            return (int) cur.getLong(0);
                        } else {
                            return null;
                        }
                    } finally {
                        cur.close();
                    }
                }
                // Returns one SoldQuantity per product and variant pair sold under stock load p,
                // netting refunds against sales. For example, product 7 with no variant, sold 3 in
                // one sale and 2 in another, with 1 refunded, gives (7, null, 4.0). GROUP BY puts
                // all null variant ids of the same product into one group.
                case 8: {
                    StockLoadDao_Impl.Companion companion = StockLoadDao_Impl.Companion;
                    final String sql = "SELECT ti.productId AS productId, ti.variantId AS variantId,\n                  SUM(CASE WHEN t.type = 'REFUND' THEN -ti.quantity ELSE ti.quantity END) AS qtySold\n           FROM transaction_items ti\n           INNER JOIN transactions t ON t.id = ti.transactionId\n           WHERE t.stockLoadId = ? AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))\n           GROUP BY ti.productId, ti.variantId";
                    final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
                    try {
                        cur.bindLong(1, p);
                        final ArrayList arr = new ArrayList<SoldQuantity>();
                        // Columns are read by position, not name: 0 is productId, 1 is variantId
                        // and 2 is qtySold, matching the order in the SELECT list. Reordering that
                        // list would require changing these indexes.
                        while (cur.step()) {
                            arr.add(new SoldQuantity(
                                    cur.getLong(0),
                                    cur.isNull(1) ? null : Long.valueOf(cur.getLong(1)),
                                    cur.getDouble(2)
                            ));
                        }
                        return arr;
                    } finally {
                        cur.close();
                    }
                }
                // The same sold-quantity aggregation as case 8. It returns an empty list when load
                // p has no sale or refund items.
                case 9: {
                    StockLoadDao_Impl.Companion companion = StockLoadDao_Impl.Companion;
                    final String sql = "SELECT ti.productId AS productId, ti.variantId AS variantId,\n                  SUM(CASE WHEN t.type = 'REFUND' THEN -ti.quantity ELSE ti.quantity END) AS qtySold\n           FROM transaction_items ti\n           INNER JOIN transactions t ON t.id = ti.transactionId\n           WHERE t.stockLoadId = ? AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))\n           GROUP BY ti.productId, ti.variantId";
                    final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
                    try {
                        cur.bindLong(1, p);
                        final ArrayList arr = new ArrayList<SoldQuantity>();
                        while (cur.step()) {
                            arr.add(new SoldQuantity(
                                    cur.getLong(0),
                                    cur.isNull(1) ? null : Long.valueOf(cur.getLong(1)),
                                    cur.getDouble(2)
                            ));
                        }
                        return arr;
                    } finally {
                        cur.close();
                    }
                }
                // The same item listing as case 6, sorted by productName, and it returns an empty
                // list when load p has no items.
                case 10: {
                    StockLoadDao_Impl.Companion companion = StockLoadDao_Impl.Companion;
                    final String sql = "SELECT * FROM stock_load_items WHERE loadId = ? ORDER BY productName ASC";
                    final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
                    try {
                        cur.bindLong(1, p);
                        final int idIdx = ColumnIndexes.indexOf(cur, "id");
                        final int loadIdIdx = ColumnIndexes.indexOf(cur, "loadId");
                        final int productIdIdx = ColumnIndexes.indexOf(cur, "productId");
                        final int variantIdIdx = ColumnIndexes.indexOf(cur, "variantId");
                        final int productNameIdx = ColumnIndexes.indexOf(cur, "productName");
                        final int variantNameIdx = ColumnIndexes.indexOf(cur, "variantName");
                        final int qtyLoadedIdx = ColumnIndexes.indexOf(cur, "qtyLoaded");
                        final int qtyReturnedIdx = ColumnIndexes.indexOf(cur, "qtyReturned");
                        final int qtyWasteIdx = ColumnIndexes.indexOf(cur, "qtyWaste");
                        final int qtySoldSnapshotIdx = ColumnIndexes.indexOf(cur, "qtySoldSnapshot");
                        final int qtyDiffIdx = ColumnIndexes.indexOf(cur, "qtyDiff");
                        final int priceIdx = ColumnIndexes.indexOf(cur, "price");
                        final int purchasePriceIdx = ColumnIndexes.indexOf(cur, "purchasePrice");
                        final int createdAtIdx = ColumnIndexes.indexOf(cur, "createdAt");
                        final int updatedAtIdx = ColumnIndexes.indexOf(cur, "updatedAt");
                        final ArrayList arr = new ArrayList<StockLoadItem>();
                        while (cur.step()) {
                            arr.add(new StockLoadItem(
                                    cur.getLong(idIdx),
                                    cur.getLong(loadIdIdx),
                                    cur.getLong(productIdIdx),
                                    cur.isNull(variantIdIdx) ? null : Long.valueOf(cur.getLong(variantIdIdx)),
                                    cur.getText(productNameIdx),
                                    cur.isNull(variantNameIdx) ? null : cur.getText(variantNameIdx),
                                    cur.getDouble(qtyLoadedIdx),
                                    cur.getDouble(qtyReturnedIdx),
                                    cur.getDouble(qtyWasteIdx),
                                    cur.getDouble(qtySoldSnapshotIdx),
                                    cur.getDouble(qtyDiffIdx),
                                    cur.getDouble(priceIdx),
                                    cur.getDouble(purchasePriceIdx),
                                    cur.getLong(createdAtIdx),
                                    cur.getLong(updatedAtIdx)
                            ));
                        }
                        return arr;
                    } finally {
                        cur.close();
                    }
                }
                // Also delegates to loadActiveStockLoad, with p as the sales user id.
                case 11: return loadActiveStockLoad(db);
                // Counts every stock load of sales user p, whatever its status.
                case 12: {
                    StockLoadDao_Impl.Companion companion = StockLoadDao_Impl.Companion;
                    final String sql = "SELECT COUNT(*) FROM stock_loads WHERE salesUserId = ?";
                    final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
                    try {
                        cur.bindLong(1, p);
                        final boolean moved = cur.step();
                        if (moved) {
                            return (int) cur.getLong(0);
                        } else {
                            // Returns an Integer in both branches, unlike case 7, so callers of
                            // this kind get 0 instead of null when no row comes back.
                            return 0;
                        }
                    } finally {
                        cur.close();
                    }
                }
                // Runs the same net sales sum as case 5. It skips the null check and falls back to
                // 0.0 when no row is returned, so this kind never yields null.
                case 13: {
                    StockLoadDao_Impl.Companion companion = StockLoadDao_Impl.Companion;
                    final String sql = "SELECT COALESCE(SUM(CASE WHEN type = 'REFUND' THEN -totalAmount ELSE totalAmount END), 0)\n           FROM transactions\n           WHERE stockLoadId = ? AND (type IS NULL OR type IN ('SALE', 'REFUND'))";
                    final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
                    try {
                        cur.bindLong(1, p);
                        final boolean moved = cur.step();
                        if (moved) {
                            // The COALESCE guarantees a number. For example, a load whose only
                            // transaction is a REFUND of 25 gives -25.0.
                            return cur.getDouble(0);
                        } else {
                            return 0.0;
                        }
                    } finally {
                        cur.close();
                    }
                }
                // Counts the stock load items that reference product p across all loads. A result
                // above zero means the product appears in at least one load.
                case 14: {
                    StockLoadDao_Impl.Companion companion = StockLoadDao_Impl.Companion;
                    final String sql = "SELECT COUNT(*) FROM stock_load_items WHERE productId = ?";
                    final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
                    try {
                        cur.bindLong(1, p);
                        final boolean moved = cur.step();
                        if (moved) {
                            return (int) cur.getLong(0);
                        } else {
                            return 0;
                        }
                    } finally {
                        cur.close();
                    }
                }
                // Cases 15 to 18 work on stock opname data. Each helper reads this.queryArg as an
                // opname id.
                case 15: return getOpnameItems(db);
                case 16: return getOpnameItemList(db);
                case 17: return countDistinctOpnameProducts(db);
                case 18: return getStockOpname(db);
                // Deletes the single stock opname item whose id is p. If no item has that id,
                // nothing changes and the result is the same.
                case 19: {
                    StockOpnameDao_Impl.Companion companion = StockOpnameDao_Impl.Companion;
                    final String sql = "DELETE FROM stock_opname_items WHERE id = ?";
                    final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
                    try {
                        cur.bindLong(1, p);
                        cur.step();  // Executes the statement
                    } finally {
                        cur.close();
                    }
                    // The write produces no data. EmptyResult.INSTANCE is returned after the
                    // cursor is closed, so the caller receives a non-null marker.
                    return EmptyResult.INSTANCE;
                }
                // Cases 20 to 28 work on suppliers and supplier debts. Case 22 is a write and case
                // 24 treats p as a cutoff timestamp; the others treat p as an id.
                case 20: return getSupplier(db);
                case 21: return getSupplierById(db);
                case 22: return clearSupplierDebts(db);
                case 23: return hasSupplierDebtCreatedAt(db);
                case 24: return listOverdueSupplierDebts(db);
                case 25: return getSupplierDebt(db);
                case 26: return findSupplierDebtByGoodsReceiving(db);
                case 27: return listUnpaidSupplierDebts(db);
                case 28: return sumUnpaidSupplierDebt(db);
                // Any kind outside 0 to 28 lands here and lists every debt of supplier p. An
                // out-of-range kind therefore returns a list instead of failing.
                default: return listSupplierDebts(db);
            }
        } catch (Throwable t) {
            // The cursor in the failing branch has already been closed by its finally block before
            // control reaches here. The throw on this line exists only so the compiler sees that
            // execute ends.
            throw rethrow(t);
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so the original Throwable, checked or not, is
     * thrown as-is. It is not wrapped, and execute does not have to declare it. The method never
     * returns normally, and the RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

    // StockLoadDao_Impl
    private final Object loadActiveStockLoad(final Object db) throws Exception {
        // Finds the stock load of sales user queryArg that has status ON_ROUTE and the latest
        // loadedAt. It returns null when the user has no load in that status.
        final StockLoadDao_Impl.Companion companion = StockLoadDao_Impl.Companion;
        // Sorting by loadedAt descending and limiting to 1 picks the newest match. For example,
        // ON_ROUTE loads with loadedAt 100 and 200 return the one at 200. A SETTLED load with
        // loadedAt 300 is ignored.
        final String sql = "SELECT * FROM stock_loads WHERE salesUserId = ? AND status = 'ON_ROUTE' ORDER BY loadedAt DESC LIMIT 1";
        final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
        try {
            cur.bindLong(1, this.queryArg);
            final int idIdx = ColumnIndexes.indexOf(cur, "id");
            final int loadNumberIdx = ColumnIndexes.indexOf(cur, "loadNumber");
            final int salesUserIdIdx = ColumnIndexes.indexOf(cur, "salesUserId");
            final int statusIdx = ColumnIndexes.indexOf(cur, "status");
            final int loadedByUserIdIdx = ColumnIndexes.indexOf(cur, "loadedByUserId");
            final int loadedAtIdx = ColumnIndexes.indexOf(cur, "loadedAt");
            final int settledByUserIdIdx = ColumnIndexes.indexOf(cur, "settledByUserId");
            final int settledAtIdx = ColumnIndexes.indexOf(cur, "settledAt");
            final int totalLoadValueIdx = ColumnIndexes.indexOf(cur, "totalLoadValue");
            final int totalSoldValueIdx = ColumnIndexes.indexOf(cur, "totalSoldValue");
            final int totalDiffValueIdx = ColumnIndexes.indexOf(cur, "totalDiffValue");
            final int notesIdx = ColumnIndexes.indexOf(cur, "notes");
            final int createdAtIdx = ColumnIndexes.indexOf(cur, "createdAt");
            final int updatedAtIdx = ColumnIndexes.indexOf(cur, "updatedAt");
            // Only the first row matters, and LIMIT 1 guarantees there is no second row.
            if (cur.step()) {
                return new StockLoad(cur.getLong(idIdx), cur.getText(loadNumberIdx), cur.getLong(salesUserIdIdx), cur.getText(statusIdx), cur.isNull(loadedByUserIdIdx) ? null : Long.valueOf(cur.getLong(loadedByUserIdIdx)), cur.getLong(loadedAtIdx), cur.isNull(settledByUserIdIdx) ? null : Long.valueOf(cur.getLong(settledByUserIdIdx)), cur.isNull(settledAtIdx) ? null : Long.valueOf(cur.getLong(settledAtIdx)), cur.getDouble(totalLoadValueIdx), cur.getDouble(totalSoldValueIdx), cur.getDouble(totalDiffValueIdx), cur.isNull(notesIdx) ? null : cur.getText(notesIdx), cur.getLong(createdAtIdx), cur.getLong(updatedAtIdx));
            }
            return null;
        } finally {
            cur.close();
        }
    }

    // StockOpnameDao_Impl
    private final Object getOpnameItems(final Object db) throws Exception {
        // Lists every item of stock opname queryArg in ascending id order, returning an empty list
        // when the opname has no items.
        final StockOpnameDao_Impl.Companion companion = StockOpnameDao_Impl.Companion;
        final String sql = "SELECT * FROM stock_opname_items WHERE opnameId = ? ORDER BY id ASC";
        final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
        try {
            cur.bindLong(1, this.queryArg);
            final int idIdx = ColumnIndexes.indexOf(cur, "id");
            final int opnameIdIdx = ColumnIndexes.indexOf(cur, "opnameId");
            final int productIdIdx = ColumnIndexes.indexOf(cur, "productId");
            final int variantIdIdx = ColumnIndexes.indexOf(cur, "variantId");
            final int batchIdIdx = ColumnIndexes.indexOf(cur, "batchId");
            final int productNameIdx = ColumnIndexes.indexOf(cur, "productName");
            final int variantNameIdx = ColumnIndexes.indexOf(cur, "variantName");
            final int batchNumberIdx = ColumnIndexes.indexOf(cur, "batchNumber");
            final int expiryDateIdx = ColumnIndexes.indexOf(cur, "expiryDate");
            final int productUnitIdx = ColumnIndexes.indexOf(cur, "productUnit");
            final int systemStockIdx = ColumnIndexes.indexOf(cur, "systemStock");
            final int physicalCountIdx = ColumnIndexes.indexOf(cur, "physicalCount");
            final int countedAtIdx = ColumnIndexes.indexOf(cur, "countedAt");
            final int hppIdx = ColumnIndexes.indexOf(cur, "hpp");
            final int appliedDiffIdx = ColumnIndexes.indexOf(cur, "appliedDiff");
            final int createdAtIdx = ColumnIndexes.indexOf(cur, "createdAt");
            final int updatedAtIdx = ColumnIndexes.indexOf(cur, "updatedAt");
            final ArrayList arr = new ArrayList<StockOpnameItem>();
            // variantId, batchId, variantName, batchNumber, expiryDate, productUnit and
            // appliedDiff are null-checked. appliedDiff is boxed as a Double, so a null value
            // stays distinct from 0.0.
            while (cur.step()) {
                arr.add(new StockOpnameItem(
                        cur.getLong(idIdx),
                        cur.getLong(opnameIdIdx),
                        cur.getLong(productIdIdx),
                        cur.isNull(variantIdIdx) ? null : Long.valueOf(cur.getLong(variantIdIdx)),
                        cur.isNull(batchIdIdx) ? null : Long.valueOf(cur.getLong(batchIdIdx)),
                        cur.getText(productNameIdx),
                        cur.isNull(variantNameIdx) ? null : cur.getText(variantNameIdx),
                        cur.isNull(batchNumberIdx) ? null : cur.getText(batchNumberIdx),
                        cur.isNull(expiryDateIdx) ? null : Long.valueOf(cur.getLong(expiryDateIdx)),
                        cur.isNull(productUnitIdx) ? null : cur.getText(productUnitIdx),
                        cur.getDouble(systemStockIdx),
                        cur.getDouble(physicalCountIdx),
                        cur.getLong(countedAtIdx),
                        cur.getDouble(hppIdx),
                        cur.isNull(appliedDiffIdx) ? null : Double.valueOf(cur.getDouble(appliedDiffIdx)),
                        cur.getLong(createdAtIdx),
                        cur.getLong(updatedAtIdx)
                ));
            }
            return arr;
        } finally {
            cur.close();
        }
    }

    /**
     * Runs the same query with the same mapping as getOpnameItems and returns the opname's items
     * ordered by id.
     */
    private final Object getOpnameItemList(final Object db) throws Exception {
        final StockOpnameDao_Impl.Companion companion = StockOpnameDao_Impl.Companion;
        final String sql = "SELECT * FROM stock_opname_items WHERE opnameId = ? ORDER BY id ASC";
        final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
        try {
            cur.bindLong(1, this.queryArg);
            final int idIdx = ColumnIndexes.indexOf(cur, "id");
            final int opnameIdIdx = ColumnIndexes.indexOf(cur, "opnameId");
            final int productIdIdx = ColumnIndexes.indexOf(cur, "productId");
            final int variantIdIdx = ColumnIndexes.indexOf(cur, "variantId");
            final int batchIdIdx = ColumnIndexes.indexOf(cur, "batchId");
            final int productNameIdx = ColumnIndexes.indexOf(cur, "productName");
            final int variantNameIdx = ColumnIndexes.indexOf(cur, "variantName");
            final int batchNumberIdx = ColumnIndexes.indexOf(cur, "batchNumber");
            final int expiryDateIdx = ColumnIndexes.indexOf(cur, "expiryDate");
            final int productUnitIdx = ColumnIndexes.indexOf(cur, "productUnit");
            final int systemStockIdx = ColumnIndexes.indexOf(cur, "systemStock");
            final int physicalCountIdx = ColumnIndexes.indexOf(cur, "physicalCount");
            final int countedAtIdx = ColumnIndexes.indexOf(cur, "countedAt");
            final int hppIdx = ColumnIndexes.indexOf(cur, "hpp");
            final int appliedDiffIdx = ColumnIndexes.indexOf(cur, "appliedDiff");
            final int createdAtIdx = ColumnIndexes.indexOf(cur, "createdAt");
            final int updatedAtIdx = ColumnIndexes.indexOf(cur, "updatedAt");
            final ArrayList arr = new ArrayList<StockOpnameItem>();
            while (cur.step()) {
                arr.add(new StockOpnameItem(
                        cur.getLong(idIdx),
                        cur.getLong(opnameIdIdx),
                        cur.getLong(productIdIdx),
                        cur.isNull(variantIdIdx) ? null : Long.valueOf(cur.getLong(variantIdIdx)),
                        cur.isNull(batchIdIdx) ? null : Long.valueOf(cur.getLong(batchIdIdx)),
                        cur.getText(productNameIdx),
                        cur.isNull(variantNameIdx) ? null : cur.getText(variantNameIdx),
                        cur.isNull(batchNumberIdx) ? null : cur.getText(batchNumberIdx),
                        cur.isNull(expiryDateIdx) ? null : Long.valueOf(cur.getLong(expiryDateIdx)),
                        cur.isNull(productUnitIdx) ? null : cur.getText(productUnitIdx),
                        cur.getDouble(systemStockIdx),
                        cur.getDouble(physicalCountIdx),
                        cur.getLong(countedAtIdx),
                        cur.getDouble(hppIdx),
                        cur.isNull(appliedDiffIdx) ? null : Double.valueOf(cur.getDouble(appliedDiffIdx)),
                        cur.getLong(createdAtIdx),
                        cur.getLong(updatedAtIdx)
                ));
            }
            return arr;
        } finally {
            cur.close();
        }
    }

    /**
     * Counts the distinct products among the items of opname queryArg, so several variants or
     * batches of one product count once. For example, items (product 1, variant 1), (product 1,
     * variant 2) and (product 2, no variant) give 2.
     */
    private final Object countDistinctOpnameProducts(final Object db) throws Exception {
        final StockOpnameDao_Impl.Companion companion = StockOpnameDao_Impl.Companion;
        final String sql = "SELECT COUNT(DISTINCT productId) FROM stock_opname_items WHERE opnameId = ?";
        final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
        try {
            cur.bindLong(1, this.queryArg);
            final boolean moved = cur.step();
            if (moved) {
                return (int) cur.getLong(0);
            } else {
                // Returns an Integer on both paths. An opname with no items yields 0 from COUNT
                // itself, and this fallback covers the case where no row comes back.
                return 0;
            }
        } finally {
            cur.close();
        }
    }

    /**
     * Fetches the stock opname whose id is queryArg, or returns null when no opname has that id.
     */
    private final Object getStockOpname(final Object db) throws Exception {
        final StockOpnameDao_Impl.Companion companion = StockOpnameDao_Impl.Companion;
        final String sql = "SELECT * FROM stock_opnames WHERE id = ?";
        final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
        try {
            cur.bindLong(1, this.queryArg);
            final int idIdx = ColumnIndexes.indexOf(cur, "id");
            final int opnameNumberIdx = ColumnIndexes.indexOf(cur, "opnameNumber");
            final int titleIdx = ColumnIndexes.indexOf(cur, "title");
            final int statusIdx = ColumnIndexes.indexOf(cur, "status");
            final int scopeTypeIdx = ColumnIndexes.indexOf(cur, "scopeType");
            final int categoryIdIdx = ColumnIndexes.indexOf(cur, "categoryId");
            final int categoryNameIdx = ColumnIndexes.indexOf(cur, "categoryName");
            final int pickedProductIdsIdx = ColumnIndexes.indexOf(cur, "pickedProductIds");
            final int batchModeIdx = ColumnIndexes.indexOf(cur, "batchMode");
            final int blindCountIdx = ColumnIndexes.indexOf(cur, "blindCount");
            final int liveStoreIdx = ColumnIndexes.indexOf(cur, "liveStore");
            final int totalProductsIdx = ColumnIndexes.indexOf(cur, "totalProducts");
            final int notesIdx = ColumnIndexes.indexOf(cur, "notes");
            final int userIdIdx = ColumnIndexes.indexOf(cur, "userId");
            final int userNameIdx = ColumnIndexes.indexOf(cur, "userName");
            final int startedAtIdx = ColumnIndexes.indexOf(cur, "startedAt");
            final int finalizedAtIdx = ColumnIndexes.indexOf(cur, "finalizedAt");
            final int plusQtyIdx = ColumnIndexes.indexOf(cur, "plusQty");
            final int minusQtyIdx = ColumnIndexes.indexOf(cur, "minusQty");
            final int diffValueIdx = ColumnIndexes.indexOf(cur, "diffValue");
            final int adjustedCountIdx = ColumnIndexes.indexOf(cur, "adjustedCount");
            final int deviceIdIdx = ColumnIndexes.indexOf(cur, "deviceId");
            final int createdAtIdx = ColumnIndexes.indexOf(cur, "createdAt");
            final int updatedAtIdx = ColumnIndexes.indexOf(cur, "updatedAt");
            if (cur.step()) {
                // batchMode, blindCount and liveStore are stored as integers, and any nonzero
                // value becomes true. totalProducts and adjustedCount are narrowed from long to
                // int. The remaining nullable columns are checked one by one before they are read.
                return new StockOpname(cur.getLong(idIdx), cur.getText(opnameNumberIdx), cur.getText(titleIdx), cur.getText(statusIdx), cur.getText(scopeTypeIdx), cur.isNull(categoryIdIdx) ? null : Long.valueOf(cur.getLong(categoryIdIdx)), cur.isNull(categoryNameIdx) ? null : cur.getText(categoryNameIdx), cur.isNull(pickedProductIdsIdx) ? null : cur.getText(pickedProductIdsIdx), ((int) cur.getLong(batchModeIdx)) != 0, ((int) cur.getLong(blindCountIdx)) != 0, ((int) cur.getLong(liveStoreIdx)) != 0, (int) cur.getLong(totalProductsIdx), cur.isNull(notesIdx) ? null : cur.getText(notesIdx), cur.isNull(userIdIdx) ? null : Long.valueOf(cur.getLong(userIdIdx)), cur.isNull(userNameIdx) ? null : cur.getText(userNameIdx), cur.getLong(startedAtIdx), cur.isNull(finalizedAtIdx) ? null : Long.valueOf(cur.getLong(finalizedAtIdx)), cur.getDouble(plusQtyIdx), cur.getDouble(minusQtyIdx), cur.getDouble(diffValueIdx), (int) cur.getLong(adjustedCountIdx), cur.isNull(deviceIdIdx) ? null : cur.getText(deviceIdIdx), cur.getLong(createdAtIdx), cur.getLong(updatedAtIdx));
            }
            return null;
        } finally {
            cur.close();
        }
    }

    // SupplierDao_Impl
    private final Object getSupplier(final Object db) throws Exception {
        // Fetches the supplier whose id is queryArg, or returns null when no supplier has that id.
        final SupplierDao_Impl.Companion companion = SupplierDao_Impl.Companion;
        final String sql = "SELECT * FROM suppliers WHERE id = ?";
        final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
        try {
            cur.bindLong(1, this.queryArg);
            final int idIdx = ColumnIndexes.indexOf(cur, "id");
            final int nameIdx = ColumnIndexes.indexOf(cur, "name");
            final int phoneIdx = ColumnIndexes.indexOf(cur, "phone");
            final int emailIdx = ColumnIndexes.indexOf(cur, "email");
            final int addressIdx = ColumnIndexes.indexOf(cur, "address");
            final int contactPersonIdx = ColumnIndexes.indexOf(cur, "contactPerson");
            final int notesIdx = ColumnIndexes.indexOf(cur, "notes");
            final int currentDebtIdx = ColumnIndexes.indexOf(cur, "currentDebt");
            final int isActiveIdx = ColumnIndexes.indexOf(cur, "isActive");
            final int createdAtIdx = ColumnIndexes.indexOf(cur, "createdAt");
            final int updatedAtIdx = ColumnIndexes.indexOf(cur, "updatedAt");
            final int codeIdx = ColumnIndexes.indexOf(cur, "code");
            final int deviceIdIdx = ColumnIndexes.indexOf(cur, "deviceId");
            if (cur.step()) {
                // isActive is stored as an integer and any nonzero value becomes true. phone,
                // email, address, contactPerson, notes, code and deviceId may be null, while name
                // and currentDebt are read directly.
                return new Supplier(cur.getLong(idIdx), cur.getText(nameIdx), cur.isNull(phoneIdx) ? null : cur.getText(phoneIdx), cur.isNull(emailIdx) ? null : cur.getText(emailIdx), cur.isNull(addressIdx) ? null : cur.getText(addressIdx), cur.isNull(contactPersonIdx) ? null : cur.getText(contactPersonIdx), cur.isNull(notesIdx) ? null : cur.getText(notesIdx), cur.getDouble(currentDebtIdx), ((int) cur.getLong(isActiveIdx)) != 0, cur.getLong(createdAtIdx), cur.getLong(updatedAtIdx), cur.isNull(codeIdx) ? null : cur.getText(codeIdx), cur.isNull(deviceIdIdx) ? null : cur.getText(deviceIdIdx));
            }
            return null;
        } finally {
            cur.close();
        }
    }

    /**
     * The same lookup and mapping as getSupplier, used by kind 21 instead of 20.
     */
    private final Object getSupplierById(final Object db) throws Exception {
        final SupplierDao_Impl.Companion companion = SupplierDao_Impl.Companion;
        final String sql = "SELECT * FROM suppliers WHERE id = ?";
        final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
        try {
            cur.bindLong(1, this.queryArg);
            final int idIdx = ColumnIndexes.indexOf(cur, "id");
            final int nameIdx = ColumnIndexes.indexOf(cur, "name");
            final int phoneIdx = ColumnIndexes.indexOf(cur, "phone");
            final int emailIdx = ColumnIndexes.indexOf(cur, "email");
            final int addressIdx = ColumnIndexes.indexOf(cur, "address");
            final int contactPersonIdx = ColumnIndexes.indexOf(cur, "contactPerson");
            final int notesIdx = ColumnIndexes.indexOf(cur, "notes");
            final int currentDebtIdx = ColumnIndexes.indexOf(cur, "currentDebt");
            final int isActiveIdx = ColumnIndexes.indexOf(cur, "isActive");
            final int createdAtIdx = ColumnIndexes.indexOf(cur, "createdAt");
            final int updatedAtIdx = ColumnIndexes.indexOf(cur, "updatedAt");
            final int codeIdx = ColumnIndexes.indexOf(cur, "code");
            final int deviceIdIdx = ColumnIndexes.indexOf(cur, "deviceId");
            if (cur.step()) {
                return new Supplier(cur.getLong(idIdx), cur.getText(nameIdx), cur.isNull(phoneIdx) ? null : cur.getText(phoneIdx), cur.isNull(emailIdx) ? null : cur.getText(emailIdx), cur.isNull(addressIdx) ? null : cur.getText(addressIdx), cur.isNull(contactPersonIdx) ? null : cur.getText(contactPersonIdx), cur.isNull(notesIdx) ? null : cur.getText(notesIdx), cur.getDouble(currentDebtIdx), ((int) cur.getLong(isActiveIdx)) != 0, cur.getLong(createdAtIdx), cur.getLong(updatedAtIdx), cur.isNull(codeIdx) ? null : cur.getText(codeIdx), cur.isNull(deviceIdIdx) ? null : cur.getText(deviceIdIdx));
            }
            return null;
        } finally {
            cur.close();
        }
    }

    // SupplierDebtDao_Impl
    private final Object hasSupplierDebtCreatedAt(final Object db) throws Exception {
        // True when some supplier debt has createdAt exactly equal to queryArg. The EXISTS select
        // yields a single 0 or 1, which is converted the same way as in cases 0 and 1.
        final SupplierDebtDao_Impl.Companion companion = SupplierDebtDao_Impl.Companion;
        final String sql = "\n        SELECT EXISTS(\n            SELECT 1 FROM supplier_debts\n            WHERE createdAt = ?\n        )\n    ";
        final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
        try {
            cur.bindLong(1, this.queryArg);
            final boolean moved = cur.step();
            boolean res;
            if (moved) {
                res = ((int) cur.getLong(0)) != 0;
            } else {
                res = false;
            }
            return res;
        } finally {
            cur.close();
        }
    }

    /**
     * Lists unpaid supplier debts whose due date is before the cutoff in queryArg, earliest due
     * date first. This covers every supplier, not just one.
     */
    private final Object listOverdueSupplierDebts(final Object db) throws Exception {
        final SupplierDebtDao_Impl.Companion companion = SupplierDebtDao_Impl.Companion;
        // The comparison is strict, and debts with no due date are excluded. For example, with a
        // cutoff of 1000, a debt due at 999 is listed and a debt due at 1000 is not.
        final String sql = "\n        SELECT * FROM supplier_debts\n        WHERE isPaid = 0\n        AND dueDate IS NOT NULL\n        AND dueDate < ?\n        ORDER BY dueDate ASC\n    ";
        final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
        try {
            cur.bindLong(1, this.queryArg);
            final int idIdx = ColumnIndexes.indexOf(cur, "id");
            final int supplierIdIdx = ColumnIndexes.indexOf(cur, "supplierId");
            final int goodsReceivingIdIdx = ColumnIndexes.indexOf(cur, "goodsReceivingId");
            final int purchaseOrderIdIdx = ColumnIndexes.indexOf(cur, "purchaseOrderId");
            final int debtAmountIdx = ColumnIndexes.indexOf(cur, "debtAmount");
            final int paidAmountIdx = ColumnIndexes.indexOf(cur, "paidAmount");
            final int remainingAmountIdx = ColumnIndexes.indexOf(cur, "remainingAmount");
            final int dueDateIdx = ColumnIndexes.indexOf(cur, "dueDate");
            final int isPaidIdx = ColumnIndexes.indexOf(cur, "isPaid");
            final int paidAtIdx = ColumnIndexes.indexOf(cur, "paidAt");
            final int notesIdx = ColumnIndexes.indexOf(cur, "notes");
            final int createdAtIdx = ColumnIndexes.indexOf(cur, "createdAt");
            final int updatedAtIdx = ColumnIndexes.indexOf(cur, "updatedAt");
            final int deviceIdIdx = ColumnIndexes.indexOf(cur, "deviceId");
            final ArrayList arr = new ArrayList<SupplierDebt>();
            // Each row becomes a SupplierDebt. goodsReceivingId, purchaseOrderId, dueDate, paidAt,
            // notes and deviceId are null-checked, and isPaid is converted from an integer to a
            // boolean.
            while (cur.step()) {
                arr.add(new SupplierDebt(
                        cur.getLong(idIdx),
                        cur.getLong(supplierIdIdx),
                        cur.isNull(goodsReceivingIdIdx) ? null : Long.valueOf(cur.getLong(goodsReceivingIdIdx)),
                        cur.isNull(purchaseOrderIdIdx) ? null : Long.valueOf(cur.getLong(purchaseOrderIdIdx)),
                        cur.getDouble(debtAmountIdx),
                        cur.getDouble(paidAmountIdx),
                        cur.getDouble(remainingAmountIdx),
                        cur.isNull(dueDateIdx) ? null : Long.valueOf(cur.getLong(dueDateIdx)),
                        ((int) cur.getLong(isPaidIdx)) != 0,
                        cur.isNull(paidAtIdx) ? null : Long.valueOf(cur.getLong(paidAtIdx)),
                        cur.isNull(notesIdx) ? null : cur.getText(notesIdx),
                        cur.getLong(createdAtIdx),
                        cur.getLong(updatedAtIdx),
                        cur.isNull(deviceIdIdx) ? null : cur.getText(deviceIdIdx)
                ));
            }
            return arr;
        } finally {
            cur.close();
        }
    }

    /**
     * Fetches the supplier debt whose id is queryArg, or returns null when no debt has that id.
     */
    private final Object getSupplierDebt(final Object db) throws Exception {
        final SupplierDebtDao_Impl.Companion companion = SupplierDebtDao_Impl.Companion;
        final String sql = "SELECT * FROM supplier_debts WHERE id = ?";
        final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
        try {
            cur.bindLong(1, this.queryArg);
            final int idIdx = ColumnIndexes.indexOf(cur, "id");
            final int supplierIdIdx = ColumnIndexes.indexOf(cur, "supplierId");
            final int goodsReceivingIdIdx = ColumnIndexes.indexOf(cur, "goodsReceivingId");
            final int purchaseOrderIdIdx = ColumnIndexes.indexOf(cur, "purchaseOrderId");
            final int debtAmountIdx = ColumnIndexes.indexOf(cur, "debtAmount");
            final int paidAmountIdx = ColumnIndexes.indexOf(cur, "paidAmount");
            final int remainingAmountIdx = ColumnIndexes.indexOf(cur, "remainingAmount");
            final int dueDateIdx = ColumnIndexes.indexOf(cur, "dueDate");
            final int isPaidIdx = ColumnIndexes.indexOf(cur, "isPaid");
            final int paidAtIdx = ColumnIndexes.indexOf(cur, "paidAt");
            final int notesIdx = ColumnIndexes.indexOf(cur, "notes");
            final int createdAtIdx = ColumnIndexes.indexOf(cur, "createdAt");
            final int updatedAtIdx = ColumnIndexes.indexOf(cur, "updatedAt");
            final int deviceIdIdx = ColumnIndexes.indexOf(cur, "deviceId");
            if (cur.step()) {
                return new SupplierDebt(cur.getLong(idIdx), cur.getLong(supplierIdIdx), cur.isNull(goodsReceivingIdIdx) ? null : Long.valueOf(cur.getLong(goodsReceivingIdIdx)), cur.isNull(purchaseOrderIdIdx) ? null : Long.valueOf(cur.getLong(purchaseOrderIdIdx)), cur.getDouble(debtAmountIdx), cur.getDouble(paidAmountIdx), cur.getDouble(remainingAmountIdx), cur.isNull(dueDateIdx) ? null : Long.valueOf(cur.getLong(dueDateIdx)), ((int) cur.getLong(isPaidIdx)) != 0, cur.isNull(paidAtIdx) ? null : Long.valueOf(cur.getLong(paidAtIdx)), cur.isNull(notesIdx) ? null : cur.getText(notesIdx), cur.getLong(createdAtIdx), cur.getLong(updatedAtIdx), cur.isNull(deviceIdIdx) ? null : cur.getText(deviceIdIdx));
            }
            return null;
        } finally {
            cur.close();
        }
    }

    /**
     * Returns a debt linked to goods receiving queryArg, or null when none is linked.
     */
    private final Object findSupplierDebtByGoodsReceiving(final Object db) throws Exception {
        final SupplierDebtDao_Impl.Companion companion = SupplierDebtDao_Impl.Companion;
        // There is no ORDER BY, so if several debts share the goods receiving id, the query does
        // not fix which one LIMIT 1 returns.
        final String sql = "SELECT * FROM supplier_debts WHERE goodsReceivingId = ? LIMIT 1";
        final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
        try {
            cur.bindLong(1, this.queryArg);
            final int idIdx = ColumnIndexes.indexOf(cur, "id");
            final int supplierIdIdx = ColumnIndexes.indexOf(cur, "supplierId");
            final int goodsReceivingIdIdx = ColumnIndexes.indexOf(cur, "goodsReceivingId");
            final int purchaseOrderIdIdx = ColumnIndexes.indexOf(cur, "purchaseOrderId");
            final int debtAmountIdx = ColumnIndexes.indexOf(cur, "debtAmount");
            final int paidAmountIdx = ColumnIndexes.indexOf(cur, "paidAmount");
            final int remainingAmountIdx = ColumnIndexes.indexOf(cur, "remainingAmount");
            final int dueDateIdx = ColumnIndexes.indexOf(cur, "dueDate");
            final int isPaidIdx = ColumnIndexes.indexOf(cur, "isPaid");
            final int paidAtIdx = ColumnIndexes.indexOf(cur, "paidAt");
            final int notesIdx = ColumnIndexes.indexOf(cur, "notes");
            final int createdAtIdx = ColumnIndexes.indexOf(cur, "createdAt");
            final int updatedAtIdx = ColumnIndexes.indexOf(cur, "updatedAt");
            final int deviceIdIdx = ColumnIndexes.indexOf(cur, "deviceId");
            if (cur.step()) {
                return new SupplierDebt(cur.getLong(idIdx), cur.getLong(supplierIdIdx), cur.isNull(goodsReceivingIdIdx) ? null : Long.valueOf(cur.getLong(goodsReceivingIdIdx)), cur.isNull(purchaseOrderIdIdx) ? null : Long.valueOf(cur.getLong(purchaseOrderIdIdx)), cur.getDouble(debtAmountIdx), cur.getDouble(paidAmountIdx), cur.getDouble(remainingAmountIdx), cur.isNull(dueDateIdx) ? null : Long.valueOf(cur.getLong(dueDateIdx)), ((int) cur.getLong(isPaidIdx)) != 0, cur.isNull(paidAtIdx) ? null : Long.valueOf(cur.getLong(paidAtIdx)), cur.isNull(notesIdx) ? null : cur.getText(notesIdx), cur.getLong(createdAtIdx), cur.getLong(updatedAtIdx), cur.isNull(deviceIdIdx) ? null : cur.getText(deviceIdIdx));
            }
            return null;
        } finally {
            cur.close();
        }
    }

    /**
     * Lists the unpaid debts of supplier queryArg in the order they would be settled: dated debts
     * first, by due date, then undated ones.
     */
    private final Object listUnpaidSupplierDebts(final Object db) throws Exception {
        final SupplierDebtDao_Impl.Companion companion = SupplierDebtDao_Impl.Companion;
        // The CASE key sorts debts with a due date ahead of those without one, dueDate orders
        // within that group, and createdAt breaks ties. For example, A due 500, B undated and
        // created at 10, and C due 300 come out as C, A, B.
        final String sql = "\n        SELECT * FROM supplier_debts\n        WHERE supplierId = ? AND isPaid = 0\n        ORDER BY\n            CASE WHEN dueDate IS NOT NULL THEN 0 ELSE 1 END,\n            dueDate ASC,\n            createdAt ASC\n    ";
        final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
        try {
            cur.bindLong(1, this.queryArg);
            final int idIdx = ColumnIndexes.indexOf(cur, "id");
            final int supplierIdIdx = ColumnIndexes.indexOf(cur, "supplierId");
            final int goodsReceivingIdIdx = ColumnIndexes.indexOf(cur, "goodsReceivingId");
            final int purchaseOrderIdIdx = ColumnIndexes.indexOf(cur, "purchaseOrderId");
            final int debtAmountIdx = ColumnIndexes.indexOf(cur, "debtAmount");
            final int paidAmountIdx = ColumnIndexes.indexOf(cur, "paidAmount");
            final int remainingAmountIdx = ColumnIndexes.indexOf(cur, "remainingAmount");
            final int dueDateIdx = ColumnIndexes.indexOf(cur, "dueDate");
            final int isPaidIdx = ColumnIndexes.indexOf(cur, "isPaid");
            final int paidAtIdx = ColumnIndexes.indexOf(cur, "paidAt");
            final int notesIdx = ColumnIndexes.indexOf(cur, "notes");
            final int createdAtIdx = ColumnIndexes.indexOf(cur, "createdAt");
            final int updatedAtIdx = ColumnIndexes.indexOf(cur, "updatedAt");
            final int deviceIdIdx = ColumnIndexes.indexOf(cur, "deviceId");
            final ArrayList arr = new ArrayList<SupplierDebt>();
            while (cur.step()) {
                arr.add(new SupplierDebt(
                        cur.getLong(idIdx),
                        cur.getLong(supplierIdIdx),
                        cur.isNull(goodsReceivingIdIdx) ? null : Long.valueOf(cur.getLong(goodsReceivingIdIdx)),
                        cur.isNull(purchaseOrderIdIdx) ? null : Long.valueOf(cur.getLong(purchaseOrderIdIdx)),
                        cur.getDouble(debtAmountIdx),
                        cur.getDouble(paidAmountIdx),
                        cur.getDouble(remainingAmountIdx),
                        cur.isNull(dueDateIdx) ? null : Long.valueOf(cur.getLong(dueDateIdx)),
                        ((int) cur.getLong(isPaidIdx)) != 0,
                        cur.isNull(paidAtIdx) ? null : Long.valueOf(cur.getLong(paidAtIdx)),
                        cur.isNull(notesIdx) ? null : cur.getText(notesIdx),
                        cur.getLong(createdAtIdx),
                        cur.getLong(updatedAtIdx),
                        cur.isNull(deviceIdIdx) ? null : cur.getText(deviceIdIdx)
                ));
            }
            return arr;
        } finally {
            cur.close();
        }
    }

    /**
     * Returns the total remainingAmount of the unpaid debts of supplier queryArg as a Double.
     */
    private final Object sumUnpaidSupplierDebt(final Object db) throws Exception {
        final SupplierDebtDao_Impl.Companion companion = SupplierDebtDao_Impl.Companion;
        // IFNULL turns the sum over no rows into 0.0. A supplier with no unpaid debts gets 0.0,
        // while one with remaining amounts 40.5 and 9.5 gets 50.0.
        final String sql = "SELECT IFNULL(SUM(remainingAmount), 0.0) FROM supplier_debts WHERE supplierId = ? AND isPaid = 0";
        final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
        try {
            cur.bindLong(1, this.queryArg);
            final boolean moved = cur.step();
            // The null branch is reached only if step returns no row, since IFNULL already
            // replaced a null sum.
            if (moved && !cur.isNull(0)) {
                return cur.getDouble(0);
            } else {
                return null;
            }
        } finally {
            cur.close();
        }
    }

    // SupplierDao_Impl
    private final Object clearSupplierDebts(final Object db) throws Exception {
        // Sets currentDebt to 0 and updatedAt to queryArg. The UPDATE has no WHERE clause, so it
        // applies to every row in suppliers.
        final SupplierDao_Impl.Companion companion = SupplierDao_Impl.Companion;
        final String sql = "UPDATE suppliers SET currentDebt = 0, updatedAt = ?";
        final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
        try {
            cur.bindLong(1, this.queryArg);
            cur.step();  // Executes the statement
        } finally {
            cur.close();
        }
        // The cursor is closed before the marker is returned. Any failure during step skips this
        // line and propagates through execute.
        return EmptyResult.INSTANCE;
    }

    /**
     * Lists every debt of supplier queryArg, paid and unpaid, newest createdAt first. It also
     * serves as the default for unknown kinds.
     */
    private final Object listSupplierDebts(final Object db) throws Exception {
        final SupplierDebtDao_Impl.Companion companion = SupplierDebtDao_Impl.Companion;
        final String sql = "\n        SELECT * FROM supplier_debts\n        WHERE supplierId = ?\n        ORDER BY createdAt DESC\n    ";
        final DatabaseCursor cur = ((DatabaseConnection) db).prepare(sql);
        try {
            cur.bindLong(1, this.queryArg);
            final int idIdx = ColumnIndexes.indexOf(cur, "id");
            final int supplierIdIdx = ColumnIndexes.indexOf(cur, "supplierId");
            final int goodsReceivingIdIdx = ColumnIndexes.indexOf(cur, "goodsReceivingId");
            final int purchaseOrderIdIdx = ColumnIndexes.indexOf(cur, "purchaseOrderId");
            final int debtAmountIdx = ColumnIndexes.indexOf(cur, "debtAmount");
            final int paidAmountIdx = ColumnIndexes.indexOf(cur, "paidAmount");
            final int remainingAmountIdx = ColumnIndexes.indexOf(cur, "remainingAmount");
            final int dueDateIdx = ColumnIndexes.indexOf(cur, "dueDate");
            final int isPaidIdx = ColumnIndexes.indexOf(cur, "isPaid");
            final int paidAtIdx = ColumnIndexes.indexOf(cur, "paidAt");
            final int notesIdx = ColumnIndexes.indexOf(cur, "notes");
            final int createdAtIdx = ColumnIndexes.indexOf(cur, "createdAt");
            final int updatedAtIdx = ColumnIndexes.indexOf(cur, "updatedAt");
            final int deviceIdIdx = ColumnIndexes.indexOf(cur, "deviceId");
            final ArrayList arr = new ArrayList<SupplierDebt>();
            // The mapping is the same as in the other debt lists. An empty result set leaves the
            // list empty.
            while (cur.step()) {
                arr.add(new SupplierDebt(
                        cur.getLong(idIdx),
                        cur.getLong(supplierIdIdx),
                        cur.isNull(goodsReceivingIdIdx) ? null : Long.valueOf(cur.getLong(goodsReceivingIdIdx)),
                        cur.isNull(purchaseOrderIdIdx) ? null : Long.valueOf(cur.getLong(purchaseOrderIdIdx)),
                        cur.getDouble(debtAmountIdx),
                        cur.getDouble(paidAmountIdx),
                        cur.getDouble(remainingAmountIdx),
                        cur.isNull(dueDateIdx) ? null : Long.valueOf(cur.getLong(dueDateIdx)),
                        ((int) cur.getLong(isPaidIdx)) != 0,
                        cur.isNull(paidAtIdx) ? null : Long.valueOf(cur.getLong(paidAtIdx)),
                        cur.isNull(notesIdx) ? null : cur.getText(notesIdx),
                        cur.getLong(createdAtIdx),
                        cur.getLong(updatedAtIdx),
                        cur.isNull(deviceIdIdx) ? null : cur.getText(deviceIdIdx)
                ));
            }
            // Returns the list, which is empty rather than null when the supplier has no debts.
            return arr;
        } finally {
            cur.close();
        }
    }

}
