package unnamed;

import kotlinx.coroutines.flow.Flow;

/** kotlinx.coroutines.flow.Flow (Room DAO query result); a library Flow enters through xq7.of. */
public interface xq7<T> extends Flow<T> {
    static <T> xq7<T> of(Flow<T> flow) {
        return TransactionsFlow.of(flow);
    }
}
