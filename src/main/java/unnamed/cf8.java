package unnamed;

/**
 * Query block of StockLoadDao_Impl taking one long, new cf8(arg, kind): the compiled build's name
 * of the merged query class the first commit keeps as PosQueryRunner (same (arg, kind) order,
 * same kinds; see notes/data.md 2.3), so it runs PosQueryRunner's query of that kind on the
 * connection. Kinds StockLoadDao_Impl uses: 2/11 latest ON_ROUTE load of a sales user, 3/4 the
 * stock_loads row by id, 5/13 sales total of a load, 6/10 items of a load, 7 sale count of a load,
 * 8/9 sold quantity per product/variant of a load, 12 loads of a sales user, 14 load items of a
 * product.
 */
public final class cf8 implements ConnectionFunction {
    private final PosQueryRunner query;

    public cf8(long arg, int kind) {
        this.query = new PosQueryRunner(arg, kind);
    }

    @Override
    public Object execute(Object connection) {
        return query.execute(connection);
    }
}
