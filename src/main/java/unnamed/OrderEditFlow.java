/*
 * Adapts the route's untyped arguments to SaveOrderSuccessScreen, so the route code can call it
 * without knowing its parameter types.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

/** The held-order success screen as RouteHandler case 20 calls it. */
public final class OrderEditFlow {
    private OrderEditFlow() {
    }

    public static void show(Object navigator, long orderId, String tableNumber, String customerName, double totalAmount,
            int itemCount, boolean isUpdate, List cartItems, String kitchenInstructions, String orderType, NoArgFunction onDone,
            Object composer, int changed) {
        // Navigator must be a b46 and composer a Composer, or the casts throw. The incoming
        // changed value is not passed on: both trailing int arguments are 0.
        SaveOrderSuccessKt.SaveOrderSuccessScreen((b46) navigator, orderId, tableNumber, customerName, totalAmount, itemCount,
                isUpdate, cartItems, kitchenInstructions, orderType, onDone, (Composer) composer, 0, 0);
    }
}
