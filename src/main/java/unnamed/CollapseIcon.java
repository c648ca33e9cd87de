package unnamed;

/** The collapse icon: get() = material-icons-core's Icons.Filled.KeyboardArrowUp as a VectorIcon. */
public final class CollapseIcon {
    private CollapseIcon() {
    }

    private static VectorIcon icon;

    public static VectorIcon get() {
        if (icon == null) icon = new VectorIcon(androidx.compose.material.icons.filled.KeyboardArrowUpKt.getKeyboardArrowUp(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
