package id.selberel.pos

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.lifecycleScope
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.sync.client.ConnectionStatusManager
import id.selberel.pos.ui.navigation.SelberelNavigation
import id.selberel.pos.ui.navigation.rememberSelberelNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.LocalAppColors
import unnamed.b46

class MainActivity : ComponentActivity(), unnamed.HostActivity {
    /** The controller of the app's navigation, once the content is set. */
    lateinit var navController: b46

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens the app's database off the main thread: a fresh install gets its tables and default
        // payment methods, an older file is migrated, before the first screen reads it.
        lifecycleScope.launch(Dispatchers.IO) { SelberelDatabase.getDatabase(this@MainActivity).openHelper.writableDatabase }
        // a saved multi-cashier mode comes back with the process: the server listens again, a client watches its link;
        // the server only while multi_kasir is unlocked (the Multi Kasir tile's check)
        if (id.selberel.pos.util.FeatureManager(this).isUnlocked("multi_kasir")) MultiKasirManager.getInstance(this).autoStartServer()
        ConnectionStatusManager.getOrCreate(this).startMonitoringIfNeeded()
        setContent {
            navController = rememberSelberelNavController()
            MaterialTheme {
                CompositionLocalProvider(LocalAppColors.local provides LocalAppColors.of(MaterialTheme.colorScheme)) {
                    SelberelNavigation(navController)
                }
            }
        }
    }
}
