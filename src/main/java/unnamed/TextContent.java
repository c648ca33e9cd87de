package unnamed;

/** A composable content lambda (Function2 of composer and changed) that shows one text: the cart row's measured quantity (kind 15). */
public final class TextContent implements oe4 {
    public final String text;
    public final int kind;

    public TextContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            CartRowParts.buttonText(this.text, composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
