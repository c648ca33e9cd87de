/*
 * Fills the cashier's lazy grid with one cell per bundle, one per product, and a full-width
 * spinner row. A product tap launches a coroutine on the shared scope. That coroutine hands the
 * product, the cart and every picker and dialog state to handleProductTap, which acts through
 * those states. Any message it leaves on that tap's CheckoutState is then shown in the snackbar.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.util.FeatureManager
import kotlinx.coroutines.launch

/**
 * The phone cashier's product grid items (ProductGridContent, the LazyVerticalGrid content; ProductGridItems is the
 * tablet's): the bundles (a tap calls onBundleClick) then the products (a tap runs handleProductTap with the picker states
 * it was given; a refusal such as "Stok tidak cukup" shows in the snackbar), and a progress row while more products load.
 * A product cell shows the quantity already in the cart (latestCart).
 */
class ProductGridContent(
    @JvmField val bundles: List<*>,
    @JvmField val products: List<*>,
    @JvmField val restricted: Boolean,
    @JvmField val cartItems: q16<*>,
    @JvmField val onBundleClick: ValueCallback,
    @JvmField val bundleDetails: q16<*>?,
    @JvmField val variantEnabled: Boolean,
    @JvmField val featureManager: FeatureManager?,
    @JvmField val categories: List<*>,
    @JvmField val scope: CoroutineOwner,
    @JvmField val hostState: u25,
    @JvmField val dependencies: AppDependencies,
    @JvmField val serialNumberViewModel: SerialRepoHolder,
    @JvmField val unitViewModel: SortOrder,
    @JvmField val latestCart: q16<*>,
    @JvmField val productRepository: ProductRepository?,
    @JvmField val isRestoCafeEnabled: Boolean,
    @JvmField val clientVariantMap: q16<*>?,
    @JvmField val clientUnitMap: q16<*>?,
    @JvmField val allowedCategoryIds: q16<*>?,
    @JvmField val optionsVariants: q16<*>,
    @JvmField val selectedOptionIds: q16<*>,
    @JvmField val optionsProduct: q16<*>,
    @JvmField val showProductOptionsDialog: q16<*>,
    @JvmField val modifierProduct: q16<*>,
    @JvmField val showModifierDialog: q16<*>,
    @JvmField val unitPickerProduct: q16<*>,
    @JvmField val showUnitPicker: q16<*>,
    @JvmField val selectedUnit: q16<*>,
    @JvmField val showUnitQuantityDialog: q16<*>,
    @JvmField val clientLoadingMore: q16<*>?,
    @JvmField val isLoadingMore: CategoriesState<*>?,
) : ValueCallback {
    /**
     * p1 must be the LazyGridScope; this call only registers the items, and their cells are
     * composed later by the grid.
     */
    override fun invoke(p1: Any?): Any? {
        val grid = p1 as LazyGridScope
        // Bundles are registered before products, so they always come first in the grid; both
        // lists are the ones captured at construction.
        grid.items(bundles.size) { i ->
            val bundle = bundles[i] as BundleWithItems
            BundleGridCell(bundle) { onBundleClick.invoke(bundle) }
        }
        grid.items(products.size) { i -> ProductCell(products[i] as Product) }
        // The spinner row appears when either loading state is true; a null state counts as false.
        if (isLoadingMore?.value == true || clientLoadingMore?.value == true) {
            // The row spans maxLineSpan, so it takes a whole line whatever the column count.
            grid.item(span = { GridItemSpan(maxLineSpan) }) {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(Modifier.size(24.dp))
                }
            }
        }
        return kotlin.Unit
    }

    @Composable
    private fun ProductCell(product: Product) {
        // The context and the view model are read here during composition, because tap runs
        // outside it.
        val context = LocalContext.current
        val multiKasirViewModel: MultiKasirViewModel = viewModel()
        // Sums the quantity of every cart line with the same product id, so lines of 1.0 and 2.5
        // give 3.5. Entries that are not CartItem count as zero, and a value that is not a list
        // gives 0.
        val inCart = (latestCart.value as? List<*>).orEmpty().sumOf { line ->
            if (line is CartItem && line.product.id == product.id) line.quantity else 0.0
        }
        ProductGridCell(product, product.price, true, inCart) { tap(product, context, multiKasirViewModel) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun tap(product: Product, context: Context, multiKasirViewModel: MultiKasirViewModel) {
        // Each tap runs in its own coroutine on the shared scope, so the snackbar wait below holds
        // up only that tap.
        scope.launch {
            // A fresh CheckoutState per tap keeps one tap's refusal message from being shown for
            // another.
            val checkout = CheckoutState(context)
            // The client-mode flag is read at tap time from the sync manager. The state fields are
            // cast to the exact types handleProductTap expects.
            handleProductTap(
                product, variantEnabled, scope, featureManager, checkout, dependencies.syncManager.isClientMode(), multiKasirViewModel,
                serialNumberViewModel as SerialNumberViewModel, optionsVariants as MutableState<List<ProductVariant>>,
                cartItems as MutableState<List<CartItem>>, selectedOptionIds as MutableState<Set<Long>>,
                optionsProduct as MutableState<Product?>, showProductOptionsDialog as MutableState<Boolean>,
                modifierProduct as MutableState<Product?>, showModifierDialog as MutableState<Boolean>,
                unitViewModel as ProductUnitViewModel, unitPickerProduct as MutableState<Product?>, showUnitPicker as MutableState<Boolean>,
                selectedUnit as MutableState<ProductUnit?>, showUnitQuantityDialog as MutableState<Boolean>,
            )
            // A snackbar is shown only when handleProductTap left a message; showSnackbar suspends
            // this coroutine until the snackbar is dismissed.
            checkout.message?.let { hostState.real.showSnackbar(it) }
        }
    }
}
