/*
 * Routes a row click to its target by kind, casting the target and the item to what that kind
 * expects, and then returns Unit.
 */
package unnamed;

import id.selberel.pos.data.entity.Category;

/** A list row's click: 2 = a Function1 gets the row, 3 and 5 = ListActions.open, 6 = CategoryEditor.edit. */
public final class ItemClickAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object item;

    public ItemClickAction(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2: ((kotlin.jvm.functions.Function1) target).invoke(item); break;
            case 6: ((CategoryEditor) target).edit((Category) item); break;
            // Kinds 3 and 5, and any unlisted kind, open the item here; a target of the wrong type
            // throws ClassCastException.
            default: ((ListActions) target).open(item); break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
