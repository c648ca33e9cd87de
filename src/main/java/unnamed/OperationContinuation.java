package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of CustomerDao_Impl and CustomerDebtDao methods); a subtype of xq2. */
public interface OperationContinuation<T> extends xq2<T> {
}
