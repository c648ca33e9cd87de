package unnamed;

/** The supplier count's icon (a core icon stands in): get() = material-icons-core's Icons.Filled.Person as a VectorIcon. */
public final class SupplierIcon {
    private SupplierIcon() {
    }

    private static VectorIcon icon;

    public static VectorIcon get() {
        if (icon == null) icon = new VectorIcon(androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
