package unnamed;

/** material-icons-core holder: get() = Icons.Filled.Lock (a serial-tracked product) as an IconVector. */
public final class ActiveIcon {
    private ActiveIcon() {
    }

    private static IconVector icon;

    public static IconVector get() {
        if (icon == null) icon = new IconVector(androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
