package unnamed;

/** A source DispatchingAction kind 26 subscribes to; only the type is used. */
public interface EventSource {
}
