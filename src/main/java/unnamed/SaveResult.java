package unnamed;

/** The outcome of a save: whether it worked and the message to show. */
public final class SaveResult {
    public final boolean success;
    public final String message;

    public SaveResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
