package unnamed;

/** The alignment lambda of Arrangement.spacedBy (spacedBy$1, an R8-merged lambda class; new CoroutineErrors(10)): the third argument of kt/SpacedArrangement, which does not read it. */
public final class CoroutineErrors {
    public CoroutineErrors(int id) {
    }

    /** kotlin's error(message) (inline-only in the stdlib, so spelled out): throws IllegalStateException(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's error(message): throws IllegalStateException(message). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
