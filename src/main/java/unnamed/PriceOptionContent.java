/*
 * Draws one of two price choices: kind 6 shows "Harga Normal", selected while the shared
 * useAlternative state is not true, and any other kind shows "Harga Kredit", selected while it is
 * true.
 */
package unnamed;

/** The discount sheet's price choices: 6 = "Harga Normal" (chosen while useAlternative is off), 7 = "Harga Kredit" (chosen while it is on). */
public final class PriceOptionContent implements oe4 {
    public final double price;
    public final q16 useAlternative;
    public final int kind;

    public PriceOptionContent(double price, q16 useAlternative, int kind) {
        this.price = price;
        this.useAlternative = useAlternative;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            // A null or non-Boolean state value counts as false, so the normal option is then the
            // selected one.
            boolean alternative = Boolean.TRUE.equals(useAlternative.getValue());
            if (kind == 6) {
                CartItemEditorParts.PriceOption("Harga Normal", price, !alternative, c, 0);
            } else {
                CartItemEditorParts.PriceOption("Harga Kredit", price, alternative, c, 0);
            }
        } else {
            c.Y();
        }
        return h99.a;
    }
}
