package unnamed;

/** A load that worked, with the message to show. */
public final class LoadSuccess implements LoadState {
    public final String message;

    public LoadSuccess(String message) {
        this.message = message;
    }
}
