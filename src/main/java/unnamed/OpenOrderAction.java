package unnamed;

import id.selberel.pos.data.dao.OpenOrderWithSummary;

/** An open order card's action (0 view, 1 pay, 2 void): the callback gets the order. */
public final class OpenOrderAction implements Function0 {
    public final kotlin.jvm.functions.Function1 action;
    public final OpenOrderWithSummary order;
    public final int kind;

    public OpenOrderAction(kotlin.jvm.functions.Function1 action, OpenOrderWithSummary order, int kind) {
        this.action = action;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke(order);
        return kotlin.Unit.INSTANCE;
    }
}
