/*
 * Composes one of two modifier-only contents, chosen by kind: kind 0 gives the empty discount
 * state and any other kind calls q09.e. The second argument must be an Integer, and the
 * constructor's middle int is not stored.
 */
package unnamed;

public final class StateContent implements oe4 {
    public final int kind;
    public final uv5 modifier;

    @Override
    public final Object m(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.Unit unit = h99.a;
        uv5 modifier = this.modifier;
        zf4 composer = (zf4) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                BulkDiscountScreens.EmptyDiscountState(modifier, composer, zaa.c(1));
                return unit;
            default:
                q09.e(modifier, composer, zaa.c(7));
                return unit;
        }
    }

    public StateContent(uv5 modifier, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
    }
}
