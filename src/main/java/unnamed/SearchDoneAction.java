package unnamed;

/** The phone cashier's search field's keyboard action (the KeyboardActionScope callback): hides the software keyboard and clears the focus, as FocusKeyboardActions. */
public final class SearchDoneAction implements ValueCallback {
    public final KeyboardHandle keyboard;
    public final FocusHandle focus;
    public final int kind;

    public SearchDoneAction(KeyboardHandle keyboard, FocusHandle focus, int kind) {
        this.keyboard = keyboard;
        this.focus = focus;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return new FocusKeyboardActions((fc8) keyboard, (f94) focus, kind).p(scope);
    }
}
