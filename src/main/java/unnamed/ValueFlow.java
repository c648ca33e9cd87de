package unnamed;

/** kotlinx.coroutines.flow.Flow under another name (ValueFlowBox wraps a library flow as one). */
public interface ValueFlow extends kotlinx.coroutines.flow.Flow<Object> {
}
