package unnamed;

/** kotlinx.coroutines.GlobalScope, the scope a blocking run launches its block in. */
public final class CoroutineDispatchers {
    public static final kotlinx.coroutines.CoroutineScope DEFAULT = kotlinx.coroutines.GlobalScope.INSTANCE;

    private CoroutineDispatchers() {
    }
}
