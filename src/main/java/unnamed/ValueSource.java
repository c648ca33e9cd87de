package unnamed;

/** What a receipt section (ComposeLambda kind 2) hands its content with its state's value. */
public interface ValueSource {
}
