package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.Flow (Room DAO query result), the fullest of xq7 / TransactionsFlow / li5 / QueryFlow. */
public interface QueryFlow<T> extends TransactionsFlow<T>, li5<T> {

    /** The flow under every Flow alias (itself if it already is one). */
    static <T> QueryFlow<T> of(Flow<T> flow) {
        if (flow == null || flow instanceof QueryFlow) {
            return (QueryFlow<T>) flow;
        }
        return new Wrapper<>(flow);
    }

    /** A library Flow under the aliases; collect delegates to it. */
    final class Wrapper<T> implements QueryFlow<T> {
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
