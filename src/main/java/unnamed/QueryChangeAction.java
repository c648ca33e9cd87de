package unnamed;

/** The phone cashier's search field's onValueChange: the typed text goes into the query state (the keyboard is kept, not used). */
public final class QueryChangeAction implements ValueCallback {
    public final KeyboardHandle keyboard;
    public final q16 queryState;
    public final int kind;

    public QueryChangeAction(KeyboardHandle keyboard, q16 queryState, int kind) {
        this.keyboard = keyboard;
        this.queryState = queryState;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object text) {
        queryState.setValue(text);
        return h99.a;
    }
}
