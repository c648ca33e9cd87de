/*
 * Reads and writes stock opnames and their counted items in SQLite. Each suspending method hands
 * its continuation to RoomQueries.read or RoomQueries.write, together with a lambda that runs one
 * statement on the connection it is given. The observe methods build a Flow with RoomQueries.flow
 * over the stock_opnames or stock_opname_items table name. Rows are turned into entities by
 * readOpname and readItem, which look columns up by name. Entities are bound by bindOpname and
 * bindItem, which are shared by the insert and update adapters built once in the constructor.
 * Inserts return the new row id, while whole-row updates and the delete pass their result through
 * unit.
 */
package id.selberel.pos.data.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import id.selberel.pos.data.entity.StockOpname;
import id.selberel.pos.data.entity.StockOpnameItem;

import unnamed.eh8;
import unnamed.fh8;
import unnamed.gh8;
import unnamed.h99;
import unnamed.jh8;
import unnamed.ks2;
import unnamed.oh8;
import unnamed.qh8;
import unnamed.qp8;
import unnamed.r0;
import unnamed.td3;
import unnamed.xq2;
import unnamed.xq7;
import unnamed.zq2;

/**
 * Room DAO of stock_opnames / stock_opname_items, hand-written in the generated shape (no Room
 * processor on this build). Reads go through DBUtil.performSuspending with readOnly=true,
 * inTransaction=false, writes with false, true (RoomQueries). SQL given by the first commit
 * (unnamed/PosQueryRunner kinds 15-19, unnamed/DaoQueryRunner2 kinds 7-10) is used as given;
 * the other statements are new and follow the method's name and parameters.
 */
public final class StockOpnameDao_Impl implements StockOpnameDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Table names handed to RoomQueries.flow with each observing query: OPNAMES for the
     * stock_opnames Flows, ITEMS for the item Flow.
     */
    private static final String[] OPNAMES = {"stock_opnames"};
    private static final String[] ITEMS = {"stock_opname_items"};
    /**
     * Every column is aliased to its bare name, so readOpname, which looks columns up by name,
     * reads these rows the same way it reads rows of SELECT * FROM stock_opnames.
     */
    private static final String SELECT_OPNAMES = "SELECT `stock_opnames`.`id` AS `id`, `stock_opnames`.`opnameNumber` AS `opnameNumber`, `stock_opnames`.`title` AS `title`, `stock_opnames`.`status` AS `status`, `stock_opnames`.`scopeType` AS `scopeType`, `stock_opnames`.`categoryId` AS `categoryId`, `stock_opnames`.`categoryName` AS `categoryName`, `stock_opnames`.`pickedProductIds` AS `pickedProductIds`, `stock_opnames`.`batchMode` AS `batchMode`, `stock_opnames`.`blindCount` AS `blindCount`, `stock_opnames`.`liveStore` AS `liveStore`, `stock_opnames`.`totalProducts` AS `totalProducts`, `stock_opnames`.`notes` AS `notes`, `stock_opnames`.`userId` AS `userId`, `stock_opnames`.`userName` AS `userName`, `stock_opnames`.`startedAt` AS `startedAt`, `stock_opnames`.`finalizedAt` AS `finalizedAt`, `stock_opnames`.`plusQty` AS `plusQty`, `stock_opnames`.`minusQty` AS `minusQty`, `stock_opnames`.`diffValue` AS `diffValue`, `stock_opnames`.`adjustedCount` AS `adjustedCount`, `stock_opnames`.`deviceId` AS `deviceId`, `stock_opnames`.`createdAt` AS `createdAt`, `stock_opnames`.`updatedAt` AS `updatedAt` FROM stock_opnames";
    private static final String SELECT_ITEMS = "SELECT `stock_opname_items`.`id` AS `id`, `stock_opname_items`.`opnameId` AS `opnameId`, `stock_opname_items`.`productId` AS `productId`, `stock_opname_items`.`variantId` AS `variantId`, `stock_opname_items`.`batchId` AS `batchId`, `stock_opname_items`.`productName` AS `productName`, `stock_opname_items`.`variantName` AS `variantName`, `stock_opname_items`.`batchNumber` AS `batchNumber`, `stock_opname_items`.`expiryDate` AS `expiryDate`, `stock_opname_items`.`productUnit` AS `productUnit`, `stock_opname_items`.`systemStock` AS `systemStock`, `stock_opname_items`.`physicalCount` AS `physicalCount`, `stock_opname_items`.`countedAt` AS `countedAt`, `stock_opname_items`.`hpp` AS `hpp`, `stock_opname_items`.`appliedDiff` AS `appliedDiff`, `stock_opname_items`.`createdAt` AS `createdAt`, `stock_opname_items`.`updatedAt` AS `updatedAt` FROM stock_opname_items";
    /**
     * Column order for the opname insert; bindOpname supplies its 24 values in this same order, id
     * first.
     */
    private static final String OPNAME_COLUMNS = "`id`,`opnameNumber`,`title`,`status`,`scopeType`,`categoryId`,`categoryName`,`pickedProductIds`,`batchMode`,`blindCount`,`liveStore`,`totalProducts`,`notes`,`userId`,`userName`,`startedAt`,`finalizedAt`,`plusQty`,`minusQty`,`diffValue`,`adjustedCount`,`deviceId`,`createdAt`,`updatedAt`";
    /**
     * The 17 item columns, in the order bindItem supplies values, id first.
     */
    private static final String ITEM_COLUMNS = "`id`,`opnameId`,`productId`,`variantId`,`batchId`,`productName`,`variantName`,`batchNumber`,`expiryDate`,`productUnit`,`systemStock`,`physicalCount`,`countedAt`,`hpp`,`appliedDiff`,`createdAt`,`updatedAt`";

    private final RoomDatabase __db;
    private final EntityInsertAdapter<StockOpname> __insertAdapterOfStockOpname;
    private final EntityInsertAdapter<StockOpnameItem> __insertAdapterOfStockOpnameItem;
    private final EntityDeleteOrUpdateAdapter<StockOpname> __updateAdapterOfStockOpname;
    private final EntityDeleteOrUpdateAdapter<StockOpnameItem> __updateAdapterOfStockOpnameItem;

    /**
     * Builds the four adapters once, and every insert and update reuses them; each one keeps its
     * own SQL text but binds through bindOpname or bindItem, so a column change must be made in
     * the SQL string and in the bind method together.
     */
    public StockOpnameDao_Impl(RoomDatabase db) {
        __db = db;
        __insertAdapterOfStockOpname = new EntityInsertAdapter<StockOpname>() {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, which leaves the key for SQLite to
                // assign, while a nonzero id is inserted as given; OR ABORT makes a clash on a
                // unique key fail the write instead of replacing the row.
                return "INSERT OR ABORT INTO `stock_opnames` (" + OPNAME_COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, StockOpname entity) {
                bindOpname(statement, entity);
            }
        };
        __insertAdapterOfStockOpnameItem = new EntityInsertAdapter<StockOpnameItem>() {
            @Override
            protected String createQuery() {
                // Same id rule as the opname insert: an item with id 0 gets a new id from SQLite,
                // and a nonzero id is inserted as it is.
                return "INSERT OR ABORT INTO `stock_opname_items` (" + ITEM_COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, StockOpnameItem entity) {
                bindItem(statement, entity);
            }
        };
        __updateAdapterOfStockOpname = new EntityDeleteOrUpdateAdapter<StockOpname>() {
            @Override
            protected String createQuery() {
                // id is set to the same value it is matched on, so the key never changes; the row
                // is found through the WHERE placeholder, which is bound separately.
                return "UPDATE OR ABORT `stock_opnames` SET `id` = ?,`opnameNumber` = ?,`title` = ?,`status` = ?,`scopeType` = ?,`categoryId` = ?,`categoryName` = ?,`pickedProductIds` = ?,`batchMode` = ?,`blindCount` = ?,`liveStore` = ?,`totalProducts` = ?,`notes` = ?,`userId` = ?,`userName` = ?,`startedAt` = ?,`finalizedAt` = ?,`plusQty` = ?,`minusQty` = ?,`diffValue` = ?,`adjustedCount` = ?,`deviceId` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, StockOpname entity) {
                bindOpname(statement, entity);
                // bindOpname fills placeholders 1 to 24, so the WHERE id is placeholder 25; for id
                // 7, both SET id and WHERE id get 7.
                statement.bindLong(25, entity.getId());
            }
        };
        __updateAdapterOfStockOpnameItem = new EntityDeleteOrUpdateAdapter<StockOpnameItem>() {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `stock_opname_items` SET `id` = ?,`opnameId` = ?,`productId` = ?,`variantId` = ?,`batchId` = ?,`productName` = ?,`variantName` = ?,`batchNumber` = ?,`expiryDate` = ?,`productUnit` = ?,`systemStock` = ?,`physicalCount` = ?,`countedAt` = ?,`hpp` = ?,`appliedDiff` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, StockOpnameItem entity) {
                bindItem(statement, entity);
                // bindItem fills placeholders 1 to 17, so the WHERE id takes placeholder 18.
                statement.bindLong(18, entity.getId());
            }
        };
    }

    private static void bindOpname(SQLiteStatement statement, StockOpname o) {
        // Values follow OPNAME_COLUMNS position by position; moving one argument here shifts every
        // column after it, in the insert and the update alike.
        RoomQueries.bind(statement, o.getId(), o.getOpnameNumber(), o.getTitle(), o.getStatus(), o.getScopeType(),
                o.getCategoryId(), o.getCategoryName(), o.getPickedProductIds(), o.getBatchMode(), o.getBlindCount(),
                o.getLiveStore(), o.getTotalProducts(), o.getNotes(), o.getUserId(), o.getUserName(), o.getStartedAt(),
                o.getFinalizedAt(), o.getPlusQty(), o.getMinusQty(), o.getDiffValue(), o.getAdjustedCount(),
                o.getDeviceId(), o.getCreatedAt(), o.getUpdatedAt());
    }

    private static void bindItem(SQLiteStatement statement, StockOpnameItem i) {
        // Values follow ITEM_COLUMNS in order, and both the item insert adapter and the item
        // update adapter rely on that order.
        RoomQueries.bind(statement, i.getId(), i.getOpnameId(), i.getProductId(), i.getVariantId(), i.getBatchId(),
                i.getProductName(), i.getVariantName(), i.getBatchNumber(), i.getExpiryDate(), i.getProductUnit(),
                i.getSystemStock(), i.getPhysicalCount(), i.getCountedAt(), i.getHpp(), i.getAppliedDiff(),
                i.getCreatedAt(), i.getUpdatedAt());
    }

    /** A stock_opnames row read by column name. */
    static StockOpname readOpname(SQLiteStatement s) {
        // Columns are looked up by name, so both SELECT * and the aliased SELECT_OPNAMES can be
        // read; nullable getters are used for columns such as categoryId and finalizedAt, and
        // batchMode, blindCount and liveStore are read as booleans.
        return new StockOpname(RoomQueries.longColumn(s, "id"), RoomQueries.text(s, "opnameNumber"),
                RoomQueries.text(s, "title"), RoomQueries.text(s, "status"), RoomQueries.text(s, "scopeType"),
                RoomQueries.nullableLong(s, "categoryId"), RoomQueries.nullableText(s, "categoryName"),
                RoomQueries.nullableText(s, "pickedProductIds"), RoomQueries.booleanColumn(s, "batchMode"),
                RoomQueries.booleanColumn(s, "blindCount"), RoomQueries.booleanColumn(s, "liveStore"),
                RoomQueries.intColumn(s, "totalProducts"), RoomQueries.nullableText(s, "notes"),
                RoomQueries.nullableLong(s, "userId"), RoomQueries.nullableText(s, "userName"),
                RoomQueries.longColumn(s, "startedAt"), RoomQueries.nullableLong(s, "finalizedAt"),
                RoomQueries.doubleColumn(s, "plusQty"), RoomQueries.doubleColumn(s, "minusQty"),
                RoomQueries.doubleColumn(s, "diffValue"), RoomQueries.intColumn(s, "adjustedCount"),
                RoomQueries.nullableText(s, "deviceId"), RoomQueries.longColumn(s, "createdAt"),
                RoomQueries.longColumn(s, "updatedAt"));
    }

    /** A stock_opname_items row read by column name. */
    static StockOpnameItem readItem(SQLiteStatement s) {
        // Items are read by name in the same way; appliedDiff is read as a nullable double, so an
        // item with no stored difference keeps null instead of 0.
        return new StockOpnameItem(RoomQueries.longColumn(s, "id"), RoomQueries.longColumn(s, "opnameId"),
                RoomQueries.longColumn(s, "productId"), RoomQueries.nullableLong(s, "variantId"),
                RoomQueries.nullableLong(s, "batchId"), RoomQueries.text(s, "productName"),
                RoomQueries.nullableText(s, "variantName"), RoomQueries.nullableText(s, "batchNumber"),
                RoomQueries.nullableLong(s, "expiryDate"), RoomQueries.nullableText(s, "productUnit"),
                RoomQueries.doubleColumn(s, "systemStock"), RoomQueries.doubleColumn(s, "physicalCount"),
                RoomQueries.longColumn(s, "countedAt"), RoomQueries.doubleColumn(s, "hpp"),
                RoomQueries.nullableDouble(s, "appliedDiff"), RoomQueries.longColumn(s, "createdAt"),
                RoomQueries.longColumn(s, "updatedAt"));
    }

    /** A write whose result is dropped: the suspension marker passes through, a finished call gives Unit. */
    private static Object unit(Object result) {
        return result == ks2.COROUTINE_SUSPENDED ? result : h99.a;
    }

    /** All stock opnames, in no fixed order (DaoQueryRunner2 kind 7). */
    @Override
    public final Object getAllOpnames(xq2 continuation) {
        return RoomQueries.read(__db, continuation, c -> RoomQueries.list(c, SELECT_OPNAMES, StockOpnameDao_Impl::readOpname));
    }

    /** The stock_opnames row by id, or null (PosQueryRunner kind 18). */
    @Override
    public final Object getById(long id, r0 continuation) {
        return RoomQueries.read(__db, continuation, c -> RoomQueries.first(c, "SELECT * FROM stock_opnames WHERE id = ?", StockOpnameDao_Impl::readOpname, id));
    }

    @Override
    public final Object findByNumber(String number, gh8 continuation) {
        // LIMIT 1 with no ORDER BY: if two opnames share a number, which one comes back is not
        // fixed, and the result is null when none matches.
        return RoomQueries.read(__db, continuation, c -> RoomQueries.first(c, "SELECT * FROM stock_opnames WHERE opnameNumber = ? LIMIT 1", StockOpnameDao_Impl::readOpname, number));
    }

    /** All stock opnames, newest startedAt first (DaoQueryRunner2 kind 9). */
    @Override
    public final xq7 observeAll() {
        // Each emission is the whole list, sorted by startedAt descending, read again through the
        // flow tied to stock_opnames.
        return RoomQueries.flow(__db, OPNAMES, c -> RoomQueries.list(c, SELECT_OPNAMES + " ORDER BY startedAt DESC", StockOpnameDao_Impl::readOpname));
    }

    /** Number of DRAFT (not yet finished) opnames (DaoQueryRunner2 kind 8). */
    @Override
    public final xq7 observeActive() {
        // COUNT(*) is read as a long and narrowed to int; only rows whose status is exactly
        // 'DRAFT' are counted, so an opname set to COMPLETED drops out of the number.
        return RoomQueries.flow(__db, OPNAMES, c -> (int) RoomQueries.longValue(c, "SELECT COUNT(*) FROM stock_opnames WHERE status = 'DRAFT'"));
    }

    /** Items of an opname by id (PosQueryRunner kind 15). */
    @Override
    public final Object getItemsByOpname(long opnameId, zq2 continuation) {
        // Items are sorted by id ascending, and an opname with no items yields an empty list.
        return RoomQueries.read(__db, continuation, c -> RoomQueries.list(c, "SELECT * FROM stock_opname_items WHERE opnameId = ? ORDER BY id ASC", StockOpnameDao_Impl::readItem, opnameId));
    }

    @Override
    public final Object countItemsByProduct(long opnameId, long productId, eh8 continuation) {
        // Counts every item row of the product in the opname, across variants and batches, unlike
        // countItems, which counts distinct products; two variant rows of product 5 give 2 here.
        return RoomQueries.read(__db, continuation, c -> (int) RoomQueries.longValue(c, "SELECT COUNT(*) FROM stock_opname_items WHERE opnameId = ? AND productId = ?", opnameId, productId));
    }

    @Override
    public final Object insertItem(StockOpnameItem item, qp8 continuation) {
        // The id from insertAndReturnId is not passed through unit, so the caller gets the new row
        // id.
        return RoomQueries.write(__db, continuation, c -> __insertAdapterOfStockOpnameItem.insertAndReturnId(c, item));
    }

    @Override
    public final Object findItemByProduct(long opnameId, long productId, fh8 continuation) {
        // variantId is not in the filter, so when the product has several variant rows only one
        // comes back, and which one is not fixed; findItemByVariant narrows the search by variant.
        return RoomQueries.read(__db, continuation, c -> RoomQueries.first(c, "SELECT * FROM stock_opname_items WHERE opnameId = ? AND productId = ? LIMIT 1", StockOpnameDao_Impl::readItem, opnameId, productId));
    }

    /** All opname items of every opname (DaoQueryRunner2 kind 10). */
    @Override
    public final Object getAllItems(xq2 continuation) {
        return RoomQueries.read(__db, continuation, c -> RoomQueries.list(c, SELECT_ITEMS, StockOpnameDao_Impl::readItem));
    }

    /** The item of the opname for this product and variant (IS matches a null variantId too). */
    @Override
    public final Object findItemByVariant(long opnameId, Long variantId, long productId, fh8 continuation) {
        // The arguments are bound as opnameId, variantId, productId, matching the placeholder
        // order rather than the parameter order; a null variantId matches only rows whose
        // variantId is NULL.
        return RoomQueries.read(__db, continuation, c -> RoomQueries.first(c, "SELECT * FROM stock_opname_items WHERE opnameId = ? AND variantId IS ? AND productId = ? LIMIT 1", StockOpnameDao_Impl::readItem, opnameId, variantId, productId));
    }

    /**
     * Marks the opname COMPLETED at completedAt. stock_opnames has no column for the completing
     * user or the adjustment id, so those two arguments are not stored.
     */
    @Override
    public final Object complete(long opnameId, long completedAt, Long completedByUserId, Long adjustmentId, oh8 continuation) {
        // completedAt is bound twice, for finalizedAt and for updatedAt; unlike updateTotals there
        // is no status guard, so an opname in any status becomes COMPLETED and its total columns
        // keep their values.
        return RoomQueries.write(__db, continuation, c -> RoomQueries.execute(c, "UPDATE stock_opnames SET status = 'COMPLETED', finalizedAt = ?, updatedAt = ? WHERE id = ?", completedAt, completedAt, opnameId));
    }

    @Override
    public final Object updateOpname(StockOpname opname, qh8 continuation) {
        // handle matches the row by its primary key; an id with no row changes nothing and still
        // returns Unit, because unit drops the changed-row count.
        return unit(RoomQueries.write(__db, continuation, c -> __updateAdapterOfStockOpname.handle(c, opname)));
    }

    @Override
    public final Object countByNumber(String number, gh8 continuation) {
        // Counts rows with exactly this opnameNumber, giving 0 when no opname has it.
        return RoomQueries.read(__db, continuation, c -> (int) RoomQueries.longValue(c, "SELECT COUNT(*) FROM stock_opnames WHERE opnameNumber = ?", number));
    }

    /**
     * Approves a DRAFT opname: COMPLETED at timestamp, with its totals (surplus in plusQty, shortage in
     * minusQty, adjusted item count in adjustedCount); returns the number of rows changed (0 when it is
     * no longer DRAFT, which StockOpnameApplier reports).
     */
    @Override
    public final Object updateTotals(long opnameId, long timestamp, double surplusQty, double shortageQty, double diffValue, int itemCount, jh8 continuation) {
        // The status = 'DRAFT' guard makes approval happen once: for a DRAFT opname 7 the first
        // call changes 1 row, and a second call finds it COMPLETED and changes 0. The bind order
        // is timestamp, surplus, shortage, diffValue, itemCount, timestamp, opnameId, so timestamp
        // fills both finalizedAt and updatedAt.
        return RoomQueries.write(__db, continuation, c -> RoomQueries.execute(c, "UPDATE stock_opnames SET status = 'COMPLETED', finalizedAt = ?, plusQty = ?, minusQty = ?, diffValue = ?, adjustedCount = ?, updatedAt = ? WHERE id = ? AND status = 'DRAFT'", timestamp, surplusQty, shortageQty, diffValue, itemCount, timestamp, opnameId));
    }

    @Override
    public final Object insertOpname(StockOpname opname, qp8 continuation) {
        // Returns the new row id; an opname with id 0 gets its key from SQLite through the nullif
        // in the insert adapter.
        return RoomQueries.write(__db, continuation, c -> __insertAdapterOfStockOpname.insertAndReturnId(c, opname));
    }

    @Override
    public final Object updateItem(StockOpnameItem item, qp8 continuation) {
        // Whole-row update by id through the item update adapter; the changed-row count is dropped
        // by unit.
        return unit(RoomQueries.write(__db, continuation, c -> __updateAdapterOfStockOpnameItem.handle(c, item)));
    }

    /** Number of distinct products counted in the opname (PosQueryRunner kind 17). */
    @Override
    public final Object countItems(long opnameId, eh8 continuation) {
        // Rows for product 5 in two variants plus one row for product 9 give 2.
        return RoomQueries.read(__db, continuation, c -> (int) RoomQueries.longValue(c, "SELECT COUNT(DISTINCT productId) FROM stock_opname_items WHERE opnameId = ?", opnameId));
    }

    /** Items of an opname by id, as a Flow (PosQueryRunner kind 16). */
    @Override
    public final xq7 observeItems(long opnameId) {
        // Same query as getItemsByOpname, re-read and emitted whenever the flow tied to
        // stock_opname_items fires.
        return RoomQueries.flow(__db, ITEMS, c -> RoomQueries.list(c, "SELECT * FROM stock_opname_items WHERE opnameId = ? ORDER BY id ASC", StockOpnameDao_Impl::readItem, opnameId));
    }

    /** Deletes the stock_opname_items row with this id (PosQueryRunner kind 19, the one DELETE given). */
    @Override
    public final Object deleteById(long id, qp8 continuation) {
        // The deleted-row count is dropped, so deleting an id that has no row returns Unit like a
        // real delete.
        return unit(RoomQueries.write(__db, continuation, c -> RoomQueries.execute(c, "DELETE FROM stock_opname_items WHERE id = ?", id)));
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
