package unnamed;

import java.util.ConcurrentModificationException;

/** Concurrent-modification guard of the wrapped multimap collections. */
public final class Guards {
    private Guards() {
    }

    public static void fail() {
        throw new ConcurrentModificationException();
    }
}
