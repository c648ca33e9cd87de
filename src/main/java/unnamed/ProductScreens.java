/*
 * Renders the screen for one route, chosen by the index the group was built with. Each branch
 * reads its route arguments from the back-stack entry's bundle, calls that screen with the nav
 * controller and the composer, and returns h99.a. Indices 0 through 29 each have a branch, and any
 * other index goes to ScreenGroup's invoke. A missing numeric id usually falls back to 0 or is
 * passed on as null, but the product-id screens at 16 and 18 compose nothing without one.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import id.selberel.pos.ui.screens.product.ProductFormScreenKt;
import id.selberel.pos.ui.screens.product.ProductListScreensKt;

/** Screens of the routes AppNavGraphBuilder registers with new ProductScreens(navController, index). */
public final class ProductScreens extends ScreenGroup {
    /**
     * Both values go to ScreenGroup, and invoke reads navController and index from there.
     */
    public ProductScreens(b46 navController, int index) {
        super(navController, index);
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // The entry must be a NavBackStackEntry; any other type fails this cast before a branch is
        // chosen.
        Bundle arguments = ((NavBackStackEntry) entry).getArguments();
        // The branches test single indices in no numeric order. Each one returns, so at most one
        // screen is composed per call.
        if (index == 14) {
            // business_settings
            id.selberel.pos.ui.screens.settings.SettingsScreensKt.BusinessSettingsScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 9) {
            // printer_setup/{role}: receipt, kitchen or label (receipt when absent)
            String role = KasirRouteArgs.text(arguments, "role");
            // A missing role becomes "receipt", so printer_setup with no role opens the receipt
            // printer setup.
            id.selberel.pos.ui.screens.settings.PrinterScreensKt.PrinterSetupScreen(navController, role != null ? role : "receipt", (Composer) composer, 0);
            return h99.a;
        }
        if (index == 2) {
            // product_import
            id.selberel.pos.ui.screens.product.ProductImportScreenKt.ProductImportScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 6) {
            // bulk_discounts
            id.selberel.pos.ui.screens.product.BulkDiscountListScreensKt.BulkDiscountListScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 7) {
            // bulk_discount_form/{bulkDiscountId}: 0 is a new discount
            Long bulkDiscountId = KasirRouteArgs.id(arguments, "bulkDiscountId");
            // A missing bulkDiscountId is sent as 0, the form's new-discount case.
            id.selberel.pos.ui.screens.product.BulkDiscountListScreensKt.BulkDiscountFormScreen(navController,
                    bulkDiscountId != null ? bulkDiscountId : 0L, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 8) {
            // redemption_promos
            id.selberel.pos.ui.screens.product.RedemptionScreensKt.RedemptionPromoListScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        // Unlike the buy-get-free form at 13, the promoId goes through as KasirRouteArgs.id
        // returns it, so a missing one reaches the screen as null rather than 0.
        if (index == 10) {
            // redemption_promo_form?promoId=: none (or 0) is a new promo
            id.selberel.pos.ui.screens.product.RedemptionScreensKt.RedemptionPromoFormScreen(navController,
                    KasirRouteArgs.id(arguments, "promoId"), (Composer) composer, 0);
            return h99.a;
        }
        if (index == 11) {
            // redemption_product_select?excludedProductIds=&excludedVariantIds=
            id.selberel.pos.ui.screens.product.RedemptionScreensKt.RedemptionProductSelectScreen(navController,
                    KasirRouteArgs.text(arguments, "excludedProductIds"), (Composer) composer, 0);
            return h99.a;
        }
        if (index == 1) {
            // price_tier_products
            id.selberel.pos.ui.screens.product.PriceTierScreensKt.PriceTierProductsScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 16) {
            // price_tier_form/{productId}: the route declares no argument type, so the id comes as text
            Long productId = KasirRouteArgs.id(arguments, "productId");
            // Without a productId nothing is composed. The branch still returns h99.a, so
            // super.invoke is not reached either.
            if (productId != null) {
                id.selberel.pos.ui.screens.product.PriceTierScreensKt.PriceTierFormScreen(navController, productId, (Composer) composer, 0);
            }
            return h99.a;
        }
        // One lookup serves three routes. The list screen ignores the id, so the 0 default for a
        // missing bundleId only matters to the editor and the detail screen.
        if (index >= 3 && index <= 5) {
            // bundles, bundle_form/{bundleId} (0 for a new bundle), bundle_detail/{bundleId}
            Long bundleArg = KasirRouteArgs.id(arguments, "bundleId");
            long bundleId = bundleArg != null ? bundleArg : 0L;
            if (index == 3) {
                id.selberel.pos.ui.screens.product.BundleScreensKt.BundleListScreen(navController, (Composer) composer, 0);
            } else if (index == 4) {
                // the first commit's bundle editor; it takes its view models from the entry
                BundleEditorKt.BundleEditorScreen(navController, bundleId, null, null, null, null, zf4.wrap((Composer) composer), 0);
            } else {
                // Index 5 is the only value left in the 3 to 5 range.
                id.selberel.pos.ui.screens.product.BundleScreensKt.BundleDetailScreen(navController, bundleId, (Composer) composer, 0);
            }
            return h99.a;
        }
        if (index == 28) {
            // stock_history
            id.selberel.pos.ui.screens.stock.StockOverviewScreenKt.StockHistoryScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 27) {
            // stock
            id.selberel.pos.ui.screens.stock.StockOverviewScreenKt.StockOverviewScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 12) {
            // buy_get_free_promos
            id.selberel.pos.ui.screens.product.BuyGetFreePromoScreensKt.BuyGetFreePromoListScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 13) {
            // buy_get_free_promo_form?promoId=: 0 (the default) is a new promo
            Long promoId = KasirRouteArgs.id(arguments, "promoId");
            id.selberel.pos.ui.screens.product.BuyGetFreePromoScreensKt.BuyGetFreePromoFormScreen(navController,
                    promoId != null ? promoId : 0L, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 15) {
            // bgf_product_select?resultKey=&title=
            id.selberel.pos.ui.screens.product.BuyGetFreePromoScreensKt.BgfProductSelectScreen(navController,
                    KasirRouteArgs.text(arguments, "resultKey"), KasirRouteArgs.text(arguments, "title"), (Composer) composer, 0);
            return h99.a;
        }
        if (index == 24) {
            // categories
            ProductListScreensKt.CategoryListScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        // Only index 26 reads categoryId, so add_category always hands the form null.
        if (index == 25 || index == 26) {
            // add_category, edit_category/{categoryId}
            ProductListScreensKt.CategoryFormScreen(navController, index == 26 ? KasirRouteArgs.id(arguments, "categoryId") : null,
                    (Composer) composer, 0);
            return h99.a;
        }
        if (index == 17) {
            // add_product?initialName=..&copyFrom=..: the product form, empty, with a name, or a copy of a product
            ProductFormScreenKt.ProductFormScreen(navController, KasirRouteArgs.text(arguments, "initialName"),
                    KasirRouteArgs.id(arguments, "copyFrom"), (Composer) composer, 0);
            return h99.a;
        }
        if (index == 18) {
            // edit_product/{productId}: the route declares no argument type, so the id comes as text
            Long productId = KasirRouteArgs.id(arguments, "productId");
            if (productId != null) {
                ProductFormScreenKt.ProductEditScreen(navController, productId, (Composer) composer, 0);
            }
            return h99.a;
        }
        // The id is read once for all three screens. Here a missing productId becomes 0 and the
        // screen still composes, unlike index 18, which skips it.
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
                // Only the partners screen takes the extra tab text, and that text can be null
                // when the query has no tab.
                id.selberel.pos.ui.screens.product.ProductDetailScreensKt.ProductPartnersScreen(navController, productId,
                        KasirRouteArgs.text(arguments, "tab"), c, 0);
            }
            return h99.a;
        }
        // Index 0 (expiring_products) is tested last in the chain below and lands in the final
        // else.
        if (index == 29 || index == 22 || index == 23 || index == 0) {
            // add_stock, product_batches/{productId}, batch_detail/{batchId}, expiring_products
            androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
            if (index == 29) {
                id.selberel.pos.ui.screens.stock.StockReceiveScreensKt.AddStockScreen(navController, c, 0);
            } else if (index == 22) {
                // A missing productId is sent to the batches screen as 0.
                Long productId = KasirRouteArgs.id(arguments, "productId");
                id.selberel.pos.ui.screens.stock.StockReceiveScreensKt.ProductBatchesScreen(navController, productId != null ? productId : 0L, c, 0);
            } else if (index == 23) {
                // A missing batchId is likewise sent as 0.
                Long batchId = KasirRouteArgs.id(arguments, "batchId");
                id.selberel.pos.ui.screens.stock.StockReceiveScreensKt.BatchDetailScreen(navController, batchId != null ? batchId : 0L, c, 0);
            } else {
                id.selberel.pos.ui.screens.stock.StockReceiveScreensKt.ExpiringProductsScreen(navController, c, 0);
            }
            return h99.a;
        }
        // Only an index outside 0 to 29 gets here, since each of those has its own branch above.
        return super.invoke(scope, entry, composer, changed);
    }
}
