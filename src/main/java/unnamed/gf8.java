package unnamed;

import id.selberel.pos.data.dao.StockLoadDao_Impl;
import id.selberel.pos.data.entity.StockLoadItem;

/**
 * Write block of StockLoadDao_Impl for one stock_load_items row, new gf8(dao, item, kind), run on
 * the connection (ms7): kind 0 inserts it through the dao's insert adapter and returns the row id
 * (insertItem), kind 1 updates it through the update adapter (updateItem).
 */
public final class gf8 implements ConnectionFunction {
    public final StockLoadDao_Impl dao;
    public final StockLoadItem item;
    public final int kind;

    public gf8(StockLoadDao_Impl dao, StockLoadItem item, int kind) {
        this.dao = dao;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object execute(Object connection) {
        switch (kind) {
            case 0:
                return StockLoadDao_Impl.performInsertItem(dao, item, (ms7) connection);
            case 1:
                StockLoadDao_Impl.performUpdateItem(dao, item, (ms7) connection);
                return h99.a;
            default:
                throw new IllegalStateException("gf8: no write for kind " + kind);
        }
    }
}
