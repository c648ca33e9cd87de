package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.Flow (Room DAO query result, another name of xq7). */
public interface TransactionsFlow<T> extends xq7<T> {

    /** The flow under both Flow aliases (itself if it already is one). */
    static <T> TransactionsFlow<T> of(Flow<T> flow) {
        if (flow == null || flow instanceof TransactionsFlow) {
            return (TransactionsFlow<T>) flow;
        }
        return new Wrapper<>(flow);
    }

    /** A library Flow under the aliases; collect delegates to it. */
    final class Wrapper<T> implements TransactionsFlow<T> {
        public final Flow<T> flow;

        Wrapper(Flow<T> flow) {
            this.flow = flow;
        }

        @Override
        public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
            return flow.collect(collector, continuation);
        }

        @Override
        public String toString() {
            return flow.toString();
        }
    }
}
