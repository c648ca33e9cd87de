package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of StockOpnameDao methods); a subtype of xq2. */
public interface fh8<T> extends xq2<T> {
}
