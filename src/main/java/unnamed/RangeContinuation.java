package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of TransactionDao_Impl range queries); a subtype of xq2. */
public interface RangeContinuation<T> extends xq2<T> {
}
