package unnamed;

/** kotlin.coroutines.Continuation under another name (completion type of SuspendLambdaBase subclasses); a subtype of xq2. */
public interface ContinuationRef<T> extends xq2<T> {
}
