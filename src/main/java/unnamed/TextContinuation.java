package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of TransactionDao_Impl.getDocumentNumberById); a subtype of xq2. */
public interface TextContinuation<T> extends xq2<T> {
}
