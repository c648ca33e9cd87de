package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ListKt;

/** Icon holder of the dashboard's transactions card: c() = Icons.Filled.List as rr4 (material-icons-core; the core list icon). */
public final class jaa {
    private jaa() {}

    private static rr4 icon;

    /** ComposableSingletons of the document number form (ProductPricingScreens kind 1): its heading card and its save button. */
    public static final androidx.compose.runtime.internal.ComposableLambda c = tra.e(1628006477, new ScopedTextLambda("Nomor Dokumen"));
    public static final androidx.compose.runtime.internal.ComposableLambda g = tra.e(1628006479, new ScopedTextLambda("Simpan"));

    public static rr4 c() {
        if (icon == null) icon = new rr4(ListKt.getList(Icons.Filled.INSTANCE));
        return icon;
    }
}
