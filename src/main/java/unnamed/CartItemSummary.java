package unnamed;

import id.selberel.pos.data.model.CartItem;

/**
 * The line under a cart row's product name: the item's price type (CartItem.getPriceTypeLabel: "Paket", "GRATIS",
 * "Tebus Murah", "Harga Custom", "Harga Khusus", "Harga Bertingkat"), nothing for a plain price. The first commit
 * calls it from CartItemRow only; that label has no other reader, so it is the one shown here.
 */
public final class CartItemSummary {
    private CartItemSummary() {
    }

    public static void render(CartItem item, androidx.compose.runtime.Composer composerArg, int changed) {
        zf4 composer = zf4.wrap(composerArg);
        composer.g0(-1206);
        int dirty = changed | (composer.i(item) ? 4 : 2);
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            String label = item.getPriceTypeLabel();
            if (label != null) {
                composer.e0(-1207);
                CartRowParts.summaryText(label, composer, 0);
                composer.q(false);
            } else {
                composer.e0(-1208);
                composer.q(false);
            }
        } else {
            composer.Y();
        }
        ii7 scope = composer.u();
        if (scope != null) {
            scope.d = new Restart(item, changed);
        }
    }

    /** The restart block: render again with the same item. */
    static final class Restart implements oe4 {
        final CartItem item;
        final int changed;

        Restart(CartItem item, int changed) {
            this.item = item;
            this.changed = changed;
        }

        @Override
        public Object m(Object composer, Object changedArg) {
            render(this.item, (zf4) composer, zaa.c(this.changed | 1));
            return h99.a;
        }
    }
}
