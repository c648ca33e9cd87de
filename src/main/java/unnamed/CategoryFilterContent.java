package unnamed;

import java.util.List;

/** The product list's category button content: the chosen category (or all) and how many products are shown. */
public final class CategoryFilterContent implements Function3 {
    public final MutableState category;
    public final State categories;
    public final List items;

    public CategoryFilterContent(MutableState category, State categories, List items) {
        this.category = category;
        this.categories = categories;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ProductListPartsKt.categoryFilterLabel(category, categories, items.size(), (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
