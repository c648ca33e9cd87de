package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter in TransactionDao_Impl); a subtype of xq2. */
public interface AmountUpdateContinuation<T> extends xq2<T> {
}
