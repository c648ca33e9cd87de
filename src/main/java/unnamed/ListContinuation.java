package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of TransactionDao_Impl list queries); a subtype of xq2. */
public interface ListContinuation<T> extends xq2<T> {
}
