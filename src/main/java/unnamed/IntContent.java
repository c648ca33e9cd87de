/*
 * Turns an int into a quick-pick button label chosen by kind, draws it through
 * PaymentSectionPartsKt.ChoiceLabel, and returns h99.a.
 */
package unnamed;

/** A quick-pick button's content (RowScope lambda): 9 / 10 = the instalment count ("3x"), 11 / 12 = the interval ("30 hari"), selected / not selected. */
public final class IntContent implements qe4 {
    public final int value;
    public final int kind;

    public IntContent(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope, Object composer, Object changed) {
        String text;
        switch (kind) {
            case 9:
            case 10:
                // For example, value 3 with kind 9 or 10 gives "3x".
                text = value + "x";
                break;
            case 11:
            case 12:
                text = value + " hari";
                break;
            default:
                // An unlisted kind throws only when the content is composed, not when it is
                // constructed.
                throw new IllegalStateException("IntContent: kind " + kind + " is not served");
        }
        PaymentSectionPartsKt.ChoiceLabel(text, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}
