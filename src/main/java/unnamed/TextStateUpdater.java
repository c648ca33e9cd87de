package unnamed;

/** A number field's text (kinds 9 paid sum, 11 price; Function1 as ae4): its digits into the holder. */
public final class TextStateUpdater implements ae4 {
    public final q16 state;
    public final int kind;

    public TextStateUpdater(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object p(Object text) {
        state.setValue(((String) text).replaceAll("\\D", ""));
        return h99.a;
    }
}
