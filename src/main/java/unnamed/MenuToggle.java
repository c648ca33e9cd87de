package unnamed;

/** The cart row's quantity-menu opener (kind 8): flips the row's Boolean menu state. */
public final class MenuToggle implements ClickHandler {
    public final ToggleState state;
    public final int kind;

    public MenuToggle(ToggleState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        this.state.setValue(!Boolean.TRUE.equals(this.state.getValue()));
        return h99.a;
    }
}
