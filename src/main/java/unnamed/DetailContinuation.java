package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of TransactionDao_Impl.getTransactionWithItems); a subtype of xq2. */
public interface DetailContinuation<T> extends xq2<T> {
}
