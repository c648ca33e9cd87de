package unnamed;

/** Failed precondition (Kotlin require): throws IllegalArgumentException with the message. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
