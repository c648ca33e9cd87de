package unnamed;

import id.selberel.pos.data.entity.PaymentMethod;

/** A payment method menu item's click: the method becomes the selection and the menu closes. */
public final class PaymentMethodSelectAction implements Function0 {
    public final PaymentMethod method;
    public final MutableState selected;
    public final MutableState expanded;
    public final int kind;

    public PaymentMethodSelectAction(PaymentMethod method, MutableState selected, MutableState expanded, int kind) {
        this.method = method;
        this.selected = selected;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        selected.setValue(method);
        expanded.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
