/*
 * Mutable state flow that owns one library MutableStateFlow created from the initial value. Reads,
 * writes, compare-and-set, emission and collection all go to that flow, so collectors see the same
 * conflated values the library gives.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx.coroutines.flow.MutableStateFlow(value) (StateFlowImpl) under its obfuscated name: new n06(value)
 * makes a real MutableStateFlow and every member delegates to it.
 */
public class n06<T> implements li5<T>, MutableStateFlow<T> {
    public final MutableStateFlow<T> flow;

    public n06(T value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    /**
     * Overrides li5's default cast-based read by reading the held flow directly.
     */
    @Override
    public T d() {
        return flow.getValue();
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    /**
     * Succeeds only when the current value equals expect, so concurrent updaters can retry in a
     * loop.
     */
    @Override
    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public kotlinx.coroutines.flow.StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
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

    /** value = value (the compiled build's name). */
    public void h(T value) {
        // Same effect as setValue: writing a value equal to the current one leaves the flow
        // unchanged, and collectors are not notified.
        flow.setValue(value);
    }
}
