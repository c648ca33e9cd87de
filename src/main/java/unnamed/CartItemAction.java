package unnamed;

import id.selberel.pos.data.model.CartItem;

/**
 * The cart row's quantity buttons (kind 0 decrease, kind 1 increase): when the row is enabled, the row's quantity
 * handler gets the item's quantity one less or one more.
 */
public final class CartItemAction implements ClickHandler {
    public final boolean enabled;
    public final CartItem item;
    public final ValueHandler onQuantityChange;
    public final int kind;

    public CartItemAction(boolean enabled, CartItem item, ValueHandler onQuantityChange, int kind) {
        this.enabled = enabled;
        this.item = item;
        this.onQuantityChange = onQuantityChange;
        this.kind = kind;
    }

    public CartItemAction(boolean enabled, ValueHandler onQuantityChange, CartItem item, int kind) {
        this(enabled, item, onQuantityChange, kind);
    }

    @Override
    public Object invoke() {
        if (this.enabled) {
            double step = this.kind == 0 ? -1.0 : 1.0;
            this.onQuantityChange.invoke(Double.valueOf(this.item.getQuantity() + step));
        }
        return h99.a;
    }
}
