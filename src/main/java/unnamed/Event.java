package unnamed;

/** An event value handed on by its users (Crashlytics session event for EventEncoder; pointer input for HandlerChain). */
public interface Event {
}
