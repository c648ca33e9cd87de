/*
 * Predicate that tells whether a CustomerDebtPayment belongs to one captured CustomerDebt,
 * returning a boxed Boolean.
 */
package unnamed;

import id.selberel.pos.data.entity.CustomerDebt;
import id.selberel.pos.data.entity.CustomerDebtPayment;

public final class DebtPaymentMatcher implements Fn1 {
    public final int kind;
    public final CustomerDebt debt;

    public DebtPaymentMatcher(CustomerDebt customerDebt, int i) {
        this.kind = i;
        this.debt = customerDebt;
    }

    @Override // unnamed.Fn1
    public final Object invoke(Object item) {
        boolean matches = false;
        CustomerDebt customerDebt = this.debt;
        CustomerDebtPayment customerDebtPayment = (CustomerDebtPayment) item;
        // The item must be a CustomerDebtPayment or the cast throws; under either kind value the
        // result is true only when the payment's debt id equals the debt's id.
        switch (this.kind) {
            case 0:
                if (customerDebtPayment.getDebtId() == customerDebt.getId()) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            default:
                if (customerDebtPayment.getDebtId() == customerDebt.getId()) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
        }
    }
}
