package unnamed;

/** The points card's Rupiah fields (20 redeem, 21 earn): the raw state takes the digits, the field shows them with '.' grouping, cursor at the end. */
public final class PointsValueHandler implements ValueCallback {
    public final MutableState field;
    public final MutableState raw;
    public final int kind;

    public PointsValueHandler(MutableState field, MutableState raw, int kind) {
        this.field = field;
        this.raw = raw;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String digits = PromoInput.digits(((EditableText) value).getText());
        raw.setValue(digits);
        String shown = PromoInput.grouped(digits);
        field.setValue(new EditableText(shown, TextRanges.of(shown.length(), shown.length()), 4));
        return UnitValue.INSTANCE;
    }
}
