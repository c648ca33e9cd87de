package unnamed;

/** An EventSource that takes a subscriber. */
public interface Producer extends EventSource {
    void subscribe(CallbackCollector collector);
}
