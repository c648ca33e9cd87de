/*
 * Exposes CoroutineStart.UNDISPATCHED, which runs a coroutine in the caller's thread until its
 * first suspension.
 */
package unnamed;

/** Holder of kotlinx.coroutines.CoroutineStart constants. */
public final class StartMode {
    public static final kotlinx.coroutines.CoroutineStart UNDISPATCHED = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;

    private StartMode() {
    }
}
