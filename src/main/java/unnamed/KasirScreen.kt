/*
 * Runs the cashier sale screen: it collects the catalog, keeps the cart in a single MutableState
 * list, and hands that list and many callbacks to a tablet layout or a phone layout. Products come
 * from local view models, or from a server in multi-cashier client mode; a mode switch or a
 * connection change reloads them. Every cart edit replaces cartItems.value with a new list.
 * Effects keyed on that list then save it and reapply bulk discounts, redemptions and promotions.
 * Product taps, scans and open orders open dialogs through shared show/selected flags, and each
 * dialog clears its own flags when it closes. The helper functions at the end cover wholesale
 * pricing of plain lines, a guarded catalog pull and a product picker sheet.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.sync.client.SyncApiClient
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.FeatureManager
import id.selberel.pos.util.SessionManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Builds the sale screen from navigation arguments. preCart is a JSON cart, "clear" or absent. A
 * positive orderId edits an existing customer order. sessionOrderId marks a table session, which
 * turns back navigation into a confirmation dialog. tableId and tableName seed the editable table
 * state.
 */
@Composable
fun KasirScreen(
    navController: NavController,
    preCart: String?,
    customerId: Long?,
    orderId: Long?,
    tableId: Long?,
    tableName: String?,
    sessionOrderId: Long?
) {
    // viewModel() returns instances scoped to the nearest ViewModelStoreOwner, so recomposition
    // reuses the same objects and their state.
    val productViewModel: ProductViewModel = viewModel()
    val categoryViewModel: CategoryViewModel = viewModel()
    val categoriesFlow = categoryViewModel.categories
    val unitViewModel: ProductUnitViewModel = viewModel()
    val multiKasirViewModel: MultiKasirViewModel = viewModel()
    val productOptionViewModel: ProductOptionViewModel = viewModel()
    val openOrderViewModel: OpenOrderViewModel = viewModel()
    val cartViewModel: CartViewModel = viewModel()
    val stockViewModel: StockViewModel = viewModel()
    val redemptionViewModel: RedemptionViewModel = viewModel()
    val promotionViewModel: PromotionViewModel = viewModel()
    val customerOrderViewModel: CustomerOrderViewModel = viewModel()
    val serialNumberViewModel: SerialNumberViewModel = viewModel()
    val permissionViewModel: PermissionViewModel = viewModel()

    // The collectAsState calls subscribe this composable to each flow, so a new emission
    // recomposes the screen. productCount is collected only for that effect, and its value is
    // never read.
    val products = productViewModel.products.collectAsState()
    productViewModel.productCount.collectAsState()
    val isLoadingMore = productViewModel.isLoadingMore.collectAsState()
    val hasMoreProducts = productViewModel.hasMoreProducts.collectAsState()
    val categories = categoriesFlow.collectAsState(emptyList())
    val openOrders = openOrderViewModel.openOrders.collectAsState(emptyList())
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val featureManager = remember { FeatureManager(context) }
    val scope = rememberCoroutineScope()
    val checkoutState = rememberCheckoutState()
    // The flags below are read inside remember, so each is read once per time this screen enters
    // composition. Changing a setting elsewhere takes effect only after the screen is rebuilt.
    val sharedPref = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
    val variantEnabled = remember { sharedPref.getBoolean("is_variant_enabled", false) }
    val serialEnabled = remember { sharedPref.getBoolean("is_serial_tracking_enabled", false) }
    val sessionManager = remember { SessionManager(context) }
    // A session with no stored role is treated as a plain cashier, which also starts the discount
    // and price-edit permissions below as false.
    val userRole = sessionManager.getRole() ?: UserRole.KASIR
    val outletViewModel: OutletViewModel = viewModel()

    // Holds a pair for the table session. Its first string becomes the exit dialog text, and the
    // pair is also passed to the phone content. It stays null when there is no session order.
    val sessionInfo = remember { mutableStateOf<Pair<String, String>?>(null) }
    LaunchedEffect(sessionOrderId) {
        sessionInfo.value = sessionOrderId?.let { loadSessionInfo(context, it) }
    }
    val showExitDialog = remember { mutableStateOf(false) }
    // Is keyed on sessionOrderId, so a different session starts with no exit text.
    val exitDialogInfo = remember(sessionOrderId) { mutableStateOf<Pair<String, String>?>(null) }
    // Copies only non-null info, so the exit dialog keeps the last loaded text if sessionInfo
    // later becomes null.
    LaunchedEffect(sessionInfo.value) {
        sessionInfo.value?.let { exitDialogInfo.value = it }
    }
    // The back action shared by the top bars asks for confirmation only inside a table session.
    // Outside one it pops the back stack at once.
    val onBack: () -> Unit = remember(sessionOrderId, navController) {
        {
            if (sessionOrderId != null) showExitDialog.value = true else navController.popBackStack()
        }
    }
    // The handler is disabled without a session, so system back falls through to the normal
    // navigation pop.
    BackHandler(enabled = sessionOrderId != null) { showExitDialog.value = true }

    // Confirming closes the dialog and pops the back stack. Dismissing only hides the dialog and
    // keeps the cart on screen.
    if (showExitDialog.value) {
        val info = exitDialogInfo.value
        AlertDialog(
            onDismissRequest = { showExitDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showExitDialog.value = false
                    navController.popBackStack()
                }) { Text("Keluar") }
            },
            title = { Text("Keluar?") },
            text = { Text(info?.first ?: "") }
        )
    }

    // Outlet data of the signed-in cashier
    val outletName = remember { mutableStateOf<String?>(null) }
    // Null means not loaded yet or no restriction. While it is null, the product list is neither
    // category filtered nor given outlet stock, and bundles stay visible.
    val allowedCategoryIds = remember { mutableStateOf<Set<Long>?>(null) }
    // Stock is keyed by (productId, variantId), so one product can have several entries, one per
    // variant plus possibly one with a null variant.
    val outletStock = remember { mutableStateOf<Map<Pair<Long, Long?>, Double>?>(null) }
    // The three lookups run one after another in a single coroutine, so the category filter and
    // outlet name appear only after the stock lookup returns.
    LaunchedEffect(Unit) {
        outletStock.value = outletViewModel.getOutletStock(sessionManager)
        allowedCategoryIds.value = outletViewModel.getAllowedCategoryIds(sessionManager)
        outletName.value = outletViewModel.getOutletName(sessionManager)
    }

    // Owners start with both rights granted. Other roles start without them until the permission
    // checks below return.
    val canGiveDiscount = remember { mutableStateOf(userRole == UserRole.OWNER) }
    val staffViewModel: StaffViewModel = viewModel()
    val canEditPrice = remember { mutableStateOf(userRole == UserRole.OWNER) }
    LaunchedEffect(userRole) {
        if (userRole != UserRole.OWNER) {
            canGiveDiscount.value = permissionViewModel.canGiveDiscount(userRole)
            canEditPrice.value = staffViewModel.canEditPrice(userRole)
        }
    }

    // The quick-add dialog reads categories through its own collection of the same flow.
    val showAddProductDialog = remember { mutableStateOf(false) }
    val categoriesForDialog = categoriesFlow.collectAsState(emptyList())

    val isRestoCafeEnabled = remember { sharedPref.getBoolean("is_resto_cafe_enabled", false) }
    val isHoldTransactionEnabled = remember { sharedPref.getBoolean("is_hold_transaction_enabled", true) }
    // The hold button is shown when either resto mode or hold transactions are enabled. Hold
    // transactions default to on when the setting was never written.
    val showHoldButton = isRestoCafeEnabled || isHoldTransactionEnabled

    // Resto mode lists every held order (the hold asks a table for dine-in only, and as optional), otherwise only
    // orders without a table
    val filteredOpenOrders = remember(openOrders.value) {
        // Outside resto mode, orders bound to a table are hidden. openOrderCount therefore counts
        // only the orders the sheet will list.
        if (isRestoCafeEnabled) {
            openOrders.value
        } else {
            openOrders.value.filter { it.tableId == null }
        }
    }
    val openOrderCount = filteredOpenOrders.size

    val modeState = multiKasirViewModel.mode.collectAsState()
    val connectionState = multiKasirViewModel.connectionState.collectAsState()
    val connectedHost = multiKasirViewModel.connectedHost.collectAsState()
    val isClient = modeState.value == MultiKasirManager.Mode.CLIENT
    // A client counts as offline when the connection is gone or a reconnect has passed its third
    // attempt. For example, attempt 3 is still online and attempt 4 is offline. Standalone or host
    // mode is never offline.
    val isOffline = if (isClient) {
        val state = connectionState.value
        state == ConnectionState.Disconnected ||
            (state is ConnectionState.Reconnecting && state.attempt > 3)
    } else {
        false
    }

    // In client mode these states hold the server catalog, its per-category counts and its variant
    // and unit maps. The view model fills them in place instead of returning values.
    val clientProducts = remember { mutableStateOf<List<Product>>(emptyList()) }
    val clientCategories = remember { mutableStateOf<List<Category>>(emptyList()) }
    val clientCategoryCounts = remember { mutableStateOf<Map<Long, Int>>(emptyMap()) }
    val clientVariantMap = remember { mutableStateOf<Map<Long, List<ProductVariant>>>(emptyMap()) }
    val clientUnitMap = remember { mutableStateOf<Map<Long, List<ProductUnit>>>(emptyMap()) }
    val clientLoading = remember { mutableStateOf(false) }
    val clientError = remember { mutableStateOf<String?>(null) }
    // A zero-based page index for server paging. Any reload or new search resets it to 0 before
    // fetching.
    val clientPage = remember { mutableIntStateOf(0) }
    val clientHasMore = remember { mutableStateOf(true) }
    val clientLoadingMore = remember { mutableStateOf(false) }

    // Keying on the connection state reloads the whole catalog after every reconnect or state
    // change. The loading flag wraps only the suspended loadCatalog call.
    LaunchedEffect(isClient, connectionState.value) {
        if (isClient) {
            clientLoading.value = true
            clientPage.intValue = 0
            multiKasirViewModel.loadCatalog(
                clientProducts, clientCategories, clientCategoryCounts,
                clientVariantMap, clientUnitMap, clientHasMore, clientError
            )
            clientLoading.value = false
        }
    }

    // Client mode swaps the data source, and everything downstream reads these two lists.
    val displayedProducts: List<Product> = if (isClient) clientProducts.value else products.value
    val categoryList: List<Category> = if (isClient) clientCategories.value else categories.value
    val categoryCounts = productViewModel.getCategoryCounts().collectAsState(emptyList())
    // Local counts drop rows with a null categoryId. For example, rows (3, 10) and (null, 4) give
    // {3=10}.
    val categoryCountMap = remember(categoryCounts.value, clientCategoryCounts.value, isClient) {
        if (isClient) {
            clientCategoryCounts.value
        } else {
            categoryCounts.value.mapNotNull { count ->
                count.categoryId?.let { it to count.count }
            }.toMap()
        }
    }

    val searchQuery = remember { mutableStateOf("") }
    val debouncedQuery = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    val lastScanTime = remember { mutableStateOf(0L) }
    // Every keystroke cancels the running effect, so the query is published only after 300 ms
    // without typing. Typing "kopi" quickly therefore triggers a single search.
    LaunchedEffect(searchQuery.value) {
        delay(300)
        debouncedQuery.value = searchQuery.value
    }
    val selectedCategoryId = remember { mutableStateOf<Long?>(null) }
    // The local search runs on the debounced text and the selected category. In client mode the
    // server search effect below handles both instead.
    LaunchedEffect(debouncedQuery.value, selectedCategoryId.value) {
        if (!isClient) {
            productViewModel.search(debouncedQuery.value, selectedCategoryId.value)
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleScope = rememberCoroutineScope()
    // The first ON_RESUME comes with the initial screen, whose data the effects above already
    // load. Only later resumes, after returning from another screen, refresh the products.
    val isFirstResume = remember { mutableStateOf(true) }
    // The observer is removed in onDispose, so a new lifecycleOwner never leaves two observers
    // refreshing at once.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                if (isFirstResume.value) {
                    isFirstResume.value = false
                } else {
                    lifecycleScope.launch {
                        // The mode is read from its state at resume time. The observer is only
                        // re-registered when lifecycleOwner changes.
                        if (modeState.value == MultiKasirManager.Mode.CLIENT) {
                            clientPage.intValue = 0
                            multiKasirViewModel.refreshProducts(clientProducts, clientHasMore)
                        } else {
                            productViewModel.refresh()
                        }
                    }
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // A client-side search always restarts at page 0 and replaces the client product list and its
    // variant and unit maps.
    LaunchedEffect(isClient, debouncedQuery.value, selectedCategoryId.value, connectionState.value) {
        if (isClient) {
            clientPage.intValue = 0
            multiKasirViewModel.searchProducts(
                debouncedQuery.value, selectedCategoryId.value, clientProducts,
                clientHasMore, clientVariantMap, clientUnitMap
            )
        }
    }

    val gridState = rememberLazyGridState()
    // derivedStateOf recomputes on scroll but publishes only when the boolean flips. Loading
    // starts within three items of the end: with 20 items, a last visible index of 17 triggers it.
    // An empty grid (0 >= -3) also triggers, and the hasMore checks stop it there.
    val shouldLoadMore = remember {
        derivedStateOf {
            val lastVisible = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisible >= gridState.layoutInfo.totalItemsCount - 3
        }
    }
    LaunchedEffect(shouldLoadMore.value, isClient) {
        if (!shouldLoadMore.value) return@LaunchedEffect
        if (isClient) {
            // The loading flag blocks a second page request while one is running. The finally
            // block clears it even if the request fails or the effect is cancelled.
            if (clientHasMore.value && !clientLoadingMore.value) {
                clientLoadingMore.value = true
                try {
                    // The page number goes up before the request. Starting from 0, the first
                    // load-more asks for page 1.
                    clientPage.intValue += 1
                    multiKasirViewModel.loadMoreProducts(
                        clientPage.intValue, clientProducts, clientHasMore, clientVariantMap, clientUnitMap
                    )
                } finally {
                    clientLoadingMore.value = false
                }
            }
        } else if (hasMoreProducts.value && !isLoadingMore.value) {
            productViewModel.loadMore()
        }
    }

    val showCategoryPicker = remember { mutableStateOf(false) }
    val showInfoDialog = remember { mutableStateOf(false) }
    val infoMessage = remember { mutableStateOf("") }
    val showOpenOrders = remember { mutableStateOf(false) }
    val savedOrderId = remember { mutableStateOf<Long?>(null) }
    val showRedemptionDialog = remember { mutableStateOf(false) }
    val redemptionPromos = remember { mutableStateOf<List<Any>>(emptyList()) }
    val redemptionProducts = remember { mutableStateOf<List<id.selberel.pos.data.entity.RedemptionProduct>>(emptyList()) }
    val redemptionRules = remember { mutableStateOf<Map<Long, Double>>(emptyMap()) }
    val activePromotions = remember { mutableStateOf<List<Any>>(emptyList()) }
    val showPrintDialog = remember { mutableStateOf(false) }
    val printTitle = remember { mutableStateOf("") }
    val printBody = remember { mutableStateOf("") }
    val printFooter = remember { mutableStateOf("") }
    val isPrinting = remember { mutableStateOf(false) }
    val printAgain = remember { mutableStateOf(true) }
    val showUnitPicker = remember { mutableStateOf(false) }
    val unitPickerProduct = remember { mutableStateOf<Product?>(null) }
    val showUnitQuantityDialog = remember { mutableStateOf(false) }
    val selectedUnit = remember { mutableStateOf<ProductUnit?>(null) }
    // Once neither the unit picker nor the unit quantity dialog is open, the chosen product and
    // unit are cleared. A later tap then starts without stale selections.
    LaunchedEffect(showUnitPicker.value, showUnitQuantityDialog.value, unitPickerProduct.value, selectedUnit.value) {
        if (!showUnitPicker.value && !showUnitQuantityDialog.value) {
            unitPickerProduct.value = null
            selectedUnit.value = null
        }
    }

    val showModifierDialog = remember { mutableStateOf(false) }
    val modifierProduct = remember { mutableStateOf<Product?>(null) }
    val showProductOptionsDialog = remember { mutableStateOf(false) }
    val optionsProduct = remember { mutableStateOf<Product?>(null) }
    val optionsVariants = remember { mutableStateOf<List<ProductVariant>>(emptyList()) }
    val selectedOptionIds = remember { mutableStateOf<Set<Long>>(emptySet()) }
    val optionPrices = remember { mutableStateOf<Map<Long, Double>>(emptyMap()) }
    val showPriceDialog = remember { mutableStateOf(false) }
    val priceDialogProduct = remember { mutableStateOf<Product?>(null) }
    val priceDialogVariant = remember { mutableStateOf<ProductVariant?>(null) }
    val priceDialogUnit = remember { mutableStateOf<ProductUnit?>(null) }
    val priceDialogPrice = remember { mutableStateOf(0.0) }
    val priceDialogOriginalPrice = remember { mutableStateOf(0.0) }

    // Give the search field its focus back once every dialog is closed
    LaunchedEffect(
        showModifierDialog.value, showUnitPicker.value, showProductOptionsDialog.value,
        showPriceDialog.value, showInfoDialog.value
    ) {
        // The short delay lets the closing dialog leave composition before focus returns to the
        // search field. The keyboard is hidden so a barcode scanner can keep typing into it.
        if (!showModifierDialog.value && !showUnitPicker.value && !showProductOptionsDialog.value &&
            !showPriceDialog.value && !showInfoDialog.value
        ) {
            delay(100)
            focusRequester.requestFocusIfAttached()
            keyboardController?.hide()
        }
    }

    // An orderId of null, 0 or below means a new sale rather than editing a stored customer order.
    val hasOrderToLoad = orderId != null && orderId > 0L
    val editingOrder = remember { mutableStateOf<CustomerOrder?>(null) }
    val isEditingOrder = remember { mutableStateOf(false) }
    LaunchedEffect(orderId) {
        if (hasOrderToLoad) {
            editingOrder.value = customerOrderViewModel.getOrder(orderId!!)
        }
    }

    // preCart "clear" wipes the saved cart and starts empty. A non-empty value other than "null"
    // is parsed as a JSON list of CartItem. Anything else restores the saved cart. Any exception
    // during parsing or loading gives an empty cart.
    val initialCart: List<CartItem> = remember(preCart) {
        try {
            if (preCart == "clear") {
                cartViewModel.clearSavedCart()
                emptyList()
            } else if (preCart != null && preCart.isNotEmpty() && preCart != "null") {
                // The anonymous TypeToken subclass keeps the List<CartItem> element type, which
                // Gson needs to build CartItem objects rather than maps.
                val type = object : TypeToken<List<CartItem>>() {}.type
                Gson().fromJson<List<CartItem>>(preCart, type) ?: emptyList()
            } else {
                cartViewModel.getSavedCart() ?: emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
    // The cart state is keyed on preCart, so arriving with a different preCart discards the
    // current cart and starts from the new initial one.
    val cartItems = remember(preCart) { mutableStateOf(initialCart) }

    val bulkDiscountViewModel: BulkDiscountViewModel = viewModel()
    val priceCalculator: PriceCalculator2 = viewModel()
    val appDependencies = remember { AppDependencies(context) }
    val unitRepository: ProductUnitRepository = viewModel()
    // After a plain line's quantity changes, its base unit's quantity price (or none) is applied.
    val applyQuantityPrice: (Long) -> Unit = remember(isClient, cartItems) {
        { productId ->
            scope.launch { applyWholesalePrice(isClient, appDependencies, unitRepository, priceCalculator, cartItems, productId) }
        }
    }
    // The product ids that received a bulk discount. Both the local and the client path may
    // rewrite cartItems while they compute it.
    val bulkDiscountKeys = remember { mutableStateOf<Set<Long>>(emptySet()) }
    // Runs after every change to the cart list, including its own rewrites. It stops when a
    // rewrite leaves the list equal to the previous one.
    LaunchedEffect(cartItems.value) {
        bulkDiscountKeys.value = if (isClient) {
            multiKasirViewModel.getBulkDiscountProductIds(cartItems)
        } else {
            bulkDiscountViewModel.applyBulkDiscounts(cartItems)
        }
    }
    // Restarts only when the number of cart lines changes, not on quantity edits. Focus then goes
    // back to the search field for the next scan.
    LaunchedEffect(cartItems.value.size, false) {
        keyboardController?.hide()
        focusRequester.requestFocusIfAttached()
    }

    val tableIdState = remember(tableId) { mutableStateOf(tableId) }
    val tableNameState = remember(tableName) { mutableStateOf(tableName) }
    // A table session restores its table id and name into the editable table state, overriding the
    // navigation arguments.
    LaunchedEffect(sessionOrderId) {
        if (sessionOrderId != null) {
            restoreTableSession(context, sessionOrderId, tableIdState, tableNameState)
        }
    }
    LaunchedEffect(cartItems.value) {
        // Every cart change is persisted (MultiActionContinuation tag 0), which is what the saved-cart fallback above
        // restores.
        val saveCart = MultiActionContinuation(cartViewModel, SnapshotStateBox.wrap(cartItems), null, 0)
        suspendCoroutineUninterceptedOrReturn<Any?> { saveCart.invoke(js2.of(this), zq2.wrap(it)) }
    }
    KeepScreenOn()

    val showCartSheet = remember { mutableStateOf(false) }
    val dialogScope = rememberCoroutineScope()
    // The customer is loaded with the cart as it is at that moment. Later cart edits do not reload
    // it unless customerId changes.
    LaunchedEffect(customerId) {
        if (customerId != null) {
            checkoutState.loadCustomer(context, customerId, cartItems.value)
        }
    }

    // Subtotal without redeemed and complimentary items
    val subtotal = remember(cartItems.value) {
        // For example, a 10,000 line plus a redeemed line and a complimentary line gives a
        // subtotal of 10,000, while cartTotal below counts all three.
        val payable = cartItems.value.filter { !it.isRedemption && !it.isComplimentary }
        var total = 0.0
        for (item in payable) {
            total = item.subtotal + total
        }
        total
    }
    // The (productId, variantId) pairs of payable lines. Redemption offers are reloaded whenever
    // this set or the subtotal changes.
    val cartKeys = remember(cartItems.value) {
        cartItems.value
            .filter { !it.isRedemption && !it.isComplimentary }
            .map { it.product.id to it.variant?.id }
            .toSet()
    }
    LaunchedEffect(subtotal, cartKeys) {
        if (isClient) {
            multiKasirViewModel.loadRedemptions(subtotal, cartKeys, redemptionPromos, redemptionProducts, redemptionRules)
        } else {
            redemptionViewModel.loadRedemptions(subtotal, cartKeys, productViewModel, redemptionPromos, redemptionProducts, redemptionRules)
        }
    }
    // Promotions are fetched once per time the screen enters composition, using the mode at that
    // moment. A later switch to or from client mode does not fetch them again.
    LaunchedEffect(Unit) {
        activePromotions.value = if (isClient) {
            multiKasirViewModel.getActivePromotions()
        } else {
            promotionViewModel.getActivePromotions()
        }
    }

    // Non-complimentary lines become "id:quantity:variantId", for example "12:2.0:null,15:1.0:3".
    // Price or note changes keep the same signature, so promotions are reapplied only when
    // products, quantities or variants change.
    val cartSignature = remember(cartItems.value) {
        cartItems.value
            .filter { !it.isComplimentary }
            .map { item -> "${item.product.id}:${item.quantity}:${item.variant?.id}" }
            .joinToString(",")
    }
    LaunchedEffect(cartSignature, activePromotions.value) {
        if (isClient) {
            multiKasirViewModel.applyPromotions(cartItems, activePromotions.value)
        } else {
            productViewModel.applyPromotions(cartItems, activePromotions.value)
        }
    }

    // A no-op when serial tracking is off. Otherwise the serial check runs against the current
    // cart through the source that matches the mode.
    val onSerialCheck: suspend (CartItem) -> Unit = remember(isClient, cartItems) {
        { item ->
            if (serialEnabled) {
                if (isClient) {
                    multiKasirViewModel.checkSerials(item, checkoutState, cartItems)
                } else {
                    serialNumberViewModel.checkSerials(item, checkoutState, cartItems)
                }
            }
        }
    }
    // A result without a SCAN_RESULT extra, as on a cancelled scan, is ignored. A code goes
    // through the same handling as a typed barcode.
    val scanLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val code = result.data?.getStringExtra("SCAN_RESULT") ?: return@rememberLauncherForActivityResult
        scope.launch {
            handleScannedCode(
                code, isClient, multiKasirViewModel, serialNumberViewModel, checkoutState, variantEnabled,
                unitViewModel, productOptionViewModel, onSerialCheck, productViewModel, optionsVariants,
                cartItems, selectedOptionIds, optionsProduct, showProductOptionsDialog, modifierProduct,
                showModifierDialog, stockViewModel, unitPickerProduct, showUnitPicker, selectedUnit,
                showUnitQuantityDialog, priceDialogProduct, priceDialogVariant, priceDialogUnit,
                priceDialogPrice, priceDialogOriginalPrice, showPriceDialog
            )
        }
    }

    // Products without duplicates, limited to the cashier's categories and with the outlet's stock
    val shownProducts = remember(displayedProducts, allowedCategoryIds.value, outletStock.value) {
        // HashSet.add returns false for an id already seen, so only the first product with each id
        // is kept.
        val seenIds = HashSet<Long>()
        var result: List<Product> = displayedProducts.filter { seenIds.add(it.id) }
        val stockMap = outletStock.value
        val allowed = allowedCategoryIds.value
        // Only after a category set has loaded are products filtered and given outlet stock. Until
        // then the de-duplicated list shows each product's own stock.
        if (allowed != null) {
            result = result
                .filter { isProductAllowed(it, allowed) }
                .map { product ->
                    val stock = if (stockMap != null) {
                        // All stock entries of the product are summed across variants. For
                        // example, (5, null)=2.0 and (5, 7)=3.5 give 5.5 before roundStock.
                        stockMap.entries
                            .filter { it.key.first == product.id }
                            .sumOf { it.value }
                    } else {
                        product.stock
                    }
                    product.copy(stock = roundStock(stock))
                }
        }
        result
    }

    // Includes redemption and complimentary lines, unlike subtotal above. The summary bar and the
    // tablet total show this figure.
    val cartTotal = remember(cartItems) { derivedStateOf { cartItems.value.sumOf { it.subtotal } } }
    val cartCount = remember(cartItems) { derivedStateOf { cartItems.value.size } }

    val bundleViewModel: BundleViewModel = viewModel()
    val bundles = bundleViewModel.bundles.collectAsState(emptyList())
    val allProducts = productViewModel.allProducts.collectAsState(emptyList())
    val productsById = remember(allProducts.value) {
        allProducts.value.associateBy { it.id }
    }
    // Bundles appear only in local mode with no category restriction loaded. Each bundle needs
    // items, all of them active products, a matching category, and a name match or an exact
    // trimmed barcode match. The raw search text is used, so bundles filter without the 300 ms
    // debounce.
    val visibleBundles: List<BundleWithItems> = remember(
        bundles.value, isClient, allowedCategoryIds.value, searchQuery.value, selectedCategoryId.value, productsById
    ) {
        if (!isClient && allowedCategoryIds.value == null) {
            bundles.value.filter { bundle ->
                bundle.items.isNotEmpty() &&
                    bundle.items.all { productsById[it.productId]?.isActive == true } &&
                    (selectedCategoryId.value == null || bundle.bundle.categoryId == selectedCategoryId.value) &&
                    (searchQuery.value.isBlank() ||
                        bundle.bundle.name.contains(searchQuery.value, ignoreCase = true) ||
                        bundle.bundle.barcode == searchQuery.value.trim())
            }
        } else {
            emptyList()
        }
    }
    // Holds the products of each bundle, keyed by bundle id. The bundle dialog and the tablet
    // layout read from it, and it is reloaded whenever the bundle list changes.
    val bundleDetails = remember { mutableStateOf<Map<Long, BundleDetail>>(emptyMap()) }
    LaunchedEffect(bundles.value) {
        bundleDetails.value = bundleViewModel.getBundleDetails(bundles.value)
    }
    val selectedBundle = remember { mutableStateOf<BundleWithItems?>(null) }
    // checkoutState.addBundle turns the bundle into cart lines, using productsById to resolve its
    // items.
    val onAddBundle: (BundleWithItems, List<Product>) -> Unit = remember(productsById, cartItems, checkoutState) {
        { bundle, bundleProducts ->
            cartItems.value = checkoutState.addBundle(cartItems.value, bundle, bundleProducts, productsById)
        }
    }
    val onBundleClick: (BundleWithItems) -> Unit = remember(checkoutState) {
        { bundle -> selectedBundle.value = bundle }
    }

    // A screen 600 dp wide or wider gets the tablet layout, with the cart always visible. Narrower
    // screens get the phone layout with a cart sheet.
    val isTablet = LocalConfiguration.current.screenWidthDp >= 600
    // The remembered callbacks below read the cart through latestCart. They see the newest list
    // even though they were created in an earlier composition.
    val latestCart = rememberUpdatedState(cartItems.value)
    val onAddToCart: (Product, Double) -> Unit = remember(cartItems, latestCart, productsById, checkoutState, isClient) {
        { product, quantity ->
            scope.launch {
                // The product is added first. The base unit's quantity price is then applied,
                // which itself launches a new coroutine and reads the updated cart.
                addProductToCart(
                    product, quantity, productsById, latestCart, cartItems, checkoutState, isClient,
                    multiKasirViewModel, stockViewModel, unitViewModel
                )
                applyQuantityPrice(product.id)
            }
        }
    }
    // Replaces every line that has the same product and variant ids as the edited item. A line
    // with a different unit but the same ids is replaced as well.
    val onUpdateQuantity: (CartItem) -> Unit = remember(cartItems, latestCart) {
        { item ->
            cartItems.value = latestCart.value.map { if (it.product.id == item.product.id && it.variant?.id == item.variant?.id) item else it }
        }
    }
    // Removes by position, so the index must refer to the current list. A stale index removes
    // another line or throws.
    val onRemoveItem: (Int, CartItem) -> Unit = remember(cartItems) {
        { index, _ ->
            cartItems.value = cartItems.value.toMutableList().also { it.removeAt(index) }
        }
    }
    // A line given a discount in the cart replaces the line at its index.
    val onDiscountLine: (Int, CartItem) -> Unit = remember(cartItems) {
        { index, line ->
            cartItems.value = cartItems.value.toMutableList().also { it[index] = line }
        }
    }
    // The shared scan path for typed, pasted and camera codes. It adds the product directly or
    // opens the options, modifier, unit or price dialog the product needs.
    val onBarcodeScanned: suspend (String) -> Unit = remember(
        isClient, productViewModel, bundles, onBundleClick, serialNumberViewModel, checkoutState,
        cartItems, unitViewModel, stockViewModel, productOptionViewModel, onSerialCheck
    ) {
        { code ->
            handleScannedCode(
                code, isClient, multiKasirViewModel, serialNumberViewModel, checkoutState, variantEnabled,
                unitViewModel, productOptionViewModel, onSerialCheck, productViewModel, optionsVariants,
                cartItems, selectedOptionIds, optionsProduct, showProductOptionsDialog, modifierProduct,
                showModifierDialog, stockViewModel, unitPickerProduct, showUnitPicker, selectedUnit,
                showUnitQuantityDialog, priceDialogProduct, priceDialogVariant, priceDialogUnit,
                priceDialogPrice, priceDialogOriginalPrice, showPriceDialog
            )
        }
    }
    DisposableEffect(Unit) { onDispose { } }

    val anyDialogOpen = showModifierDialog.value || showUnitPicker.value || showProductOptionsDialog.value ||
        showPriceDialog.value || showInfoDialog.value || showAddProductDialog.value || showCartSheet.value
    LaunchedEffect(anyDialogOpen) {
        if (anyDialogOpen) delay(0)
    }
    val focusManager = LocalFocusManager.current
    LaunchedEffect(Unit) {
        keyboardController?.hide()
        focusManager.clearFocus()
        searchQuery.value = ""
    }
    LaunchedEffect(Unit) {
        keyboardController?.hide()
        focusManager.clearFocus()
        if (searchQuery.value.isNotBlank()) {
            onBarcodeScanned(searchQuery.value)
        }
    }

    val bundleToShow = selectedBundle.value
    if (bundleToShow != null) {
        // A bundle whose details have not loaded yet is shown with no products.
        val bundleProducts = bundleDetails.value[bundleToShow.bundle.id]?.products ?: emptyList()
        BundleDialog(
            bundleToShow,
            bundleProducts,
            { selectedBundle.value = null },
            remember(onAddBundle, bundleToShow, bundleProducts) {
                {
                    // After the bundle is added, the dialog closes by clearing the selection.
                    onAddBundle(bundleToShow, bundleProducts)
                    selectedBundle.value = null
                }
            }
        )
    }

    val checkout: () -> Unit
    // Tablet checkout passes no session, table or saved-order state, while the phone sheet's
    // checkout below does.
    if (isTablet) {
        checkout = remember(hasOrderToLoad, cartItems, customerOrderViewModel, orderId, cartViewModel, navController, checkoutState) {
            {
                startCheckout(
                    hasOrderToLoad, customerOrderViewModel, orderId, cartItems, isEditingOrder,
                    cartViewModel, navController, checkoutState
                )
            }
        }
        KasirTabletLayout(
            navController,
            allowedCategoryIds.value != null,
            sessionOrderId,
            onBack,
            cartItems.value,
            cartTotal.value,
            cartCount.value,
            onAddToCart,
            onUpdateQuantity,
            remember(cartItems) { { cartItems.value = emptyList() } },
            remember(cartItems) {
                { index: Int, quantity: Double, note: String ->
                    cartItems.value = cartItems.value.toMutableList().also {
                        // Edits one line by index, setting its quantity and note together. The
                        // index must be valid in the current cart.
                        it[index] = it[index].copy(quantity = quantity, note = note)
                    }
                }
            },
            shownProducts,
            searchQuery.value,
            { query: String -> searchQuery.value = query },
            selectedCategoryId.value,
            categoryList,
            checkoutState,
            scope,
            context,
            scanLauncher,
            productOptionViewModel,
            unitViewModel,
            featureManager,
            variantEnabled,
            isRestoCafeEnabled,
            isHoldTransactionEnabled,
            openOrderCount,
            savedOrderId.value,
            remember(tableIdState, tableNameState) {
                {
                    // Detaches the sale from its table by clearing both the id and the name.
                    tableIdState.value = null
                    tableNameState.value = null
                }
            },
            { showOpenOrders.value = true },
            { showCategoryPicker.value = true },
            remember(scope, checkoutState, isClient, cartItems, featureManager, unitViewModel) {
                { product: Product ->
                    scope.launch {
                        // A product tap either adds the product or opens the dialog it needs. The
                        // quantity price is then reapplied for that product.
                        handleProductTap(
                            product, variantEnabled, scope, featureManager, checkoutState, isClient,
                            multiKasirViewModel, serialNumberViewModel, optionsVariants, cartItems,
                            selectedOptionIds, optionsProduct, showProductOptionsDialog, modifierProduct,
                            showModifierDialog, unitViewModel, unitPickerProduct, showUnitPicker,
                            selectedUnit, showUnitQuantityDialog
                        )
                        applyQuantityPrice(product.id)
                    }
                }
            },
            remember(latestCart, cartItems) {
                { item: CartItem, quantity: Double ->
                    cartItems.value = checkoutState.setQuantity(latestCart.value, item, quantity)
                    // setQuantity works on latestCart, so a callback remembered earlier still
                    // edits the newest list.
                    applyQuantityPrice(item.product.id)
                }
            },
            visibleBundles,
            bundleDetails.value.mapValues { it.value.products },
            onBundleClick,
            remember(scope, onBarcodeScanned) {
                { code: String -> scope.launch { onBarcodeScanned(code) } }
            },
            if (isClient) clientLoadingMore.value else isLoadingMore.value,
            if (isClient) clientHasMore.value else hasMoreProducts.value,
            remember(isClient, productViewModel, scope) {
                {
                    // Uses the same page guard and page counter as the scroll effect, so a button
                    // press and a scroll cannot request the same page twice at once.
                    scope.launch {
                        if (isClient) {
                            if (clientHasMore.value && !clientLoadingMore.value) {
                                clientLoadingMore.value = true
                                clientPage.intValue += 1
                                multiKasirViewModel.loadMoreProducts(
                                    clientPage.intValue, clientProducts, clientHasMore, clientVariantMap, clientUnitMap
                                )
                                clientLoadingMore.value = false
                            }
                        } else {
                            productViewModel.loadMore()
                        }
                    }
                }
            },
            hasOrderToLoad,
            editingOrder.value,
            isEditingOrder.value,
            checkout,
            clientVariantMap.value,
            clientUnitMap.value,
            isClient,
            canGiveDiscount.value && !isClient,
            { showAddProductDialog.value = true },
            canEditPrice.value,
            onRemoveItem,
            onDiscountLine
        )
    } else {
        if (showCartSheet.value) {
            // The sheet closes before checkout starts. Checkout receives the session and table
            // state plus savedOrderId.
            val checkoutFromSheet = remember(hasOrderToLoad, customerOrderViewModel, orderId, cartItems, cartViewModel, navController, checkoutState, sessionOrderId) {
                {
                    showCartSheet.value = false
                    startCheckout(
                        hasOrderToLoad, customerOrderViewModel, orderId, cartItems, isEditingOrder,
                        cartViewModel, navController, checkoutState, sessionOrderId, tableIdState,
                        tableNameState, savedOrderId
                    )
                }
            }
            // Parsed as (neither resto nor hold enabled) or editing an order. A null onHold lets
            // CartSheet leave out holding, for example when a stored customer order is being
            // edited.
            val onHold: (() -> Unit)? = if (!isRestoCafeEnabled && !isHoldTransactionEnabled || hasOrderToLoad) {
                null
            } else {
                remember(cartItems, checkoutState, tableIdState, tableNameState, navController) {
                    {
                        showCartSheet.value = false
                        holdTransaction(checkoutState, navController, cartItems, tableIdState, tableNameState, savedOrderId)
                    }
                }
            }
            CartSheet(
                cartItems.value,
                isRestoCafeEnabled,
                savedOrderId.value,
                onAddToCart,
                onUpdateQuantity,
                remember(cartItems) {
                    {
                        // Clearing the cart also closes the sheet, since an empty cart also hides
                        // the summary bar that reopens it.
                        cartItems.value = emptyList()
                        showCartSheet.value = false
                    }
                },
                { showCartSheet.value = false },
                checkoutFromSheet,
                onHold,
                remember(cartItems) {
                    { index: Int, quantity: Double, note: String ->
                        cartItems.value = cartItems.value.toMutableList().also {
                            it[index] = it[index].copy(quantity = quantity, note = note)
                        }
                    }
                },
                remember(cartItems) {
                    { item: CartItem, quantity: Double ->
                        cartItems.value = checkoutState.setQuantity(cartItems.value, item, quantity)
                        applyQuantityPrice(item.product.id)
                    }
                },
                if (hasOrderToLoad) "Simpan ke Order" else "Lanjut Bayar",
                isEditingOrder.value,
                canEditPrice.value,
                onRemoveItem,
                onDiscountLine.takeIf { canGiveDiscount.value && !isClient }
            )
        }
        Box(Modifier) {
            Box(Modifier.fillMaxSize()) {
                Scaffold(
                    topBar = {
                        KasirTopBar(
                            onBack, showHoldButton, allowedCategoryIds.value != null, openOrderCount,
                            showOpenOrders, isRestoCafeEnabled, connectionState, connectedHost
                        )
                    },
                    snackbarHost = { }
                ) { padding ->
                    KasirPhoneContent(
                        padding, isOffline, multiKasirViewModel, navController, connectionState, connectedHost,
                        checkoutState, hasOrderToLoad, allowedCategoryIds.value != null, shownProducts,
                        visibleBundles, gridState, cartItems, onBundleClick, featureManager, categoryList,
                        scope, serialNumberViewModel, unitViewModel, latestCart, productOptionViewModel,
                        isLoadingMore, editingOrder, focusRequester, keyboardController, focusManager,
                        context, scanLauncher, searchQuery, showCategoryPicker, categoryCountMap,
                        selectedCategoryId, canGiveDiscount, allowedCategoryIds, showAddProductDialog,
                        sessionInfo, outletName, bundleDetails, variantEnabled, isRestoCafeEnabled,
                        clientVariantMap, clientUnitMap, optionsVariants, selectedOptionIds, optionsProduct,
                        showProductOptionsDialog, modifierProduct, showModifierDialog, unitPickerProduct,
                        showUnitPicker, selectedUnit, showUnitQuantityDialog, clientLoadingMore,
                        remember(scope, onBarcodeScanned) { { code: String -> scope.launch { onBarcodeScanned(code) } } },
                        applyQuantityPrice
                    )
                }
                // The summary bar slides in from the bottom edge once the cart has a line and
                // slides out when the cart empties.
                AnimatedVisibility(
                    visible = cartItems.value.isNotEmpty(),
                    modifier = Modifier.align(Alignment.BottomCenter),
                    enter = slideInVertically { it } + fadeIn(),
                    exit = slideOutVertically { it } + fadeOut()
                ) {
                    CartSummaryBar(cartCount.value, cartTotal.value) { showCartSheet.value = true }
                }
            }
        }
    }

    // The badge floats above the cart bar and is shown only while at least one offered (productId,
    // variantId) pair is not yet in the cart as a redemption.
    if (redemptionPromos.value.isNotEmpty() && redemptionProducts.value.isNotEmpty()) {
        val redeemedKeys = cartItems.value
            .filter { it.isRedemption }
            .map { it.product.id to it.variant?.id }
            .toSet()
        val availableRedemptions = redemptionProducts.value.filter {
            !redeemedKeys.contains(it.productId to it.variantId)
        }
        if (availableRedemptions.isNotEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize().padding(bottom = 110.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                Surface(
                    modifier = Modifier.clickable { showRedemptionDialog.value = true },
                    shape = RoundedCornerShape(24.dp),
                    color = Color(0xFFE91E63),
                    shadowElevation = 4.dp
                ) {
                    RedemptionBadgeContent(availableRedemptions)
                }
            }
        }
    }

    if (showRedemptionDialog.value) {
        RedemptionPickerDialog(
            { showRedemptionDialog.value = false },
            redemptionPromos.value,
            redemptionProducts.value,
            redemptionRules.value,
            cartItems.value,
            remember(cartItems, scope, checkoutState) {
                { product: Product, variant: ProductVariant?, quantity: Double ->
                    showRedemptionDialog.value = false
                    // The picker closes at once. The redemption line is added in a coroutine,
                    // built from the cart as it is when the coroutine runs.
                    scope.launch { cartItems.value = checkoutState.addRedemption(cartItems.value, product, variant, quantity) }
                }
            },
            remember<suspend (Long) -> List<ProductVariant>>(isClient, productOptionViewModel) {
                { productId ->
                    if (isClient) multiKasirViewModel.getVariants(productId) else productOptionViewModel.getVariants(productId)
                }
            }
        )
    }

    if (showAddProductDialog.value) {
        QuickAddProductDialog(
            { showAddProductDialog.value = false },
            remember(scope, context, productViewModel, navController, checkoutState, cartItems) {
                { product: Product ->
                    scope.launch {
                        // The new product is stored first and then added to the cart. The dialog
                        // closes only after both steps finish.
                        productViewModel.addProduct(context, product)
                        cartItems.value = checkoutState.addProduct(cartItems.value, product)
                        showAddProductDialog.value = false
                    }
                }
            },
            categoriesForDialog.value
        )
    }

    if (showInfoDialog.value) {
        AlertDialog(
            onDismissRequest = { showInfoDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showInfoDialog.value = false }) { Text("OK") }
            },
            icon = { },
            title = { },
            text = { Text(infoMessage.value) }
        )
    }

    if (showPriceDialog.value && priceDialogProduct.value != null) {
        var label = ""
        // The label joins variant and unit, for example "Besar (Dus)". Either one alone is used as
        // is, and with neither the label stays empty.
        if (priceDialogVariant.value != null && priceDialogUnit.value != null) {
            label = priceDialogVariant.value!!.name + " (" + priceDialogUnit.value!!.name + ")"
        } else if (priceDialogVariant.value != null) {
            label = priceDialogVariant.value!!.name
        } else if (priceDialogUnit.value != null) {
            label = priceDialogUnit.value!!.name
        }
        EditPriceDialog(
            priceDialogProduct.value!!.name,
            label,
            priceDialogPrice.value,
            priceDialogOriginalPrice.value,
            remember(scope, cartItems, isClient, stockViewModel, checkoutState) {
                { price: Double ->
                    scope.launch {
                        // The dialog closes only after the line with the entered price has been
                        // added. Cancelling instead clears the product, variant and unit but keeps
                        // the last price values.
                        addProductWithPrice(
                            priceDialogProduct, priceDialogVariant, priceDialogUnit, priceDialogOriginalPrice,
                            price, checkoutState, cartItems, isClient, multiKasirViewModel, stockViewModel
                        )
                        showPriceDialog.value = false
                    }
                }
            },
            {
                showPriceDialog.value = false
                priceDialogProduct.value = null
                priceDialogVariant.value = null
                priceDialogUnit.value = null
            }
        )
    }

    if (showUnitPicker.value && unitPickerProduct.value != null) {
        // Keyed on product and mode, so picking another product loads that product's units.
        val units = remember { mutableStateOf<List<ProductUnit>>(emptyList()) }
        LaunchedEffect(unitPickerProduct.value, isClient) {
            val product = unitPickerProduct.value ?: return@LaunchedEffect
            units.value = if (isClient) multiKasirViewModel.getUnits(product.id) else unitViewModel.getUnits(product.id)
        }
        UnitPickerDialog(
            unitPickerProduct.value!!,
            units.value,
            null,
            { unit: ProductUnit ->
                selectedUnit.value = unit
                // Choosing a unit moves straight from the picker to the quantity dialog for that
                // unit.
                showUnitPicker.value = false
                showUnitQuantityDialog.value = true
            },
            { showUnitPicker.value = false }
        )
    }

    // The serial picker below is always composed and reads its visibility and selection from
    // serialNumberViewModel. The enabled flag is copied into it on every recomposition.
    serialNumberViewModel.enabled = serialEnabled
    val serialPriceToggle = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(false)) }
    val serialPrices = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(emptyMap<Long, String>())) }
    val serialDialogVisible = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(true)) }
    SerialPickerDialog(serialNumberViewModel) {
        PosActionRunner(
            SnapshotStateBox.wrap(serialNumberViewModel.selectedIds), SnapshotStateBox.wrap(serialNumberViewModel.pickerProduct),
            SnapshotStateBox.wrap(serialNumberViewModel.available), serialPriceToggle, serialPrices, SnapshotStateBox.wrap(cartItems),
            serialDialogVisible,
        ).invoke()
    }

    if (showUnitQuantityDialog.value && unitPickerProduct.value != null && selectedUnit.value != null) {
        val product = unitPickerProduct.value!!
        val unit = selectedUnit.value!!
        // Stock already taken by this product in the cart, in base units
        var inCart = 0.0
        for (item in cartItems.value.filter { it.product.id == product.id }) {
            // Lines in another unit count in base units. For example, 0.5 of a 12-piece unit plus
            // one plain line gives 7.0.
            val quantity = if (item.unit != null) item.unit!!.conversionFactor * item.quantity else item.quantity
            inCart = quantity + inCart
        }
        // Stock limits apply only to tracked products outside resto mode. Otherwise both limits
        // are Double.MAX_VALUE.
        val limitByStock = product.trackStock && !isRestoCafeEnabled
        val remaining = if (limitByStock) roundStock(product.stock - inCart) else Double.MAX_VALUE
        // Example: stock 10 minus 7 in the cart leaves 3, which allows 0.25 of a unit with
        // conversionFactor 12. If the cart already exceeds stock, the limit is negative.
        val maxUnits = if (limitByStock) remaining / unit.conversionFactor else Double.MAX_VALUE
        val bulkResult = produceState<Any?>(null, product.id, unit.id) {
            // The bulk discount for this product and unit is null until the lookup returns. It is
            // fetched again when the product or unit id changes.
            value = if (isClient) {
                multiKasirViewModel.getBulkDiscount(product, unit)
            } else {
                bulkDiscountViewModel.getBulkDiscount(product, unit)
            }
        }
        UnitQuantityDialog(
            product,
            unit,
            maxUnits,
            product.isDecimalQuantity,
            remember(unit, cartItems, product, scope, checkoutState, isClient, unitViewModel, stockViewModel, maxUnits) {
                { quantity: Double, price: Double, note: String, serials: List<String>, discount: Double ->
                    scope.launch {
                        // addUnitItem also receives maxUnits and the resto flag. All three dialog
                        // flags are cleared only after the line is added.
                        cartItems.value = checkoutState.addUnitItem(
                            cartItems.value, product, unit, quantity, price, note, serials, discount,
                            isRestoCafeEnabled, maxUnits
                        )
                        showUnitQuantityDialog.value = false
                        selectedUnit.value = null
                        unitPickerProduct.value = null
                    }
                }
            },
            {
                showUnitQuantityDialog.value = false
                selectedUnit.value = null
                unitPickerProduct.value = null
            },
            remember<suspend (String) -> Double?>(unit, isClient, product, unitViewModel, stockViewModel) {
                { code ->
                    if (isClient) multiKasirViewModel.findUnitPrice(product, unit, code) else stockViewModel.findUnitPrice(product, unit, code)
                }
            },
            canEditPrice.value,
            bulkResult.value
        )
    }

    if (showProductOptionsDialog.value && optionsProduct.value != null) {
        // Dismissing and Batal reset the same four states, so reopening for another product starts
        // without old choices or prices.
        AlertDialog(
            onDismissRequest = {
                showProductOptionsDialog.value = false
                optionsProduct.value = null
                selectedOptionIds.value = emptySet()
                optionPrices.value = emptyMap()
            },
            confirmButton = {
                ProductOptionsConfirmButton(
                    cartItems, selectedOptionIds, optionsProduct, optionsVariants, canEditPrice,
                    optionPrices, showProductOptionsDialog
                )
            },
            dismissButton = {
                TextButton(onClick = {
                    showProductOptionsDialog.value = false
                    optionsProduct.value = null
                    selectedOptionIds.value = emptySet()
                    optionPrices.value = emptyMap()
                }) { Text("Batal") }
            },
            title = { Text(optionsProduct.value?.name ?: "") },
            text = {
                ProductOptionsContent(optionsProduct, optionsVariants, canEditPrice, selectedOptionIds, optionPrices)
            }
        )
    }

    if (showModifierDialog.value && modifierProduct.value != null) {
        val modifierGroups = remember { mutableStateOf<List<Any>>(emptyList()) }
        // The modifier groups are fetched per product. The dialog itself appears only after a
        // non-empty list arrives, so a product without groups shows nothing.
        LaunchedEffect(modifierProduct.value, isClient) {
            val product = modifierProduct.value ?: return@LaunchedEffect
            modifierGroups.value = if (isClient) {
                multiKasirViewModel.getModifierGroups(product.id)
            } else {
                productOptionViewModel.getModifierGroups(product.id)
            }
        }
        if (modifierGroups.value.isNotEmpty()) {
            // The cart lines grouped by variant into quantities, recomputed when the cart or the
            // groups change. The dialog can show what is already in the cart.
            val cartSelections = remember(cartItems.value, modifierGroups.value) {
                groupQuantitiesByVariant(cartItems.value)
            }
            val product = modifierProduct.value!!
            ModifierDialog(
                showModifierDialog.value,
                {
                    showModifierDialog.value = false
                    modifierProduct.value = null
                },
                product.name,
                modifierGroups.value,
                remember(scope, cartItems, isClient, stockViewModel, unitViewModel) {
                    { variant: ProductVariant, quantity: Double, unit: ProductUnit?, customPrice: Double?, useCreditPrice: Boolean,
                      tierPrice: Double?, discountType: String, discountValue: Double, discountAmount: Double, note: String ->
                        scope.launch {
                            // The product is read again when the coroutine runs. If the dialog was
                            // closed in the meantime, nothing is added.
                            val current = modifierProduct.value ?: return@launch
                            cartItems.value = checkoutState.addEditorLine(
                                cartItems.value, current, variant, quantity, unit, customPrice, useCreditPrice, tierPrice,
                                discountType, discountValue, discountAmount, note
                            )
                            showModifierDialog.value = false
                        }
                    }
                },
                product.trackStock,
                cartSelections,
                featureManager.isPremium(),
                product.unit,
                remember<suspend (ProductVariant) -> List<ProductUnit>>(isClient, unitViewModel) {
                    { variant ->
                        val units = if (isClient) multiKasirViewModel.getUnits(product.id) else unitViewModel.getUnits(product.id)
                        // Keeps the units that apply to every variant (null variantId) plus the
                        // units of the chosen variant.
                        units.filter { it.variantId == null || it.variantId == variant.id }
                    }
                },
                product.isDecimalQuantity,
                isRestoCafeEnabled,
                remember<suspend (Long?, Long, Double) -> Double?>(isClient, priceCalculator) {
                    { unitId, variantId, quantity ->
                        // the variant's tiers (and the product's); with no unit picked, through the product's base unit
                        (unitId ?: if (isClient) null else unitViewModel.getUnits(product.id).firstOrNull { it.isBaseUnit }?.id)
                            ?.let { fetchUnitPrice(isClient, appDependencies, priceCalculator, it, quantity, variantId) }
                    }
                },
                product.isPriceEditable && canEditPrice.value,
                product.price,
                remember<suspend (ProductVariant, ProductUnit?, Double, Double) -> Triple<String, Double, Double>?>(isClient, bulkDiscountViewModel) {
                    { variant, unit, quantity, price ->
                        if (isClient) null else bulkDiscountViewModel.getLineDiscount(product, variant, unit, quantity, price)
                    }
                }
            )
        }
    }

    // The picker gets the same category counts as the phone content, taken from the server in
    // client mode.
    CategoryPickerSheet(
        showCategoryPicker.value,
        categoryList,
        selectedCategoryId.value,
        { categoryId: Long? -> selectedCategoryId.value = categoryId },
        { showCategoryPicker.value = false },
        null,
        false,
        categoryCountMap
    )

    OpenOrdersSheet(
        showOpenOrders.value,
        { showOpenOrders.value = false },
        filteredOpenOrders,
        remember(scope, openOrderViewModel, isClient, productViewModel, unitViewModel, productOptionViewModel, cartItems, checkoutState) {
            { order: Any ->
                scope.launch {
                    // Loading an open order replaces the whole cart and remembers its id; its customer is the sale's.
                    cartItems.value = openOrderViewModel.loadOrderItems(order, isClient, productViewModel, unitViewModel, productOptionViewModel)
                    savedOrderId.value = openOrderViewModel.orderId(order)
                    // Only an OpenOrder carries a customer. Any other order type leaves the sale
                    // without one.
                    checkoutState.customerId = (order as? id.selberel.pos.data.entity.OpenOrder)?.customerId
                    showOpenOrders.value = false
                }
            }
        },
        remember(scope, openOrderViewModel, navController, cartItems, checkoutState, tableIdState, tableNameState) {
            { order: Any ->
                scope.launch {
                    // Paying an order goes through the view model with the cart and table state,
                    // and the sheet closes after it returns.
                    openOrderViewModel.payOrder(order, navController, checkoutState, cartItems, tableIdState, tableNameState)
                    showOpenOrders.value = false
                }
            }
        },
        remember(openOrderViewModel, scope, cartItems, checkoutState) {
            { order: Any ->
                scope.launch {
                    // On failure the error message goes to checkoutState and nothing else changes.
                    runCatching { openOrderViewModel.deleteOrder(order) }.onFailure { checkoutState.message = it.message; return@launch }
                    // Deleting the order that is loaded in the cart also empties the cart and
                    // forgets the saved id.
                    if (savedOrderId.value == openOrderViewModel.orderId(order)) {
                        savedOrderId.value = null
                        cartItems.value = emptyList()
                    }
                }
            }
        },
        remember(cartItems) {
            { order: Any ->
                printTitle.value = openOrderViewModel.orderTitle(order)
                // Fills the print fields from the order with an empty footer, closes the sheet and
                // shows the print dialog.
                printBody.value = openOrderViewModel.orderBody(order)
                printFooter.value = ""
                showOpenOrders.value = false
                showPrintDialog.value = true
            }
        },
        isRestoCafeEnabled
    )

    if (showPrintDialog.value) {
        // Whether an order is saved changes only the labels. The confirm button prints in both
        // cases.
        val hasSavedOrder = savedOrderId.value != null
                AlertDialog(
            onDismissRequest = {
                isPrinting.value = false
                showPrintDialog.value = false
            },
            confirmButton = {
                TextButton(onClick = {
                    scope.launch {
                        isPrinting.value = true
                        // Non-empty parts are joined by newlines. For example, title "Meja 3", a
                        // body and an empty footer become two parts.
                        printOrderSlip(context, listOf(printTitle.value, printBody.value, printFooter.value).filter { it.isNotEmpty() }.joinToString("\n"))
                        isPrinting.value = false
                        showPrintDialog.value = false
                        // When printAgain is false after printing, the held order is let go: the
                        // cart empties and the open-order list reloads.
                        if (!printAgain.value) {
                            savedOrderId.value = null
                            cartItems.value = emptyList()
                            openOrderViewModel.refresh()
                        }
                    }
                }) { Text(if (hasSavedOrder) "Cetak" else "OK") }
            },
            dismissButton = {
                TextButton(onClick = {
                    showPrintDialog.value = false
                    isPrinting.value = false
                }) { Text("Tutup") }
            },
            title = { Text(if (hasSavedOrder) "Cetak Pesanan" else "Cetak") },
            text = {
                PrintPreview(printTitle.value, printBody.value, printFooter.value, printAgain)
            }
        )
    }
}

/**
 * These casts are unchecked. Generics are erased, so the List and Map casts check only the
 * container, and a wrong element type fails later where an element is read. The Boolean and Mode
 * casts throw at once on another type or on null.
 */
fun unwrapList(q: MutableState<*>): List<Any?> = q.value as List<Any?>

fun unwrapBoolean(q: MutableState<*>): Boolean = q.value as Boolean

fun unwrapCartItems(q: MutableState<*>): List<CartItem> = q.value as List<CartItem>

fun unwrapProductList(q: MutableState<*>): List<Product> = q.value as List<Product>

fun unwrapSyncMode(q: MutableState<*>): MultiKasirManager.Mode = q.value as MultiKasirManager.Mode

fun unwrapVariantList(q: MutableState<*>): List<ProductVariant> = q.value as List<ProductVariant>

fun unwrapSelectionList(q: MutableState<*>): List<Any?> = q.value as List<Any?>

fun unwrapMap(q: MutableState<*>): Map<Long, Double> = q.value as Map<Long, Double>

fun unwrapPriceMap(q: MutableState<*>): Map<Long, String> = q.value as Map<Long, String>

fun unwrapString(q: MutableState<*>): String? = q.value as String?

fun unwrapLong(q: MutableState<*>): Long? = q.value as Long?

fun buildQuery(customerIdState: MutableState<Long?>, walkInNameState: MutableState<String?>): String =
    buildCustomerQuery(customerIdState, walkInNameState)

// Looks up the quantity price of the product's base unit and applies it to the cart line
// that has no unit and no variant selected; without a price the line falls back to normal.
suspend fun applyWholesalePrice(
    isMultiKasir: Boolean,
    deps: AppDependencies,
    unitRepository: ProductUnitRepository,
    repositories: PriceCalculator2,
    cartState: MutableState<List<CartItem>>,
    productId: Long,
) {
    // In multi-cashier mode the base unit comes from the sync server. A missing client or a failed
    // call counts as no base unit.
    val baseUnit: ProductUnit? = if (isMultiKasir) {
        deps.syncManager.getApiClient()?.getBaseUnit(productId)?.getOrNull()
    } else {
        unitRepository.getBaseUnit(productId)
    }
    // A product without a base unit leaves the cart as it is, including any quantity price set
    // earlier.
    if (baseUnit == null) return

    // The quantity is taken from the first plain line of the product, one with no unit and no
    // variant.
    val cartItem = cartState.value.firstOrNull {
        it.product.id == productId && it.unit == null && it.variant == null
    } ?: return

    // For example, a plain line of 12 is priced at the base unit's price for quantity 12. A null
    // result means no tier applies.
    val price: Double? = if (isMultiKasir) {
        deps.syncManager.getApiClient()
            ?.calculateTieredPrice(baseUnit.id, cartItem.quantity, null)
            ?.getOrNull()
    } else {
        repositories.priceDao.getUnitPrice(baseUnit.id, cartItem.quantity)
    }

    // Every plain line of the product gets the same result. A null price clears grosirPrice and
    // grosirApplied, so the line falls back to its normal price.
    cartState.value = cartState.value.map { item ->
        if (item.product.id == productId && item.unit == null && item.variant == null) {
            if (price != null) {
                item.copy(grosirPrice = price, grosirApplied = true)
            } else {
                item.copy(grosirPrice = null, grosirApplied = false)
            }
        } else {
            item
        }
    }
}

// Prepares a base unit built from the product's own fields and opens the unit dialog for it.
fun openBaseUnitDialog(
    selectedProduct: MutableState<Product?>,
    editingUnit: MutableState<ProductUnit?>,
    showUnitDialog: MutableState<Boolean>,
    product: Product,
) {
    // The unit uses conversion 1.0 and the product's selling, purchase and credit prices. A blank
    // product unit name becomes "pcs".
    val unit = ProductUnit(
        id = -1L,
        productId = product.id,
        unitName = product.unit.ifBlank { "pcs" },
        conversionRate = 1.0,
        isBaseUnit = true,
        sellingPrice = product.price,
        purchasePrice = product.costPrice,
        creditPrice = product.creditPrice,
    )
    selectedProduct.value = product
    editingUnit.value = unit
    showUnitDialog.value = true
}

private suspend fun triggerSyncBlock(
    client: SyncApiClient,
    progress: OpnameProgress,
    products: MutableState<*>,
    units: MutableState<*>,
    cartState: MutableState<*>,
    isEnabled: MutableState<Boolean>,
    isSyncing: MutableState<Boolean>
) {
    // The finally block clears the syncing flag even when the pull throws or the coroutine is
    // cancelled, so later calls are not blocked for good.
    try {
        client.pullChanges(progress, products, units, cartState, isEnabled)
    } finally {
        isSyncing.value = false
    }
}

fun triggerSync(
    shouldSync: Boolean,
    deps: AppDependencies,
    scope: CoroutineScope,
    isSyncing: MutableState<Boolean>,
    isEnabled: MutableState<Boolean>,
    progress: OpnameProgress,
    products: MutableState<*>,
    units: MutableState<*>,
    cartState: MutableState<*>,
) {
    // A sync is skipped when it is not requested, already running or disabled. Without an API
    // client it returns before the flag is set.
    if (!shouldSync || isSyncing.value || !isEnabled.value) return
    val client: SyncApiClient = deps.syncManager.getApiClient() ?: return
    // The flag is set before launching, so a second call made before the coroutine starts returns
    // at the guard.
    isSyncing.value = true
    scope.launch {
        triggerSyncBlock(client, progress, products, units, cartState, isEnabled, isSyncing)
    }
}

/**
 * Shows the products in a fully expanded bottom sheet and marks those held by a selected cart
 * line. onUnitSelected fills the chosen units, and a tap reports product, unit and mark through
 * content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartItemsSection(
    onClick: () -> Unit,
    products: List<Product>,
    units: List<ProductUnit>,
    priceMap: Map<Long, Double>,
    cartItems: List<CartItem>,
    content: (Any?, Any?, Any?) -> Unit,
    onUnitSelected: (Any?, Any?) -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Created but not used by this sheet
    val scope = rememberCoroutineScope()

    // (productId, variantId) pairs of the selected cart lines
    val set = remember(cartItems) {
        // Only lines flagged isSelected count. The pairs are recomputed when a new cart list is
        // passed in.
        cartItems.filter { it.isSelected }
            .map { Pair(it.product.id, it.variant?.id) }
            .toSet()
    }

    val selectedUnits = remember { mutableStateOf(emptyMap<Long, ProductUnit>()) }
    // Each new units list hands the list and the state holder to the caller, which decides the
    // unit shown for each product.
    LaunchedEffect(units) {
        onUnitSelected(units, selectedUnits)
    }

    ModalBottomSheet(
        onDismissRequest = onClick,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        CartItemsSheetContent(products, units, priceMap, set, content, selectedUnits)
    }
}

// Pulls the product list from the server again into the client's list and drops the cached units so
// they are asked again (triggerSync); a failed pull leaves both as they were.
@Suppress("UNCHECKED_CAST")
private suspend fun SyncApiClient.pullChanges(
    progress: OpnameProgress,
    products: MutableState<*>,
    units: MutableState<*>,
    cartState: MutableState<*>,
    isEnabled: MutableState<Boolean>,
) {
    // The anonymous TypeToken keeps the List<Product> element type for deserialisation.
    val fresh = get("/api/products", object : TypeToken<List<Product>>() {}).getOrNull() ?: return
    (products as MutableState<List<Product>>).value = fresh
    (units as MutableState<Map<Long, List<ProductUnit>>>).value = emptyMap()
}

// The products of CartItemsSection's sheet: each with its price (priceMap, else its own), the unit chosen
// for it and a mark while a cart line holds it; a tap hands product, unit and mark to content.
@Composable
private fun CartItemsSheetContent(
    products: List<Product>,
    units: List<ProductUnit>,
    priceMap: Map<Long, Double>,
    selected: Set<Pair<Long, Long?>>,
    content: (Any?, Any?, Any?) -> Unit,
    selectedUnits: MutableState<Map<Long, ProductUnit>>,
) {
    LazyColumn(Modifier.padding(bottom = 16.dp)) {
        // Items are keyed by product id, which must be unique within products for the lazy list.
        items(products, key = { it.id }) { product ->
            val picked = selected.any { it.first == product.id }
            val unit = selectedUnits.value[product.id]
            ListItem(
                headlineContent = { Text(product.name) },
                supportingContent = {
                    Text(CurrencyFormatter.format(priceMap[product.id] ?: product.price) + (unit?.let { " / ${it.unitName}" } ?: ""))
                },
                trailingContent = { if (picked) Icon(Icons.Default.Check, contentDescription = "Dipilih") },
                modifier = Modifier.clickable { content(product, unit, picked) },
            )
        }
    }
}
