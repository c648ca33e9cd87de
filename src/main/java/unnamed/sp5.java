package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

/** material-icons' CloseKt (filled): d() = Icons.Filled.Close as rr4 (the "Tutup" icon). */
public final class sp5 {
    private sp5() {}

    private static rr4 icon;

    /** Kotlin's MapsKt.mapCapacity(expectedSize) (the LinkedHashMap capacity of associate / toMap), merged into this holder. */
    public static int f(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static rr4 d() {
        if (icon == null) icon = new rr4(CloseKt.getClose(Icons.Filled.INSTANCE));
        return icon;
    }
}
