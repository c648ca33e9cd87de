package unnamed;

import id.selberel.pos.data.entity.CustomerOrder;

/**
 * A content lambda over one state (the compiled build's merged lambda class; StateContent holds its other kinds):
 * kind 19 is the customer order card's content (ColumnScope) for the order in the state; kind 20 the search field's
 * decoration box (innerTextField) for the query in the state, its clear button emptying it.
 */
public final class StateContent2 implements qe4 {
    public final q16 state;
    public final int kind;

    public StateContent2(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object j(Object arg, Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        if (kind == 19) {
            CustomerOrder order = (CustomerOrder) state.getValue();
            if (order != null) {
                CashierContentPartsKt.CustomerOrderCardContent(order, c, 0);
            }
        } else {
            CashierContentPartsKt.SearchFieldDecoration((String) state.getValue(), (kotlin.jvm.functions.Function1) new QueryChangeAction(null, state, kind),
                    (kotlin.jvm.functions.Function2) arg, c, 0);
        }
        return h99.a;
    }
}
