/*
 * Re-runs the deposit detail screen with the navigation controller, customer id, repository and
 * view model it captured. m serves only kind 4 and throws IllegalStateException for any other kind
 * before it uses the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Merged restart lambda (composer, changed) of the compiled build; kind 4 re-runs
 * ComposeDeposit.DepositDetail with its captured arguments. Other kinds are not served.
 */
public final class j93 implements oe4<Object, Object, Object> {
    public final b46 navController;
    public final long customerId;
    public final PaymentRepository paymentRepository;
    public final CustomerDepositViewModel viewModel;
    public final int changed;
    public final int kind;

    public j93(b46 navController, long customerId, PaymentRepository paymentRepository, CustomerDepositViewModel viewModel, int changed, int kind) {
        this.navController = navController;
        this.customerId = customerId;
        this.paymentRepository = paymentRepository;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changedArg) {
        if (kind != 4) {
            throw new IllegalStateException("j93: kind " + kind + " is not served");
        }
        // The stored changed flags get bit 0 set before they go to zaa.c, so 4 becomes 5. The raw
        // composer is wrapped with zf4.wrap before the call.
        ComposeDeposit.DepositDetail(navController, customerId, paymentRepository, viewModel, zf4.wrap((Composer) composer), zaa.c(changed | 1));
        return h99.a;
    }
}
