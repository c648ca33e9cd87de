/*
 * Wraps the auto-mirrored filled KeyboardArrowRight icon in one IconVector, built on the first
 * get() and reused afterwards.
 */
package unnamed;

/** material-icons-core holder: get() = Icons.AutoMirrored.Filled.KeyboardArrowRight as an IconVector. */
public final class ChevronIcon {
    private ChevronIcon() {
    }

    private static IconVector icon;

    public static IconVector get() {
        // Being auto-mirrored, the arrow flips in right-to-left layouts.
        if (icon == null) icon = new IconVector(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
        return icon;
    }
}
