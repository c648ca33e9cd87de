/*
 * Builds the filled Lock icon on the first call to lock() and keeps it in a static field, so later
 * calls return that same IconImage.
 */
package unnamed;

/** material-icons-core holder: lock() = Icons.Filled.Lock as an IconImage. */
public final class AppIcons {
    private AppIcons() {
    }

    private static IconImage lock;

    public static IconImage lock() {
        if (lock == null) lock = new IconImage(androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return lock;
    }
}
