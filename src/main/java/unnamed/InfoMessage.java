package unnamed;

/** An information message. */
public final class InfoMessage implements MessageState {
    public final String message;
    /** What the action hands on with the message (the kanvas save: the new load's id). */
    public final Object data;

    public InfoMessage(String message) {
        this.message = message;
        this.data = null;
    }

    /** (message, data, default mask): bit 2 leaves data null. */
    public InfoMessage(String message, Object data, int mask) {
        this.message = message;
        this.data = (mask & 2) != 0 ? null : data;
    }
}
