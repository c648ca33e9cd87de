package unnamed;

/** Failed precondition (Kotlin require): throws IllegalArgumentException with the message. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An empty collection's first element (Kotlin's CollectionsKt.first): throws NoSuchElementException. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }
}
