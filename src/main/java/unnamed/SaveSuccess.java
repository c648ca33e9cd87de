package unnamed;

/** A save that worked, with the message to show. */
public final class SaveSuccess implements SaveState {
    public final String message;

    public SaveSuccess(String message) {
        this.message = message;
    }
}
