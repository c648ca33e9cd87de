package unnamed;

/** ProductStockContent's field callbacks (ae4): kind 15 the number field, kinds 16 and 17 the two text fields; each keeps the typed text in its state. */
public class TextStateSetter implements ae4 {
    public final q16 state;
    public final int kind;

    public TextStateSetter(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object p(Object text) {
        state.setValue(text);
        return h99.a;
    }
}
