package unnamed;

/** kotlinx.coroutines.DisposableHandle. */
public interface am3 extends kotlinx.coroutines.DisposableHandle {
}
