package unnamed;

/** A search field's keyboard action (the KeyboardActionScope callback): hides the software keyboard and clears the focus. */
public final class FocusKeyboardActions implements ae4 {
    public final fc8 keyboard;
    public final f94 focus;
    public final int kind;

    public FocusKeyboardActions(fc8 keyboard, f94 focus, int kind) {
        this.keyboard = keyboard;
        this.focus = focus;
        this.kind = kind;
    }

    @Override
    public Object p(Object scope) {
        keyboard.hide();
        focus.clearFocus();
        return h99.a;
    }
}
