package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged completion handlers (Function1 of Throwable?), told apart by kind. Kind 21 is
 * WorkManager's JobListenableFuture handler: a finished job needs a done future, a cancelled job
 * cancels it, a failed one fails it with the cause.
 */
public final class ListenerCallback implements Function1 {
    public final int kind;
    public final Object owner;

    public ListenerCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object cause) {
        if (kind == 21) {
            SettableFuture future = ((ResolvableFutureAdapter) owner).future;
            Throwable throwable = (Throwable) cause;
            if (throwable == null) {
                if (!future.isDone()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } else if (throwable instanceof CancellationException) {
                future.cancel(true);
            } else {
                Throwable inner = throwable.getCause();
                future.setException(inner != null ? inner : throwable);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
