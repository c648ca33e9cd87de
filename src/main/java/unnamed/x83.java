package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of StockLoadDao_Impl.findByNumberSuspend); a subtype of xq2. */
public interface x83<T> extends xq2<T> {
}
