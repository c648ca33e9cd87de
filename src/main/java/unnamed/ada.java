package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

/** material-icons' ArrowBackKt (auto-mirrored, filled): b() = Icons.AutoMirrored.Filled.ArrowBack as rr4 (the back icon, "Kembali"/"Back"). */
public final class ada {
    private ada() {}

    private static rr4 icon;

    public static rr4 b() {
        if (icon == null) icon = new rr4(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE));
        return icon;
    }
}
