package unnamed;

/** The points card's number fields (kinds 11 validity days, 12 earn points, 13 redeem points): the state takes the typed digits. */
public final class ValueChangeHandler implements ValueCallback, ae4<Object, Object> {
    public final MutableState state;
    public final int kind;

    public ValueChangeHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /** A read-only field's onValueChange (InventoryContentLambda case 1, kind 13): nothing to keep. */
    public ValueChangeHandler(int kind) {
        this(null, kind);
    }

    @Override
    public Object p(Object value) {
        return invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        if (state == null) return UnitValue.INSTANCE;
        state.setValue(PromoInput.digits((String) value));
        return UnitValue.INSTANCE;
    }
}
