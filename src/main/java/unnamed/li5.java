package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines.flow.Flow under its obfuscated name (DAO flows are li5 too, through QueryFlow). d is
 * StateFlow.value, which the decompiled code reads on the state flows it holds as li5; a library StateFlow
 * enters through li5.of.
 */
public interface li5<T> extends Flow<T> {
    @SuppressWarnings("unchecked")
    default T d() {
        return ((StateFlow<T>) this).getValue();
    }

    /** MutableStateFlow.value = value, on a state flow held as li5. */
    @SuppressWarnings("unchecked")
    default void j(T value) {
        ((kotlinx.coroutines.flow.MutableStateFlow<T>) this).setValue(value);
    }

    /** The flow as an li5 (itself if it already is one). */
    @SuppressWarnings("unchecked")
    static <T> li5<T> of(StateFlow<T> flow) {
        if (flow == null || flow instanceof li5) {
            return (li5<T>) flow;
        }
        return new Wrapper<>(flow);
    }

    /** A real StateFlow under this name; value, collection and replay delegate to it. */
    final class Wrapper<T> implements li5<T>, StateFlow<T> {
        public final StateFlow<T> flow;

        Wrapper(StateFlow<T> flow) {
            this.flow = flow;
        }

        @Override
        public T getValue() {
            return flow.getValue();
        }

        @Override
        public List<T> getReplayCache() {
            return flow.getReplayCache();
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Object collect(FlowCollector collector, Continuation continuation) {
            return flow.collect(collector, continuation);
        }
    }
}
