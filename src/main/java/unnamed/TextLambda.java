package unnamed;

/** A composable content lambda (Function2 of composer and changed) that shows one text: a QuantityStepper chip's label (kind 24). */
public final class TextLambda implements oe4 {
    public final String text;
    public final int kind;

    public TextLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            CartRowParts.centeredLabel(this.text, composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
