/*
 * Data access for stock loads and their item lines, built on the database handle `__db` and four
 * statement adapters made in the constructor. Query methods hand `to5.j` the caller's
 * continuation, a query object, the handle and two flags, and return whatever it returns. Observe
 * methods instead pass table names and a query object to `__db.l().a` and return the `xq7` it
 * builds. Inserts and updates reach the adapters only through the public static `perform*`
 * helpers, which take the DAO instance and an `ms7` connection explicitly.
 */
package id.selberel.pos.data.dao;

import id.selberel.pos.data.entity.StockLoad;
import id.selberel.pos.data.entity.StockLoadItem;

import unnamed.c87;
import unnamed.cf8;
import unnamed.fw3;
import unnamed.gf8;
import unnamed.gw3;
import unnamed.h99;
import unnamed.hf8;
import unnamed.ks2;
import unnamed.m15;
import unnamed.ms7;
import unnamed.n15;
import unnamed.pe8;
import unnamed.q15;
import unnamed.qp8;
import unnamed.td3;
import unnamed.to5;
import unnamed.vq7;
import unnamed.x83;
import unnamed.xq2;
import unnamed.xq7;
import unnamed.y37;
import unnamed.zq2;

public final class StockLoadDao_Impl implements StockLoadDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Shared by every method; it is never reassigned after construction.
     */
    private final vq7 __db;
    /**
     * Each of the four adapters is stateless apart from its SQL text, so one instance per entity
     * type serves all calls.
     */
    private final gw3 __insertAdapterOfStockLoad;
    private final gw3 __insertAdapterOfStockLoadItem;
    private final fw3 __updateAdapterOfStockLoad;
    private final fw3 __updateAdapterOfStockLoadItem;

    static {
        $stable = 8;
    }

    /**
     * The adapters are created eagerly here, so the `perform*` helpers can rely on them being
     * non-null from the first call.
     */
    public StockLoadDao_Impl(vq7 db) {
        __db = db;
        __insertAdapterOfStockLoad = new StockLoadInsertAdapter();
        __insertAdapterOfStockLoadItem = new StockLoadItemInsertAdapter();
        __updateAdapterOfStockLoad = new StockLoadUpdateAdapter();
        __updateAdapterOfStockLoadItem = new StockLoadItemUpdateAdapter();
    }

    /**
     * Static rather than instance methods because the private adapter fields are reached by
     * passing the DAO in; the returned long is whatever the adapter's `e` yields for the insert.
     */
    public static final long performInsertItem(StockLoadDao_Impl dao, StockLoadItem item, ms7 connection) {
        return dao.__insertAdapterOfStockLoadItem.e(connection, item);
    }

    public static final long performInsertLoad(StockLoadDao_Impl dao, StockLoad load, ms7 connection) {
        return dao.__insertAdapterOfStockLoad.e(connection, load);
    }

    /**
     * Unlike the insert helpers, the update helpers return nothing, so any count reported by `c`
     * is dropped here.
     */
    public static final void performUpdateItem(StockLoadDao_Impl dao, StockLoadItem item, ms7 connection) {
        dao.__updateAdapterOfStockLoadItem.c(connection, item);
    }

    public static final void performUpdateLoad(StockLoadDao_Impl dao, StockLoad load, ms7 connection) {
        dao.__updateAdapterOfStockLoad.c(connection, load);
    }

    @Override
    public final Object getAllLoads(xq2 continuation) {
        vq7 db = __db;
        // Every read-style method in this class passes the flags as `true, false`, while every
        // insert and update passes `false, true`; keep that pairing when adding methods of either
        // kind.
        return to5.j(continuation, new pe8(7), db, true, false);
    }

    @Override
    public final Object countItemsByLoad(long loadId, c87 continuation) {
        vq7 db = __db;
        return to5.j(continuation, new cf8(loadId, 14), db, true, false);
    }

    @Override
    public final Object insertItem(StockLoadItem item, qp8 continuation) {
        vq7 db = __db;
        // The query object receives `this` so it can reach the adapters through the static
        // helpers; the trailing 0 and 1 on `gf8` and `hf8` tell the insert and update calls apart.
        return to5.j(continuation, new gf8(this, item, 0), db, false, true);
    }

    @Override
    public final Object getByLoadNumber(String number, m15 continuation) {
        vq7 db = __db;
        return to5.j(continuation, new y37(number, 11), db, true, false);
    }

    @Override
    public final Object getItemsByLoad(long id, zq2 continuation) {
        vq7 db = __db;
        return to5.j(continuation, new cf8(id, 9), db, true, false);
    }

    @Override
    public final Object insertLoad(StockLoad load, qp8 continuation) {
        vq7 db = __db;
        return to5.j(continuation, new hf8(this, load, 0), db, false, true);
    }

    @Override
    public final xq7 observeTransactionsByLoad(long id) {
        // The array is the only table list given for this flow; `observeItemsByTransaction` is the
        // one observe method that lists two tables, so a change to either table is relevant there.
        return __db.l().a(new String[]{"transactions"}, false, new cf8(id, 7));
    }

    @Override
    public final Object getSoldQtyByLoad(long id, zq2 continuation) {
        vq7 db = __db;
        return to5.j(continuation, new cf8(id, 6), db, true, false);
    }

    @Override
    public final Object getLoadCount(long id, zq2 continuation) {
        vq7 db = __db;
        return to5.j(continuation, new cf8(id, 12), db, true, false);
    }

    @Override
    public final xq7 observeAll() {
        // `observeAll` and `observeById` differ only in the query object, not in the watched
        // table.
        return __db.l().a(new String[]{"stock_loads"}, false, new pe8(6));
    }

    @Override
    public final xq7 observeById(long id) {
        return __db.l().a(new String[]{"stock_loads"}, false, new cf8(id, 3));
    }

    @Override
    public final xq7 observeItemsByTransaction(long id) {
        return __db.l().a(new String[]{"transaction_items", "transactions"}, false, new cf8(id, 8));
    }

    @Override
    public final Object findByNumberSuspend(String number, x83 continuation) {
        vq7 db = __db;
        return to5.j(continuation, new y37(number, 12), db, true, false);
    }

    @Override
    public final xq7 observeItemsByLoad(long loadId) {
        return __db.l().a(new String[]{"stock_load_items"}, false, new cf8(loadId, 10));
    }

    @Override
    public final Object getTransactionsByLoad(long id, zq2 continuation) {
        vq7 db = __db;
        return to5.j(continuation, new cf8(id, 4), db, true, false);
    }

    @Override
    public final xq7 observeTransactionTotalByLoad(long id) {
        return __db.l().a(new String[]{"transactions"}, false, new cf8(id, 5));
    }

    @Override
    public final Object findLoadById(long id, n15 continuation) {
        vq7 db = __db;
        return to5.j(continuation, new cf8(id, 2), db, true, false);
    }

    @Override
    public final xq7 observeActiveLoad(long id) {
        return __db.l().a(new String[]{"stock_loads"}, false, new cf8(id, 11));
    }

    @Override
    public final Object updateLoad(StockLoad load, qp8 continuation) {
        vq7 db = __db;
        // When the call suspends, the `COROUTINE_SUSPENDED` marker must be passed back unchanged
        // so the caller resumes later; otherwise the update's own result is replaced by `h99.a`.
        Object result = to5.j(continuation, new hf8(this, load, 1), db, false, true);
        if (result == ks2.COROUTINE_SUSPENDED) {
            return result;
        }
        return h99.a;
    }

    @Override
    public final Object getItemTotal(long loadId, q15 continuation) {
        vq7 db = __db;
        return to5.j(continuation, new cf8(loadId, 13), db, true, false);
    }

    @Override
    public final Object getAllItems(xq2 continuation) {
        vq7 db = __db;
        return to5.j(continuation, new pe8(8), db, true, false);
    }

    @Override
    public final Object updateItem(StockLoadItem item, q15 continuation) {
        vq7 db = __db;
        // Same unwrapping as `updateLoad`: any value from the update work is discarded in favor of
        // `h99.a` unless the call suspended.
        Object result = to5.j(continuation, new gf8(this, item, 1), db, false, true);
        if (result == ks2.COROUTINE_SUSPENDED) {
            return result;
        }
        return h99.a;
    }

    public static final class Companion {
        /**
         * The `td3` argument is ignored; this constructor only delegates to the private one, and
         * the class has no other members.
         */
        public Companion(td3 marker) {
            this();
        }

        private Companion() {}
    }
}
