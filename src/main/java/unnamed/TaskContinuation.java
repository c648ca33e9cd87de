package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of CustomerDao_Impl, CustomerDebtDao and TransactionDao_Impl methods); a subtype of xq2. */
public interface TaskContinuation<T> extends xq2<T> {
}
