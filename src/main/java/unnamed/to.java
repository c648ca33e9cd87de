package unnamed;

/**
 * Merged composable lambda (scope, composer, changed) of the compiled build: kind 18 = the bundle list's search field
 * decoration (ProductPricingScreens kind 0; the scope is the inner text field): "Cari paket..." while the query is
 * empty, then the field; kind 1 = the update check button's content (ProductPricingScreens kind 5; the scope is its
 * card's column: UpdateCheckParts.buttonContent).
 */
public final class to implements qe4 {
    public final q16 state;
    public final int kind;

    public to(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 1:
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    UpdateCheckParts.buttonContent(Boolean.TRUE.equals(state.getValue()), composer, 0);
                } else {
                    composer.Y();
                }
                return h99.a;
            case 18:
                if (composer.V(changed & 1, (changed & 19) != 18)) {
                    StockOverviewParts.searchDecoration(scope, (String) state.getValue(), "Cari paket...", composer, 0);
                } else {
                    composer.Y();
                }
                return h99.a;
            default:
                throw new IllegalStateException("to: kind " + kind + " is not served");
        }
    }
}
