/*
 * Handles a text field's new value by kind: 9 keeps the text and reports its digits as a number,
 * 23 keeps the text, 24 keeps a cleaned quantity, and 23 and 24 then clear the error state.
 */
package unnamed;

/** A text field's change handler (Function1) that also clears an error: 23 = the unit editor's name, 24 = its quantity (digits and one decimal separator). */
public final class ValueChangeLambda implements ae4 {
    public final q16 state;
    public final q16 errorState;
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public ValueChangeLambda(q16 state, q16 errorState, int kind) {
        this.state = state;
        this.errorState = errorState;
        this.kind = kind;
        this.callback = null;
    }

    /** 9 = the refund payment row's nominal: the typed text, and its amount (dots as thousands separators) to callback. */
    public ValueChangeLambda(int kind, kotlin.jvm.functions.Function1 callback, q16 state) {
        this.state = state;
        this.errorState = null;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object p(Object value) {
        String text = (String) value;
        switch (kind) {
            case 9: {
                // Every non-digit is dropped, so "1.250.000" reports 1250000.0, and an empty or
                // digit-less text reports 0.0.
                String digits = text.replaceAll("[^0-9]", "");
                state.setValue(text);
                // Kind 9 returns here, before errorState, which this constructor leaves null, is
                // touched.
                callback.invoke(digits.isEmpty() ? 0.0 : Double.parseDouble(digits));
                return h99.a;
            }
            case 23:
                state.setValue(text);
                break;
            case 24: {
                StringBuilder quantity = new StringBuilder();
                boolean separator = false;
                // Keeps digits and turns only the first '.' or ',' into '.', dropping later
                // separators and other characters: "1,2.5a" becomes "1.25".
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
                // Any other kind throws before any state changes.
                throw new IllegalStateException("ValueChangeLambda: kind " + kind + " is not served");
        }
        // Clearing the error after each accepted edit removes a message shown for the old text.
        errorState.setValue(null);
        return h99.a;
    }
}
