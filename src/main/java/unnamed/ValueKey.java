package unnamed;

/** The key DispatchingAction kind 3 passes to its Fn2 with a Double; only the type is used. */
public interface ValueKey {
}
