package unnamed;

/** currentCompositeKeyHash: the composer's getCompoundKeyHash() as an unsigned long (Long.hashCode gives the int back). */
public final class ura {
    private ura() {
    }

    public static long e(androidx.compose.runtime.Composer composer) {
        return composer.getCompoundKeyHash() & 0xFFFFFFFFL;
    }
}
