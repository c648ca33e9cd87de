package unnamed;

/** A number field's text in the discount sheet (kinds 19 paid sum, 21 price; Function1): its digits into the holder. */
public final class TextChangeAction implements Function1, ae4<Object, Object> {
    public final q16 state;
    public final int kind;

    public TextChangeAction(q16 state, int kind) {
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
