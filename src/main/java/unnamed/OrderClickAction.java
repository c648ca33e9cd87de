package unnamed;

import id.selberel.pos.data.entity.PurchaseOrder;

/** A purchase order row's click (kinds 0 and 3): ListActions.open with the order. */
public final class OrderClickAction implements Function0 {
    public final ListActions actions;
    public final PurchaseOrder order;
    public final int kind;

    public OrderClickAction(ListActions actions, PurchaseOrder order, int kind) {
        this.actions = actions;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        actions.open(order);
        return kotlin.Unit.INSTANCE;
    }
}
