/*
 * Adapts an Android Handler to the Executor interface: each task is posted to the handler's
 * message queue, and a refused post becomes a RejectedExecutionException. Both switch branches do
 * the same thing, so the variant value does not change behaviour.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final int variant;
    public final Handler handler;

    public HandlerExecutor(Handler handler, int i) {
        this.variant = i;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.variant) {
            case 0:
                // Calling getClass() on a null runnable throws NullPointerException before
                // anything is posted.
                runnable.getClass();
                // Handler.post returns false when its looper is exiting, so the task could never
                // run; the caller gets an exception instead of losing it without notice.
                if (!this.handler.post(runnable)) {
                    throw new RejectedExecutionException(this.handler + " is shutting down");
                }
                break;
            default:
                runnable.getClass();
                if (!this.handler.post(runnable)) {
                    throw new RejectedExecutionException(this.handler + " is shutting down");
                }
                break;
        }
    }
}
