/*
 * When invoked, draws the save-items button's label by passing the customer and credit-hint flags
 * and the current saving flag to PaymentSummaryPartsKt.SaveItemsLabel.
 */
package unnamed;

/** The save-items button's label (a RowScope content lambda). */
public final class SaveItemsButtonLabel implements Completion {
    public final boolean hasCustomer;
    public final boolean showCreditHint;
    public final q16 isSaving;
    public final int kind;

    public SaveItemsButtonLabel(boolean hasCustomer, boolean showCreditHint, q16 isSaving, int kind) {
        this.hasCustomer = hasCustomer;
        this.showCreditHint = showCreditHint;
        this.isSaving = isSaving;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The flag is read on each call, so the label tracks isSaving; its value must be a Boolean
        // or the cast throws.
        PaymentSummaryPartsKt.SaveItemsLabel(hasCustomer, showCreditHint, (Boolean) isSaving.getValue(), (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
