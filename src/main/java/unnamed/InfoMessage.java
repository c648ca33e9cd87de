package unnamed;

/** An information message. */
public final class InfoMessage implements MessageState {
    public final String message;

    public InfoMessage(String message) {
        this.message = message;
    }
}
