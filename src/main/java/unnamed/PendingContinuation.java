package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of TransactionDao_Impl.getUnpaidTransactions); a subtype of xq2. */
public interface PendingContinuation<T> extends xq2<T> {
}
