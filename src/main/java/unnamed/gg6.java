package unnamed;

/** Merged composable lambda (composer, changed): kinds 8 and 9 = the price tier dialog's price label, the given text (ProductPricingScreens kinds 9 and 10). */
public final class gg6 implements oe4<Object, Object, Object> {
    public final String text;
    public final int kind;

    public gg6(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            StockOverviewParts.label(text, composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
