package unnamed;

/**
 * kotlin.coroutines.Continuation as the compiled build named it. The other continuation names
 * extend it, and every frame class (unnamed.ContinuationImpl) implements them all.
 */
public interface xq2<T> extends kotlin.coroutines.Continuation<T> {
}
