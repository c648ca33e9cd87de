package unnamed;

/** The stored-value marker of a cancelled future (AbstractFuture.Cancellation, private in the library). */
public final class Cancellation {
    public final boolean wasInterrupted;

    public Cancellation(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
