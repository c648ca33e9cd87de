package unnamed;

/** currentCompositeKeyHash of a composer (androidx.compose.runtime.Composer.getCompoundKeyHash()). */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    /** As an unsigned long (Long.hashCode gives the int hash back). */
    public static long current(androidx.compose.runtime.Composer composer) {
        return composer.getCompoundKeyHash() & 0xFFFFFFFFL;
    }

    /** As the int hash. */
    public static int hash(androidx.compose.runtime.Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
