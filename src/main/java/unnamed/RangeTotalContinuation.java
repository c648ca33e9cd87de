package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of TransactionDao_Impl range totals); a subtype of xq2. */
public interface RangeTotalContinuation<T> extends xq2<T> {
}
