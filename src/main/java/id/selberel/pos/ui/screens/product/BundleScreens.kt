package id.selberel.pos.ui.screens.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Action
import unnamed.BundleDetailContent
import unnamed.BundleScreens
import unnamed.BundleViewModel
import unnamed.ResolvedBundle
import unnamed.SnapshotStateBox
import unnamed.b46
import unnamed.th6
import unnamed.zf4

// bundle_form/{bundleId} is the first commit's editor, BundleEditorKt.BundleEditorScreen (ProductScreens 4).

/**
 * bundles (ProductScreens 3): the bundles ("Cari paket..."), each drawn as the first commit's bundle row
 * (BundleSummaryContent, through BundleScreens.bundleCard); a tap opens bundle_detail, "Hapus" deletes it; "Tambah Paket"
 * opens bundle_form/0.
 */
@Composable
fun BundleListScreen(navController: b46) {
    val viewModel: BundleViewModel = viewModel()
    val bundles by viewModel.allBundles.collectAsState(emptyList())
    val scope = rememberCoroutineScope()
    var query by remember { mutableStateOf("") }
    var resolved by remember { mutableStateOf<Map<Long, ResolvedBundle>>(emptyMap()) }
    LaunchedEffect(bundles) { resolved = bundles.associate { it.bundle.id to viewModel.resolve(it) } }
    val shown = bundles.filter { query.isBlank() || it.bundle.name.contains(query.trim(), ignoreCase = true) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Paket Produk", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), placeholder = { Text("Cari paket...") }, singleLine = true)
        Button(onClick = { navController.navigate("bundle_form/0") }, modifier = Modifier.fillMaxWidth()) { Text("Tambah Paket") }
        if (shown.isEmpty()) {
            Text(if (query.isBlank()) "Belum ada paket" else "Paket tidak ditemukan", style = MaterialTheme.typography.titleMedium)
            if (query.isBlank()) Text("Gabungkan beberapa produk jadi satu harga paket")
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(shown, key = { it.bundle.id }) { bundle ->
                BundleScreens.bundleCard(
                    bundle, resolved[bundle.bundle.id]?.components.orEmpty(),
                    Action { navController.navigate("bundle_detail/${bundle.bundle.id}") },
                    Action { scope.launch(Dispatchers.Main) { viewModel.delete(bundle.bundle) } },
                )
            }
        }
    }
}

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
