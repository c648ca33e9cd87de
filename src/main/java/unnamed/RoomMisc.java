package unnamed;

/** material-icons-core's Icons.Filled.Add under the holder name the cart line row reads it from. */
public final class RoomMisc {
    private RoomMisc() {
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
}
