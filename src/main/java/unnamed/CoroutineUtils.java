/*
 * Cancels the Job in a coroutine context by forwarding to kotlinx JobKt.cancel, with the given
 * exception as cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines.JobKt: cancel(context, cause) = CoroutineContext.cancel(cause). */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }
}
