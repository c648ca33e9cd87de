package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of CustomerDao_Impl.getCustomerByName); a subtype of xq2. */
public interface NameContinuation<T> extends xq2<T> {
}
