package unnamed;

/** Context keys under the project's names: JOB is kotlinx.coroutines.Job.Key; a real element found under it enters as a project element. */
public final class ContextKeys {
    public static final ContextKey JOB = new LibraryKey(kotlinx.coroutines.Job.Key);

    private ContextKeys() {
    }

    /** The library's key behind a project key (or the key itself). */
    static kotlin.coroutines.CoroutineContext.Key<?> real(ContextKey key) {
        return key instanceof LibraryKey ? ((LibraryKey) key).real : key;
    }

    /** A context element as a ContextElement: a real Job is wrapped as Job. */
    static ContextElement element(kotlin.coroutines.CoroutineContext.Element element) {
        if (element == null || element instanceof ContextElement) {
            return (ContextElement) element;
        }
        if (element instanceof kotlinx.coroutines.Job) {
            return new Job((kotlinx.coroutines.Job) element);
        }
        throw new IllegalStateException("No project name for context element " + element);
    }

    /** A library key under the ContextKey name. */
    static final class LibraryKey implements ContextKey {
        final kotlin.coroutines.CoroutineContext.Key<?> real;

        LibraryKey(kotlin.coroutines.CoroutineContext.Key<?> real) {
            this.real = real;
        }
    }
}
