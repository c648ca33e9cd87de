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
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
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
import id.selberel.pos.util.FeatureManager
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Part of KasirScreen.kt that is left out until the names it uses exist (see left-out.txt); nothing calls it yet.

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
