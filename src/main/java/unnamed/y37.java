package unnamed;

/**
 * Query block of StockLoadDao_Impl taking one String, new y37(number, kind), run on the connection
 * (ms7): kinds 11 (getByLoadNumber) and 12 (findByNumberSuspend) both look up the stock_loads
 * row with that loadNumber, or null. The first commit gives no SQL for them; the statement is new
 * and follows the method names (that kind 12 is the same lookup is a guess).
 */
public final class y37 implements ConnectionFunction {
    public final String value;
    public final int kind;

    public y37(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object execute(Object connection) {
        if (kind != 11 && kind != 12) {
            throw new IllegalStateException("y37: no query for kind " + kind);
        }
        ss7 cursor = ((ms7) connection).B("SELECT * FROM stock_loads WHERE loadNumber = ? LIMIT 1");
        try {
            cursor.b0(1, value);
            return cursor.step() ? pe8.readLoad(cursor) : null;
        } finally {
            cursor.close();
        }
    }
}
