/*
 * Draws one status label for a debt payment. The text and its colour are both chosen by the single
 * paidOff flag, and the remaining amount is read from the payment only when the debt is not paid
 * off.
 */
package unnamed;

import id.selberel.pos.data.dao.DebtPaymentWithCustomer;
import id.selberel.pos.util.CurrencyFormatter;
import kotlin.jvm.functions.Function2;

/** The debt payment row's status chip (composable lambda body): "Lunas" when the debt is paid off, else the rest owed. */
public final class PaymentStatusContent implements Function2 {
    public final boolean paidOff;
    public final DebtPaymentWithCustomer payment;

    public PaymentStatusContent(boolean paidOff, DebtPaymentWithCustomer payment) {
        this.paidOff = paidOff;
        this.payment = payment;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The composer decides from the changed bits whether to draw. When it declines,
        // skipToGroupEnd leaves the earlier output in place.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The payment is read only on the unpaid branch, so paidOff true yields just "Lunas".
            String label = paidOff ? "Lunas" : "Sisa " + CurrencyFormatter.format(payment.getRemainingDebt());
            long color = paidOff ? ArgbColors.of(4283215696L) : ArgbColors.of(4294940672L);
            Texts.text(label, Modifiers.padding(EmptyModifier.INSTANCE, 8.0f, 4.0f, 0), color, 0L, FontWeight.semiBold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, Theme.typography(composer).labelSmall, composer, 0, 0, 131000);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
