package unnamed;

/** kotlin.coroutines.CoroutineContext.Key objects of one merged class, told apart by index. */
public final class IndexedContextKey implements ContextKey {
    public final int index;

    public IndexedContextKey(int index) {
        this.index = index;
    }
}
