package unnamed;

/** The text after ProductDetailSection's quantity field (kind 5) and price field (kind 29): the hint. */
public final class HintSuffix implements oe4 {
    public final String hint;
    public final int kind;

    public HintSuffix(String hint, int kind) {
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        ProductDetailParts.HintText(hint, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}
