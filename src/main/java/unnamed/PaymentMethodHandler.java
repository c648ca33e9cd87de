package unnamed;

import kotlin.jvm.functions.Function1;

import id.selberel.pos.data.entity.PaymentMethod;

/**
 * A payment method's menu row tapped (PaymentMethodEffect kinds 0 and 1): the method goes to the callback; the
 * selection state (host) is the caller's, which the callback updates.
 */
public final class PaymentMethodHandler implements Fn0 {
    public final Function1 callback;
    public final PaymentMethod method;
    public final ValueState host;
    public final int kind;

    public PaymentMethodHandler(Function1 callback, PaymentMethod method, ValueState host, int kind) {
        this.callback = callback;
        this.method = method;
        this.host = host;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        callback.invoke(method);
        return h99.a;
    }
}
