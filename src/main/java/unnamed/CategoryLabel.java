/*
 * Draws a category chip's label by passing the stored category to ContentRowsKt.categoryLabel with
 * a changed value of 0.
 */
package unnamed;

import id.selberel.pos.data.entity.Category;

/** A category chip's label block (ContentLambda case 1): ContentRowsKt.categoryLabel. */
public final class CategoryLabel implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Category category;

    /**
     * The kind argument is accepted but not stored.
     */
    public CategoryLabel(Category category, int kind) {
        this.category = category;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ContentRowsKt.categoryLabel(category, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}
