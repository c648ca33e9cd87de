/*
 * Runs one of three actions each time b() is called, chosen by kind, and returns h99.a. Kinds 0
 * and 1 copy a Category's name and description into q16 holders and reset the other two holders.
 * Kind 2 is set only by the Product constructor. It toggles the product's id in valueState and,
 * when that id ends up selected, passes a new ProductCoroutineBlock to sha.d.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.entity.Category;
import id.selberel.pos.data.entity.Product;

public final class CategoryActions implements ActionFunction {
    public final int kind;
    public final Object item;
    public final q16 valueState;
    public final Object labelState;
    public final Object flagState;
    public final Object textState;

    @Override
    public final Object b() {
        int kind = this.kind;
        kotlin.Unit unit = h99.a;
        Object textState = this.textState;
        Object flagState = this.flagState;
        Object labelState = this.labelState;
        Object item = this.item;
        q16 valueState = this.valueState;
        // Kind 0 puts the name in valueState and the description in labelState, and kind 1 swaps
        // them. Both kinds set flagState to false and textState to the empty string.
        switch (kind) {
            case 0:
                Category category = (Category) item;
                valueState.setValue(category.getName());
                ((q16) labelState).setValue(category.getDescription());
                ((q16) flagState).setValue(Boolean.FALSE);
                ((q16) textState).setValue("");
                return unit;
            case 1:
                Category category2 = (Category) item;
                valueState.setValue(category2.getDescription());
                ((q16) labelState).setValue(category2.getName());
                ((q16) flagState).setValue(Boolean.FALSE);
                ((q16) textState).setValue("");
                return unit;
            default:
                // Toggle the selected product; launch the action only when it became selected.
                Long selected = (Long) valueState.getValue();
                Product item2 = (Product) item;
                long id = item2.getId();
                // Worked toggle: with a stored 7 and id 7 the holder becomes null. With a stored
                // null or 3 and id 7 it becomes 7.
                valueState.setValue((selected == null || selected.longValue() != id) ? Long.valueOf(item2.getId()) : null);
                Long selectedNow = (Long) valueState.getValue();
                long id2 = item2.getId();
                // The check reads valueState back instead of reusing the value just written. sha.d
                // is reached only in the "null or 3 becomes 7" cases above.
                if (selectedNow != null && selectedNow.longValue() == id2) {
                    sha.d((js2) labelState, null, null, new ProductCoroutineBlock(item2, (ac8) flagState, (Context) textState, null, 4), 3);
                }
                return unit;
        }
    }

    /**
     * The js2 is kept in labelState, the ac8 in flagState and the Context in textState. All three
     * are typed Object, and b() casts them back to those types.
     */
    public CategoryActions(Product item, js2 labelState, q16 valueState, ac8 flagState, Context context) {
        this.kind = 2;
        this.item = item;
        this.labelState = labelState;
        this.valueState = valueState;
        this.flagState = flagState;
        this.textState = context;
    }

    /**
     * Callers pick kind. For kinds 0 and 1, b() casts labelState, flagState and textState to q16.
     */
    public CategoryActions(Category category, q16 valueState, q16 labelState, q16 flagState, q16 textState, int kind) {
        this.kind = kind;
        this.item = category;
        this.valueState = valueState;
        this.labelState = labelState;
        this.flagState = flagState;
        this.textState = textState;
    }
}
