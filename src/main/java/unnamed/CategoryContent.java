package unnamed;

import java.util.List;
import java.util.Map;

/** The phone cashier's category button label (RowScope, composer, changed): the chosen category's name, or "Semua Kategori" (CategoryButtonLabel). */
public final class CategoryContent implements qe4 {
    public final int kind;
    public final q16 selectedState;
    public final List categories;
    public final Map counts;

    public CategoryContent(int kind, q16 selectedState, List categories, Map counts) {
        this.kind = kind;
        this.selectedState = selectedState;
        this.categories = categories;
        this.counts = counts;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        CashierContentPartsKt.CategoryButtonLabel((Long) selectedState.getValue(), categories, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}
