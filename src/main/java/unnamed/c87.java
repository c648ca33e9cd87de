package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of StockLoadDao_Impl.countItemsByLoad); a subtype of xq2. */
public interface c87<T> extends xq2<T> {
}
