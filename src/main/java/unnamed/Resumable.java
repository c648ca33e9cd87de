package unnamed;

/** kotlin.coroutines.Continuation under another name (completion type of ContinuationState); a subtype of xq2. */
public interface Resumable<T> extends xq2<T> {
}
