/*
 * Builds the list icon on the first get() call and hands back that same IconVector on every later
 * call.
 */
package unnamed;

/** material-icons-core holder: get() = Icons.AutoMirrored.Filled.List as an IconVector. */
public final class VariantIcon {
    private VariantIcon() {
    }

    /**
     * Null until the first get() call fills it.
     */
    private static IconVector icon;

    public static IconVector get() {
        if (icon == null) icon = new IconVector(androidx.compose.material.icons.automirrored.filled.ListKt.getList(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
        return icon;
    }
}
