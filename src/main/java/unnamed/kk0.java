package unnamed;

/** A field's value setter (ae4): ProductPickerContent's search text (kind 2) and category choice (kind 3), the bundle list's search text (kind 18) go into their state. */
public final class kk0 implements ae4 {
    public final q16 state;
    public final int kind;

    public kk0(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object p(Object value) {
        state.setValue(value);
        return h99.a;
    }
}
