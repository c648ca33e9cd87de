/*
 * Gives Java callers Flow.first with an explicit Continuation. The result is the first emitted
 * value or the suspension marker, and an empty flow fails with NoSuchElementException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines.flow.FlowKt: collectFirst = first(flow). */
public final class FlowOps {
    private FlowOps() {
    }

    public static <T> Object collectFirst(Flow<? extends T> flow, Continuation<? super T> continuation) {
        return FlowKt.first(flow, continuation);
    }
}
