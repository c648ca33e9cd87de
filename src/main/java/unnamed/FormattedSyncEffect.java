package unnamed;

/** The points card's effect (kinds 4 earn, 5 redeem), keyed on the raw amount: a raw value set from outside is shown grouped in the field. */
public final class FormattedSyncEffect implements EffectBlock {
    public final MutableState raw;
    public final MutableState field;
    public final int kind;

    public FormattedSyncEffect(MutableState raw, MutableState field, Object continuation, int kind) {
        this.raw = raw;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String digits = (String) raw.getValue();
        if (!digits.equals(PromoInput.digits(((EditableText) field.getValue()).getText()))) {
            String shown = PromoInput.grouped(digits);
            field.setValue(new EditableText(shown, TextRanges.of(shown.length(), shown.length()), 4));
        }
        return UnitValue.INSTANCE;
    }
}
