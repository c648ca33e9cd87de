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

    /** The goods receiving card's buttons (GoodsReceivingReceipt): change the invoice photo, remove it, attach one, return goods. */
    public static final ComposableLambda discountLambdaO = tra.e(-1311524961, (qe4) (scope, composer, changed) -> {
        mx8.b("Ganti", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (zf4) composer, 6, 0, 262142);
        return h99.a;
    });

    public static final ComposableLambda discountLambdaP = tra.e(-1311524962, (ComposableFunction2) (composer, changed) -> {
        mx8.b("Hapus", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (zf4) composer, 6, 0, 262142);
        return h99.a;
    });

    public static final ComposableLambda discountLambdaQ = tra.e(-1311524963, (qe4) (scope, composer, changed) -> {
        mx8.b("Lampirkan Nota Supplier", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (zf4) composer, 6, 0, 262142);
        return h99.a;
    });

    public static final ComposableLambda discountLambdaR = tra.e(-1311524964, (qe4) (scope, composer, changed) -> {
        mx8.b("Retur Barang", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (zf4) composer, 6, 0, 262142);
        return h99.a;
    });

    /** The bulk_discounts list without a discount yet (drawn by BulkDiscountListScreensKt.EmptyDiscountContent); StateContent kind 0 is its restart block. */
    public static void EmptyDiscountState(uv5 modifier, zf4 composer, int changed) {
        composer.g0(-1830245711);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(modifier) ? 4 : 2;
        }
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            id.selberel.pos.ui.screens.product.BulkDiscountListScreensKt.EmptyDiscountContent(ModifierBox.unwrap(modifier), composer, 0);
        } else {
            composer.Y();
        }
        ii7 scope = composer.u();
        if (scope != null) {
            scope.d = new StateContent(modifier, changed, 0);
        }
    }

    /** A bulk discount's card in the list (VariantListItem kind 0): name, value, product count, active switch, delete. */
    public static void BulkDiscountCard(id.selberel.pos.data.entity.BulkDiscount discount, int productCount, boolean locked, yd4 onClick,
            ae4 onToggle, yd4 onDelete, zf4 composer, int changed) {
        id.selberel.pos.ui.screens.product.BulkDiscountListScreensKt.BulkDiscountCardContent(discount, productCount, locked, onClick, onToggle,
                onDelete, composer, 0);
    }
}
