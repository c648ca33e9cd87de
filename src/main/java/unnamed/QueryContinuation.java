package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter in CustomerDao_Impl, CustomerDebtDao); a subtype of xq2. */
public interface QueryContinuation<T> extends xq2<T> {
}
