package unnamed;

/** The points card's number fields (kinds 11 validity days, 12 earn points, 13 redeem points): the state takes the typed digits. */
public final class ValueChangeHandler implements ValueCallback {
    public final MutableState state;
    public final int kind;

    public ValueChangeHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(PromoInput.digits((String) value));
        return UnitValue.INSTANCE;
    }
}
