package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;

/**
 * A real kotlinx.coroutines.CompletableDeferred under the name Deferred. getState is the job's state, an
 * incomplete one as Incomplete and a failure as FailedState.
 */
public final class Deferred {
    public final CompletableDeferred<Object> real;

    public Deferred(CompletableDeferred<Object> real) {
        this.real = real;
    }

    public Object getState() {
        Object state = ((JobSupport) real).getState$kotlinx_coroutines_core();
        if (state instanceof kotlinx.coroutines.Incomplete) {
            return new Incomplete.State((kotlinx.coroutines.Incomplete) state);
        }
        if (state instanceof CompletedExceptionally) {
            return new FailedState(((CompletedExceptionally) state).cause);
        }
        return state;
    }
}
