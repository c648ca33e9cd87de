package unnamed;

/** The PIN form's fields: 24 and 25 text as typed, 26 the phone (digits), 27 and 28 the PIN and its confirmation (digits), 29 show PIN (Boolean). */
public final class PinFieldHandler implements ValueCallback {
    public final MutableState state;
    public final int kind;

    public PinFieldHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 26 || kind == 27 || kind == 28) {
            state.setValue(PromoInput.digits((String) value));
        } else {
            state.setValue(value);
        }
        return UnitValue.INSTANCE;
    }
}
