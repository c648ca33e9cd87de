package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter in CustomerDao_Impl); a subtype of xq2. */
public interface PurchasesContinuation<T> extends xq2<T> {
}
