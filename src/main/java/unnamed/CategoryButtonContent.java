package unnamed;

import java.util.List;

/** The category button's label (RowScope, composer, changed): the chosen category's name, or "Semua Kategori". */
public final class CategoryButtonContent implements qe4 {
    public final Long categoryId;
    public final List categories;

    public CategoryButtonContent(Long categoryId, List categories) {
        this.categoryId = categoryId;
        this.categories = categories;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        CashierContentPartsKt.CategoryButtonLabel(categoryId, categories, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}
