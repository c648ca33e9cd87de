package unnamed;

/** kotlin.coroutines.Continuation under another name (completion type of SuspendCallbackContinuation); a subtype of xq2. */
public interface Continuation2<T> extends xq2<T> {
}
