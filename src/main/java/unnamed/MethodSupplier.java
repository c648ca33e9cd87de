package unnamed;

import androidx.compose.runtime.Composer;

import id.selberel.pos.data.entity.PaymentMethod;

/** The text of a payment method's menu row (PaymentMethodEffect kinds 7 and 8): the method's name. */
public final class MethodSupplier implements oe4 {
    public final PaymentMethod method;
    public final int kind;

    public MethodSupplier(PaymentMethod method, int kind) {
        this.method = method;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        PaymentParts.MethodName(method.getName(), (Composer) composer, 0);
        return h99.a;
    }
}
