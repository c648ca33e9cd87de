package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CreateKt;

/** Icon holder of the dashboard's expenses card: g() = Icons.Filled.Create as rr4 (material-icons-core; the extended set is not served, a core icon stands in). */
public final class zra {
    private zra() {}

    private static rr4 icon;

    public static rr4 g() {
        if (icon == null) icon = new rr4(CreateKt.getCreate(Icons.Filled.INSTANCE));
        return icon;
    }
}
