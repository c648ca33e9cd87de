package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of StockOpnameDao.getById); a subtype of xq2. */
public interface r0<T> extends xq2<T> {
}
