package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of StockLoadDao_Impl methods); a subtype of xq2. */
public interface q15<T> extends xq2<T> {
}
