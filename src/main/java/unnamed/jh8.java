package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of StockOpnameDao.updateTotals); a subtype of xq2. */
public interface jh8<T> extends xq2<T> {
}
