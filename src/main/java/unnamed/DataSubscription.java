package unnamed;

/** The subscription DataLoadContinuation keeps across a suspension; no member of it is read. */
public interface DataSubscription {
}
