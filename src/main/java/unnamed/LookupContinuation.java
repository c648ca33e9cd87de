package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of TransactionDao_Impl methods); a subtype of xq2. */
public interface LookupContinuation<T> extends xq2<T> {
}
