package unnamed;

import java.util.NoSuchElementException;

/** Throw helper of the immutable-collections iterators: NoSuchElementException. */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
