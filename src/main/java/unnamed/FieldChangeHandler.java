package unnamed;

/** The discount card's fields: 26 the name (as typed), 27 the percent (digits and '.'), 28 and 29 the amounts (digits). */
public final class FieldChangeHandler implements ValueCallback {
    public final MutableState state;
    public final int kind;

    public FieldChangeHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        switch (kind) {
            case 26:
                state.setValue(text);
                break;
            case 27:
                state.setValue(text.replaceAll("[^0-9.]", ""));
                break;
            default:
                state.setValue(PromoInput.digits(text));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
