package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter in CustomerDao_Impl, TransactionDao_Impl); a subtype of xq2. */
public interface DebtContinuation<T> extends xq2<T> {
}
