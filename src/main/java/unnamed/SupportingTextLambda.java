package unnamed;

/** A text field's supporting text, kind 1: the unit editor's quantity hint, one unit of the named unit in base units (PaymentSectionPartsKt.UnitConversionHint). */
public final class SupportingTextLambda implements oe4 {
    public final double value;
    public final q16 name;
    public final int kind;

    public SupportingTextLambda(double value, q16 name, int kind) {
        this.value = value;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        switch (kind) {
            case 1:
                PaymentSectionPartsKt.UnitConversionHint(value, (String) name.getValue(), (androidx.compose.runtime.Composer) composer, 0);
                return h99.a;
            default:
                throw new IllegalStateException("SupportingTextLambda: kind " + kind + " is not served");
        }
    }
}
