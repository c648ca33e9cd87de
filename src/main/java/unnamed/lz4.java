package unnamed;

/** kotlinx.coroutines.ChildJob. */
public interface lz4 extends kotlinx.coroutines.ChildJob {
}
