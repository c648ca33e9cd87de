package unnamed;

/** A composable lambda (composer, changed) of the compiled build's singletons that shows one text (a label, a placeholder, a chip's name). */
public final class SingletonText implements oe4<Object, Object, Object> {
    public final String text;

    public SingletonText(String text) {
        this.text = text;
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
