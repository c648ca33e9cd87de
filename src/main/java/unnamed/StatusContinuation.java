package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of CustomerDao_Impl methods); a subtype of xq2. */
public interface StatusContinuation<T> extends xq2<T> {
}
