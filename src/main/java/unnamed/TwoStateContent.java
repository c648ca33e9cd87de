package unnamed;

/** A field's trailing content with two states, kind 17: the due date field's clear and date-picker buttons (PaymentSectionPartsKt.DueDateTrailing). */
public final class TwoStateContent implements oe4 {
    public final q16 first;
    public final q16 second;
    public final int kind;

    public TwoStateContent(q16 first, q16 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        switch (kind) {
            case 17:
                PaymentSectionPartsKt.DueDateTrailing(first, second, (androidx.compose.runtime.Composer) composer, 0);
                return h99.a;
            default:
                throw new IllegalStateException("TwoStateContent: kind " + kind + " is not served");
        }
    }
}
