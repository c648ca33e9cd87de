package unnamed;

import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.data.model.CartItem;

/** The cart row's tag contents (Function2 of composer and changed): kind 0 the variant's name (purple), kind 1 the unit's name (blue). */
public final class IconContent implements oe4 {
    /** The balance header's buttons (InventoryContentLambda case 5): "Tambah (+)" and "Kurang (\u2212)", the adjustment's two directions. */
    public static final Object firstButtonContent = tra.e(-1101, new ScopedTextLambda("Tambah (+)"));
    public static final Object secondButtonContent = tra.e(-1102, new ScopedTextLambda("Kurang (\u2212)"));

    public final CartItem item;
    public final int kind;

    public IconContent(CartItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            if (this.kind == 0) {
                ProductVariant variant = this.item.getSelectedVariant();
                CartRowParts.tagText(variant != null ? variant.getName() : "", ColorFactory.of(4288423856L), composer, 0);
            } else {
                ProductUnit unit = this.item.getSelectedUnit();
                CartRowParts.tagText(unit != null ? unit.getName() : "", ColorFactory.of(4280391411L), composer, 0);
            }
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
