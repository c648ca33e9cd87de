package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.sync.client.SyncApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Element types are erased at runtime, so only the outer type is checked here; a wrong element
 * type fails later, on use.
 */
fun unwrapList(q: MutableState<*>): List<Any?> = q.value as List<Any?>

fun unwrapBoolean(q: MutableState<*>): Boolean = q.value as Boolean

fun unwrapCartItems(q: MutableState<*>): List<CartItem> = q.value as List<CartItem>

fun unwrapProductList(q: MutableState<*>): List<Product> = q.value as List<Product>

fun unwrapSyncMode(q: MutableState<*>): MultiKasirManager.Mode = q.value as MultiKasirManager.Mode

fun unwrapUnitState(q: MutableState<*>): UiState = q.value as UiState

fun unwrapVariantList(q: MutableState<*>): List<ProductVariant> = q.value as List<ProductVariant>

fun unwrapSelectionList(q: MutableState<*>): List<Any?> = q.value as List<Any?>

fun unwrapMap(q: MutableState<*>): Map<Long, Double> = q.value as Map<Long, Double>

fun unwrapPriceMap(q: MutableState<*>): Map<Long, String> = q.value as Map<Long, String>

fun unwrapString(q: MutableState<*>): String? = q.value as String?

fun unwrapLong(q: MutableState<*>): Long? = q.value as Long?

private suspend fun triggerSyncBlock(
    client: SyncApiClient,
    progress: OpnameProgress,
    products: MutableState<*>,
    units: MutableState<*>,
    cartState: MutableState<*>,
    isEnabled: MutableState<Boolean>,
    isSyncing: MutableState<Boolean>
) {
    try {
        client.pullChanges(progress, products, units, cartState, isEnabled)
    } finally {
        // Reset in finally so a failed or cancelled pull never leaves the flag stuck and blocks
        // later syncs.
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
    // Skips the call while a sync runs or syncing is off, so pulls never overlap.
    if (!shouldSync || isSyncing.value || !isEnabled.value) return
    // Without a client, returns before touching the flag.
    val client: SyncApiClient = deps.syncManager.getSyncClient() ?: return
    // Set before launching so a second call made before the coroutine starts sees the flag and
    // returns.
    isSyncing.value = true
    scope.launch {
        triggerSyncBlock(client, progress, products, units, cartState, isEnabled, isSyncing)
    }
}

// Prepares a base unit built from the product's own fields and opens the unit dialog for it.
fun openBaseUnitDialog(
    selectedProduct: MutableState<Product?>,
    editingUnit: MutableState<ProductUnit?>,
    showUnitDialog: MutableState<Boolean>,
    product: Product,
) {
    val unit = ProductUnit(
        id = -1L,
        productId = product.id,
        unitName = product.unit.ifBlank { "pcs" },
        conversionFactor = 1.0,
        isBaseUnit = true,
        price = product.price,
        costPrice = product.costPrice,
        wholesalePrice = product.wholesalePrice,
    )
    selectedProduct.value = product
    editingUnit.value = unit
    // Product and unit are set first so the dialog has them when it first shows.
    showUnitDialog.value = true
}

// Looks up the quantity price of the product's base unit and applies it to the cart line
// that has no unit and no variant selected; without a price the line falls back to normal.
suspend fun applyWholesalePrice(
    isMultiKasir: Boolean,
    deps: AppDependencies,
    unitRepository: ProductUnitRepository,
    repositories: LocalRepositories,
    cartState: MutableState<List<CartItem>>,
    productId: Long,
) {
    val baseUnit: ProductUnit? = if (isMultiKasir) {
        deps.syncManager.getSyncClient()?.getBaseUnit(productId)?.getOrNull()
    } else {
        unitRepository.getBaseUnit(productId)
    }
    // Without a base unit the cart is left unchanged, including any earlier wholesale price.
    if (baseUnit == null) return

    val cartItem = cartState.value.firstOrNull {
        it.product.id == productId && it.unit == null && it.variant == null
    } ?: return

    val price: Double? = if (isMultiKasir) {
        deps.syncManager.getSyncClient()
            ?.getWholesalePrice(baseUnit.id, cartItem.quantity, null)
            ?.getOrNull()
    } else {
        // The price tier comes from the quantity of the first matching line, and every matching
        // line gets that same result.
        repositories.wholesalePriceRepository.findPrice(baseUnit.id, cartItem.quantity)
    }

    // Assigns a new list rather than changing items, so state readers see the change.
    cartState.value = cartState.value.map { item ->
        if (item.product.id == productId && item.unit == null && item.variant == null) {
            if (price != null) {
                item.copy(wholesalePrice = price, isWholesalePrice = true)
            } else {
                item.copy(wholesalePrice = null, isWholesalePrice = false)
            }
        } else {
            item
        }
    }
}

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
    // Opens fully expanded, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Created but not used by this sheet
    val scope = rememberCoroutineScope()

    // (productId, variantId) pairs of the selected cart lines
    val set = remember(cartItems) {
        // Lines without a variant give a pair with a null variant id.
        cartItems.filter { it.isSelected }
            .map { Pair(it.product.id, it.variant?.id) }
            .toSet()
    }

    val selectedUnits = remember { mutableStateOf(emptyMap<Long, ProductUnit>()) }
    // Runs again whenever units changes.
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
