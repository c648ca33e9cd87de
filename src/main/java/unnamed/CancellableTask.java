/*
 * Declares a task contract: start it, query whether it is active or cancelled, cancel it with a
 * cause, await completion, link child tasks, and register completion or cancellation handlers.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableTask extends yr2 {
    am3 attachHandler(boolean onCancel, boolean runNow, p0 handler);

    z72 linkChild(lz4 child);

    CancellationException getCancellationCause();

    Object awaitCompletion(zq2 continuation);

    boolean isActive();

    void cancel(CancellationException cause);

    r08 getChildren();

    boolean isCancelled();

    am3 onCompletion(ae4 handler);

    boolean start();
}
