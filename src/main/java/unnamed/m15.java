package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of StockLoadDao_Impl.getByLoadNumber); a subtype of xq2. */
public interface m15<T> extends xq2<T> {
}
