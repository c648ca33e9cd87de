package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of StockLoadDao_Impl.findLoadById); a subtype of xq2. */
public interface n15<T> extends xq2<T> {
}
