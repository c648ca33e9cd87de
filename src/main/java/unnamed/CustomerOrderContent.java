package unnamed;

import id.selberel.pos.data.entity.CustomerOrder;

/** The customer order card's content (ColumnScope, composer, changed): number, customer and amounts of the order being edited. */
public final class CustomerOrderContent implements qe4 {
    public final CustomerOrder order;
    public final int kind;

    public CustomerOrderContent(CustomerOrder order, int kind) {
        this.order = order;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        CashierContentPartsKt.CustomerOrderCardContent(order, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}
