package unnamed;

import kotlin.collections.MapsKt;

/** Kotlin's MapsKt.mapCapacity. */
public final class MapCapacities {
    private MapCapacities() {
    }

    /** mapCapacity(expectedSize). */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    private static IconImage closeIcon;

    /** Icons.Filled.Close as an IconImage ("Tutup"). */
    public static IconImage create() {
        if (closeIcon == null) closeIcon = new IconImage(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return closeIcon;
    }

    /** A quantity as text: whole numbers without decimals. */
    public static String format(double qty) {
        if (qty % 1.0 == 0.0) return String.valueOf((long) qty);
        return String.valueOf(qty);
    }

    private static IconImage refreshIcon;

    /** Icons.Filled.Refresh as an IconImage: the balance list's "Reset filter" (StoreBalanceLambda case 21). */
    public static IconImage reset() {
        if (refreshIcon == null) refreshIcon = new IconImage(androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return refreshIcon;
    }
}
