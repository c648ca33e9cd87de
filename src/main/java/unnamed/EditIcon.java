package unnamed;

/** The edit icon: get() = material-icons-core's Icons.Filled.Edit as a VectorIcon. */
public final class EditIcon {
    private EditIcon() {
    }

    private static VectorIcon icon;

    public static VectorIcon get() {
        if (icon == null) icon = new VectorIcon(androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
