package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of TransactionDao_Impl.deleteTransaction); a subtype of xq2. */
public interface DeleteContinuation<T> extends xq2<T> {
}
