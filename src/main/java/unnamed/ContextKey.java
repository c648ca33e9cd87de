package unnamed;

/** kotlin.coroutines.CoroutineContext.Key. */
public interface ContextKey extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
