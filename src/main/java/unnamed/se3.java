/*
 * Adapts a CoroutineDispatcher to the se3 type by forwarding dispatch checks, dispatching,
 * yielding, limited parallelism and toString to the held dispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines.CoroutineDispatcher: a real dispatcher (Dispatchers.Default, IO) under this
 * name; dispatching is delegated to it.
 */
public class se3 extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;

    protected se3(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public static se3 of(CoroutineDispatcher dispatcher) {
        // An existing se3 is returned as is, so repeated of calls do not nest wrappers.
        return dispatcher instanceof se3 ? (se3) dispatcher : new se3(dispatcher);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatcher.dispatchYield(context, block);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        // The limited view comes straight from the held dispatcher and is returned as it is, not
        // wrapped in an se3.
        return dispatcher.limitedParallelism(parallelism, name);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
