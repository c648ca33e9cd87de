package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FaceKt;

/** Icon holder (material-icons-core): e() = Icons.Filled.Face as rr4 (the scan mode chip's camera icon). */
public final class f9a {
    private f9a() {}

    private static rr4 icon;

    public static rr4 e() {
        if (icon == null) icon = new rr4(FaceKt.getFace(Icons.Filled.INSTANCE));
        return icon;
    }
}
