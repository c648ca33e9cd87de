package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of TransactionDao_Impl.getTransactionsByCustomer); a subtype of xq2. */
public interface HistoryContinuation<T> extends xq2<T> {
}
