/*
 * Shows the cart item's quantity, formatted by QuantityFormatter, as the button's text through
 * CartRowParts.buttonText.
 */
package unnamed;

import id.selberel.pos.data.model.CartItem;
import id.selberel.pos.util.QuantityFormatter;

/** The cart row's quantity button content (RowScope lambda, kind 0): the item's quantity. */
public final class QuantityButtonContent implements qe4 {
    public final CartItem item;
    public final int kind;

    public QuantityButtonContent(CartItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bit 0x10 of changed is set and bit 0x01 is clear
        // (changed 16 gives 16 & 0x11 = 16); the branch taken decides between drawing the text and
        // calling composer.Y().
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            CartRowParts.buttonText(QuantityFormatter.format(this.item.getQuantity()), composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
