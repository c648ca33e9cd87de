package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** The fixed composable lambdas of the consignment buttons (PosUiLambda kind 6): "Settlement" (consignment_settlement) and "Retur" (consignment_return). */
public final class BulkDiscountScreens {
    private BulkDiscountScreens() {}

    public static final ComposableLambda discountLambdaJ = tra.e(1838405436, (qe4) (scope, composer, changed) -> {
        mx8.b("Settlement", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (zf4) composer, 6, 0, 262142);
        return h99.a;
    });

    public static final ComposableLambda discountLambdaK = tra.e(-1508772803, (qe4) (scope, composer, changed) -> {
        mx8.b("Retur", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (zf4) composer, 6, 0, 262142);
        return h99.a;
    });
}
