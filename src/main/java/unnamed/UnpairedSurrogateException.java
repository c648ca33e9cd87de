/*
 * Argument error reporting an unpaired surrogate, with a message built by MessageText.of from the
 * index and the end.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int end) {
        super(MessageText.of(index, end, "Unpaired surrogate at index ", ""));
    }
}
