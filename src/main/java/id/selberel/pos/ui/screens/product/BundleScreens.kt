package id.selberel.pos.ui.screens.product

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.data.model.BundleComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BundleDetailContent
import unnamed.BundleViewModel
import unnamed.ProductPricingScreens
import unnamed.ResolvedBundle
import unnamed.SnapshotStateBox
import unnamed.b46
import unnamed.th6
import unnamed.zf4

// bundle_form/{bundleId} is the first commit's editor, BundleEditorKt.BundleEditorScreen (ProductScreens 4).

/**
 * bundles (ProductScreens 3): the first commit's list body (ProductPricingScreens kind 0: the search field "Cari paket...",
 * the tabs, the empty state or the rows, each the first commit's bundle row through BundleScreens.bundleCard, a tap opening
 * bundle_detail) in a Scaffold with the title and "Tambah Paket" (bundle_form/0); the packages it gets are those the query
 * and the chosen tab (Semua / Aktif / Nonaktif) leave; "Hapus" on a row deletes it.
 */
@Composable
fun BundleListScreen(navController: b46) {
    val viewModel: BundleViewModel = viewModel()
    val bundles by viewModel.allBundles.collectAsState(emptyList())
    val scope = rememberCoroutineScope()
    val query = remember { SnapshotStateBox.wrap(mutableStateOf("")) }
    val tabIndex = remember { SnapshotStateBox.wrap(mutableStateOf(0)) }
    val tabState = remember { SnapshotStateBox.wrap(mutableStateOf(BUNDLE_TABS[0])) }
    val selected = remember { SnapshotStateBox.wrap(mutableStateOf<BundleWithItems?>(null)) }
    var resolved by remember { mutableStateOf<Map<Long, List<BundleComponent>>>(emptyMap()) }
    LaunchedEffect(bundles) { resolved = bundles.associate { it.bundle.id to viewModel.resolve(it).components } }
    val text = (query.value as String).trim()
    val shown = bundles.filter {
        (text.isEmpty() || it.bundle.name.contains(text, ignoreCase = true)) &&
            when (tabState.value) { "Aktif" -> it.bundle.isActive; "Nonaktif" -> !it.bundle.isActive; else -> true }
    }
    Scaffold(
        topBar = { Text("Paket Produk", Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold) },
        floatingActionButton = { ExtendedFloatingActionButton({ navController.navigate("bundle_form/0") }) { Text("Tambah Paket") } },
    ) { padding ->
        ProductPricingScreens(query, ArrayList(shown), resolved, navController, tabIndex, ArrayList(BUNDLE_TABS), tabState, selected)
            .j(th6.of(padding), zf4.wrap(currentComposer), 0)
    }
    // "Hapus" on a row puts its package in selected (kind 0's selectedPackage), which deletes it
    val chosen = selected.value as BundleWithItems?
    LaunchedEffect(chosen) {
        if (chosen != null) {
            selected.value = null
            scope.launch(Dispatchers.Main) { viewModel.delete(chosen.bundle) }
        }
    }
}

/** The bundle list's tabs (no label is in the first commit's files: the bundle's status words, "Aktif" / "Nonaktif", after "Semua"). */
private val BUNDLE_TABS = listOf("Semua", "Aktif", "Nonaktif")

/**
 * bundle_detail/{bundleId} (ProductScreens 5): the first commit's BundleDetailContent (its summary card with the price
 * against the components' normal price, sold count, status and contents; the components; the information; turning the
 * bundle off or on; "Hapus Paket") under a top bar with the bundle's name and "Edit Paket"; deleting asks first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BundleDetailScreen(navController: b46, bundleId: Long) {
    val viewModel: BundleViewModel = viewModel()
    val scope = rememberCoroutineScope()
    val bundle by remember(bundleId) { viewModel.observe(bundleId) }.collectAsState(null)
    val sold by viewModel.soldCounts.collectAsState(emptyMap())
    val components = remember { SnapshotStateBox.wrap(mutableStateOf<ResolvedBundle?>(null)) }
    val confirmDelete = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
    LaunchedEffect(bundle) { bundle?.let { components.value = viewModel.resolve(it) } }
    val current = bundle
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(current?.bundle?.name ?: "Detail Paket") },
            navigationIcon = { IconButton({ navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") } },
            actions = { TextButton({ navController.navigate("bundle_form/$bundleId") }) { Text("Edit Paket") } },
        )
    }) { padding ->
        val resolved = components.value as ResolvedBundle?
        val normal = resolved?.components.orEmpty().sumOf { it.unitPrice * it.quantity }
        val price = current?.bundle?.price ?: 0.0
        BundleDetailContent(current?.bundle, true, viewModel, normal, normal - price, sold[bundleId] ?: 0, components,
            current?.items.orEmpty(), confirmDelete).j(th6.of(padding), zf4.wrap(currentComposer), 0)
    }
    if (confirmDelete.value == true && current != null) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            title = { Text("Hapus Paket") },
            text = { Text("Hapus paket \"${current.bundle.name}\"?") },
            confirmButton = {
                TextButton(onClick = {
                    scope.launch(Dispatchers.Main) { viewModel.delete(current.bundle); confirmDelete.value = false; navController.popBackStack() }
                }) { Text("Ya, Hapus") }
            },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text("Batal") } },
        )
    }
}
