package unnamed;

/** kotlinx.coroutines.flow.FlowCollector under another name (a field of DataLoadContinuation). */
public interface ValueCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
