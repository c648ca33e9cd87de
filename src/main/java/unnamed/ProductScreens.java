package unnamed;

/** Screens of the routes AppNavGraphBuilder registers with new ProductScreens(navController, index). */
public final class ProductScreens extends ScreenGroup {
    public ProductScreens(b46 navController, int index) {
        super(navController, index);
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        android.os.Bundle arguments = ((androidx.navigation.NavBackStackEntry) entry).getArguments();
        if (index >= 19 && index <= 21) {
            // product_detail/{productId}, product_stock_report/{productId}, product_partners/{productId}?tab=
            Long productArg = KasirRouteArgs.id(arguments, "productId");
            long productId = productArg != null ? productArg : 0L;
            androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
            if (index == 19) {
                id.selberel.pos.ui.screens.product.ProductDetailScreensKt.ProductDetailScreen(navController, productId, c, 0);
            } else if (index == 20) {
                id.selberel.pos.ui.screens.product.ProductDetailScreensKt.ProductStockReportScreen(navController, productId, c, 0);
            } else {
                id.selberel.pos.ui.screens.product.ProductDetailScreensKt.ProductPartnersScreen(navController, productId,
                        KasirRouteArgs.text(arguments, "tab"), c, 0);
            }
            return h99.a;
        }
        return super.invoke(scope, entry, composer, changed);
    }
}
