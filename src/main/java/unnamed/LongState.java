package unnamed;

/** A captured state of DispatchingAction kind 7's row content; only the type is used there. */
public interface LongState {
}
