package unnamed;

/** A save that failed, with the message to show. */
public final class SaveFailure implements SaveState {
    public final String message;

    public SaveFailure(String message) {
        this.message = message;
    }
}
