package unnamed;

/** An id as text behind a prefix ("TRX-" + id). */
public final class IdText {
    private IdText() {
    }

    public static String withPrefix(long id, String prefix) {
        return prefix + id;
    }
}
