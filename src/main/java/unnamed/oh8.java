package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of StockOpnameDao.complete); a subtype of xq2. */
public interface oh8<T> extends xq2<T> {
}
