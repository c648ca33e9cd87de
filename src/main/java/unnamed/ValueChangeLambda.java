package unnamed;

/** A text field's change handler (Function1) that also clears an error: 23 = the unit editor's name, 24 = its quantity (digits and one decimal separator). */
public final class ValueChangeLambda implements ae4 {
    public final q16 state;
    public final q16 errorState;
    public final int kind;

    public ValueChangeLambda(q16 state, q16 errorState, int kind) {
        this.state = state;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object p(Object value) {
        String text = (String) value;
        switch (kind) {
            case 23:
                state.setValue(text);
                break;
            case 24: {
                StringBuilder quantity = new StringBuilder();
                boolean separator = false;
                for (char c : text.toCharArray()) {
                    if (Character.isDigit(c)) {
                        quantity.append(c);
                    } else if ((c == '.' || c == ',') && !separator) {
                        separator = true;
                        quantity.append('.');
                    }
                }
                state.setValue(quantity.toString());
                break;
            }
            default:
                throw new IllegalStateException("ValueChangeLambda: kind " + kind + " is not served");
        }
        errorState.setValue(null);
        return h99.a;
    }
}
