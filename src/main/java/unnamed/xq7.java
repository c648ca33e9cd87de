package unnamed;

import kotlinx.coroutines.flow.Flow;

/** kotlinx.coroutines.flow.Flow (Room DAO query result); a library Flow enters through xq7.of. Also an li5 (the dashboard collects a DAO flow as one). */
public interface xq7<T> extends Flow<T>, li5<T> {
    /** The current value where the flow is a StateFlow; a plain query flow has none yet (null). */
    @Override
    @SuppressWarnings("unchecked")
    default T d() {
        return this instanceof kotlinx.coroutines.flow.StateFlow ? ((kotlinx.coroutines.flow.StateFlow<T>) this).getValue() : null;
    }

    static <T> xq7<T> of(Flow<T> flow) {
        return TransactionsFlow.of(flow);
    }
}
