package unnamed;

import id.selberel.pos.data.dao.StockLoadDao_Impl;
import id.selberel.pos.data.entity.StockLoad;

/**
 * Write block of StockLoadDao_Impl for one stock_loads row, new hf8(dao, load, kind), run on the
 * connection (ms7): kind 0 inserts it through the dao's insert adapter and returns the row id
 * (insertLoad), kind 1 updates it through the update adapter (updateLoad).
 */
public final class hf8 implements ConnectionFunction {
    public final StockLoadDao_Impl dao;
    public final StockLoad load;
    public final int kind;

    public hf8(StockLoadDao_Impl dao, StockLoad load, int kind) {
        this.dao = dao;
        this.load = load;
        this.kind = kind;
    }

    @Override
    public Object execute(Object connection) {
        switch (kind) {
            case 0:
                return StockLoadDao_Impl.performInsertLoad(dao, load, (ms7) connection);
            case 1:
                StockLoadDao_Impl.performUpdateLoad(dao, load, (ms7) connection);
                return h99.a;
            default:
                throw new IllegalStateException("hf8: no write for kind " + kind);
        }
    }
}
