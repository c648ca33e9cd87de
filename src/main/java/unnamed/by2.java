package unnamed;

import id.selberel.pos.data.entity.Customer;

/**
 * Merged composable lambda (composer, changed) of the compiled build; kind 0 is the customer deposit
 * screen's top bar (DepositScreenParts.TopBar with the loaded customer's name). Other kinds are not served.
 */
public final class by2 implements oe4<Object, Object, Object> {
    public final q16 customerState;
    public final b46 navController;
    public final int kind;

    public by2(q16 customerState, b46 navController, int kind) {
        this.customerState = customerState;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        if (kind != 0) {
            throw new IllegalStateException("by2: kind " + kind + " is not served");
        }
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            Customer customer = (Customer) customerState.getValue();
            DepositScreenParts.TopBar(customer != null ? customer.getName() : null, navController, composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
