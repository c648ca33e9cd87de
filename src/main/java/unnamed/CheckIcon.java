/*
 * Builds one IconVector around the filled Check icon on the first get() and returns that same
 * instance on later calls.
 */
package unnamed;

/** material-icons-core holder: get() = Icons.Filled.Check as an IconVector. */
public final class CheckIcon {
    private CheckIcon() {
    }

    private static IconVector icon;

    public static IconVector get() {
        if (icon == null) icon = new IconVector(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
