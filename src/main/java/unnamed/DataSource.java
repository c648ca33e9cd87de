package unnamed;

/** kotlinx.coroutines.flow.Flow under another name: DataLoadContinuation re-enters its collect. */
public interface DataSource extends kotlinx.coroutines.flow.Flow<Object> {
}
