package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of TransactionDao_Impl.getTransactionsByStockLoad); a subtype of xq2. */
public interface LoadContinuation<T> extends xq2<T> {
}
