package unnamed;

/** A composable lambda (scope, composer, changed) of the compiled build's singletons that shows one text (a button's or a card's content). */
public final class ScopedTextLambda implements qe4 {
    public final String text;

    public ScopedTextLambda(String text) {
        this.text = text;
    }

    @Override
    public Object j(Object scope, Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            StockOverviewParts.label(text, composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
