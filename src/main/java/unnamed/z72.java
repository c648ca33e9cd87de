package unnamed;

/** kotlinx.coroutines.ChildHandle. */
public interface z72 extends kotlinx.coroutines.ChildHandle {
}
