package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of StockOpnameDao.updateOpname); a subtype of xq2. */
public interface qh8<T> extends xq2<T> {
}
