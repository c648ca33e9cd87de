package unnamed;

/**
 * The payment type option as the payment section calls it (parameters in R8's order): PaymentTypeOption(changed,
 * color, onClick, composer, icon, modifier, label, selected) draws PaymentSectionPartsKt.PaymentTypeOptionCard.
 */
public final class PaymentTypeOptionKt {
    private PaymentTypeOptionKt() {}

    public static void PaymentTypeOption(int changed, long color, yd4 onClick, zf4 composer, rr4 icon,
                                         androidx.compose.ui.Modifier modifier, String label, boolean selected) {
        PaymentSectionPartsKt.PaymentTypeOptionCard(label, rr4.unwrap(icon), color, selected, onClick,
                ModifierBox.unwrap(modifier), composer, 0);
    }
}
