package unnamed;

import java.util.List;

/** The tablet cart's header (composer, changed): "Keranjang (n)" and the button that empties the cart. */
public final class CartHeaderContent implements oe4 {
    public final List items;
    public final yd4 onClear;
    public final int kind;

    public CartHeaderContent(List items, yd4 onClear, int kind, byte marker) {
        this.items = items;
        this.onClear = onClear;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        CashierContentPartsKt.CartHeader(items, onClear, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}
