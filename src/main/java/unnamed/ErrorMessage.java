/*
 * Holds one message text as a MessageState, fixed at construction.
 */
package unnamed;

/** An error message. */
public final class ErrorMessage implements MessageState {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }
}
