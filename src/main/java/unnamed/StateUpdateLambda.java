package unnamed;

/**
 * A change handler (Function1) that sets a state: 4 = the payment row's dropdown expanded flag; 1 = the unit form's
 * conversion (ProductBatchContent kind 0): digits only, or with decimals (a comma read as a dot) where allowed.
 */
public final class StateUpdateLambda implements ae4<Object, Object>, Lambda1 {
    public final q16 state;
    public final int kind;
    public final boolean decimal;

    public StateUpdateLambda(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
        this.decimal = false;
    }

    public StateUpdateLambda(int kind, q16 state, boolean decimal) {
        this.state = state;
        this.kind = kind;
        this.decimal = decimal;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object p(Object value) {
        if (kind == 1) {
            StringBuilder kept = new StringBuilder();
            for (char c : ((String) value).toCharArray()) {
                if (Character.isDigit(c) || (decimal && (c == ',' || c == '.'))) kept.append(c == ',' ? '.' : c);
            }
            state.setValue(kept.toString());
            return h99.a;
        }
        if (kind != 4) {
            throw new IllegalStateException("StateUpdateLambda: kind " + kind + " is not served");
        }
        state.setValue(value);
        return h99.a;
    }
}
