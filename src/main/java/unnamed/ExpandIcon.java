package unnamed;

/** The expand icon: get() = material-icons-core's Icons.Filled.KeyboardArrowDown as a VectorIcon. */
public final class ExpandIcon {
    private ExpandIcon() {
    }

    private static VectorIcon icon;

    public static VectorIcon get() {
        if (icon == null) icon = new VectorIcon(androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
