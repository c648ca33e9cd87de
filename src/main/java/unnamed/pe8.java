/*
 * Runs one of three fixed stock-load queries on the connection passed to execute, picked by the
 * kind given at construction, and returns the rows as a list of entities. Kinds 6 and 8 share one
 * stock_loads column list and the loads helper, which maps each row through readLoad; kind 7 reads
 * stock_load_items inline. Each cursor is closed in a finally block, so it is released even when
 * reading a row throws.
 */
package unnamed;

import id.selberel.pos.data.entity.StockLoad;
import id.selberel.pos.data.entity.StockLoadItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Query block of StockLoadDao_Impl without arguments, new pe8(kind), run on the connection
 * (ms7) the caller hands it; SQL as the first commit's DaoQueryRunner2 gives it for the same
 * kinds: 6 all stock_loads newest loadedAt first, 7 all stock_load_items, 8 all stock_loads.
 */
public final class pe8 implements ConnectionFunction {
    /**
     * The columns are selected in the exact order readLoad reads by index, so adding, removing or
     * reordering one here means changing readLoad's indexes too.
     */
    private static final String LOAD_COLUMNS = "SELECT `stock_loads`.`id` AS `id`, `stock_loads`.`loadNumber` AS `loadNumber`, `stock_loads`.`salesUserId` AS `salesUserId`, `stock_loads`.`status` AS `status`, `stock_loads`.`loadedByUserId` AS `loadedByUserId`, `stock_loads`.`loadedAt` AS `loadedAt`, `stock_loads`.`settledByUserId` AS `settledByUserId`, `stock_loads`.`settledAt` AS `settledAt`, `stock_loads`.`totalLoadValue` AS `totalLoadValue`, `stock_loads`.`totalSoldValue` AS `totalSoldValue`, `stock_loads`.`totalDiffValue` AS `totalDiffValue`, `stock_loads`.`notes` AS `notes`, `stock_loads`.`createdAt` AS `createdAt`, `stock_loads`.`updatedAt` AS `updatedAt` FROM stock_loads";

    /**
     * Set once at construction; a value other than 6, 7 or 8 is not refused here and only fails
     * when execute runs.
     */
    public final int kind;

    public pe8(int kind) {
        this.kind = kind;
    }

    @Override
    public Object execute(Object connection) {
        // Any connection that is not an ms7 fails this cast with a ClassCastException before a
        // query is run.
        ms7 db = (ms7) connection;
        switch (kind) {
            case 6:
                // Kind 6 is kind 8's query with a descending loadedAt order, so the newest load
                // comes first.
                return loads(db, LOAD_COLUMNS + " ORDER BY loadedAt DESC");
            case 7: {
                // Item columns are read back by index 0 to 14, so this select list and the
                // constructor arguments below must stay in the same order.
                ss7 cursor = db.B("SELECT `stock_load_items`.`id` AS `id`, `stock_load_items`.`loadId` AS `loadId`, `stock_load_items`.`productId` AS `productId`, `stock_load_items`.`variantId` AS `variantId`, `stock_load_items`.`productName` AS `productName`, `stock_load_items`.`variantName` AS `variantName`, `stock_load_items`.`qtyLoaded` AS `qtyLoaded`, `stock_load_items`.`qtyReturned` AS `qtyReturned`, `stock_load_items`.`qtyWaste` AS `qtyWaste`, `stock_load_items`.`qtySoldSnapshot` AS `qtySoldSnapshot`, `stock_load_items`.`qtyDiff` AS `qtyDiff`, `stock_load_items`.`price` AS `price`, `stock_load_items`.`purchasePrice` AS `purchasePrice`, `stock_load_items`.`createdAt` AS `createdAt`, `stock_load_items`.`updatedAt` AS `updatedAt` FROM stock_load_items");
                try {
                    List<StockLoadItem> list = new ArrayList<>();
                    while (cursor.step()) {
                        // Only index 3 (variantId) and index 5 (variantName) are checked for SQL
                        // NULL and turned into null; every other column is read directly.
                        list.add(new StockLoadItem(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2),
                                cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3)), cursor.getText(4),
                                cursor.isNull(5) ? null : cursor.getText(5), cursor.getDouble(6), cursor.getDouble(7),
                                cursor.getDouble(8), cursor.getDouble(9), cursor.getDouble(10), cursor.getDouble(11),
                                cursor.getDouble(12), cursor.getLong(13), cursor.getLong(14)));
                    }
                    return list;
                } finally {
                    // Closing here runs on both a normal return and an exception from a read or a
                    // constructor.
                    cursor.close();
                }
            }
            case 8:
                // The same columns as kind 6 with no ORDER BY, so the row order is whatever the
                // database returns.
                return loads(db, LOAD_COLUMNS);
            default:
                // Reached for any kind outside 6 to 8.
                throw new IllegalStateException("pe8: no query for kind " + kind);
        }
    }

    /**
     * Steps the cursor until step() returns false and maps each row with readLoad; a query with no
     * rows gives an empty list, not null.
     */
    private static List<StockLoad> loads(ms7 db, String sql) {
        ss7 cursor = db.B(sql);
        try {
            List<StockLoad> list = new ArrayList<>();
            while (cursor.step()) {
                list.add(readLoad(cursor));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /** A stock_loads row in column order (the order of LOAD_COLUMNS / SELECT *). */
    static StockLoad readLoad(ss7 cursor) {
        // Indexes 4, 6, 7 and 11 map SQL NULL to null, the rest are read as present; a row with
        // NULL at index 7 gives a StockLoad whose settledAt is null.
        return new StockLoad(cursor.getLong(0), cursor.getText(1), cursor.getLong(2), cursor.getText(3),
                cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4)), cursor.getLong(5),
                cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6)),
                cursor.isNull(7) ? null : Long.valueOf(cursor.getLong(7)), cursor.getDouble(8), cursor.getDouble(9),
                cursor.getDouble(10), cursor.isNull(11) ? null : cursor.getText(11), cursor.getLong(12),
                cursor.getLong(13));
    }
}
