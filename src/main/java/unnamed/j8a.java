package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the Tambah (increase) button: b() = Icons.Filled.Add as rr4 (material-icons-core). */
public final class j8a {
    private j8a() {}

    private static rr4 icon;

    public static rr4 b() {
        if (icon == null) icon = new rr4(androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE));
        return icon;
    }
}
