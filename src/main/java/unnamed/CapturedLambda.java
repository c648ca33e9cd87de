package unnamed;

import id.selberel.pos.data.model.ProductWithCategory;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A row's click with four captured values. Kind 7 (a redemption product row): the callback gets the redemption product,
 * its product and variant. Kind 9 (a selectable product row): the product's id goes into or out of the chosen set (state).
 */
public final class CapturedLambda implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public CapturedLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            ((TripleCallback) first).invoke(second, third, fourth);
        } else {
            MutableState state = (MutableState) fourth;
            long id = ((ProductWithCategory) second).getProduct().getId();
            Set chosen = new LinkedHashSet((Set) state.getValue());
            if (!chosen.remove(id)) {
                chosen.add(id);
            }
            state.setValue(chosen);
        }
        return kotlin.Unit.INSTANCE;
    }
}
