package unnamed;

/** PriceInputRow's confirm button (kind 10): "Simpan", enabled for valid non-empty text, hands the value to onConfirm. */
public final class PriceLambda implements oe4 {
    public final ae4 onConfirm;
    public final q16 valueState;
    public final q16 invalidState;
    public final q16 textState;
    public final int kind;

    public PriceLambda(ae4 onConfirm, q16 valueState, q16 invalidState, q16 textState, int kind) {
        this.onConfirm = onConfirm;
        this.valueState = valueState;
        this.invalidState = invalidState;
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            CartItemEditorParts.ConfirmNumberButton(onConfirm, valueState, invalidState, textState, c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}
