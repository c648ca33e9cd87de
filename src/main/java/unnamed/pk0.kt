/*
 * Builds the bundle editor's top app bar and exposes it as a plain two-argument function that a
 * host calls with a composer and change flags. The title depends on isEditing, and the back arrow
 * pops the navigation back stack.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavController

/** The bundle editor's top bar (BundleEditorKt's Scaffold): "Edit Paket" for a stored bundle, else "Paket Baru"; back closes it. */
class pk0(isEditing: Boolean, navController: AdjustmentView, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Created once per pk0, so isEditing and navController stay fixed for its life; showing a
     * different title needs a new pk0.
     */
    private val real = editorTopBar(isEditing, navController) as ComposableLambda

    /**
     * Both arguments are cast, so anything other than a Composer and an Int throws
     * ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = real.invoke(composer as Composer, changed as Int)
}

/**
 * The back click casts navController to NavController only when tapped, so a wrong type fails
 * then, not at construction.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun editorTopBar(isEditing: Boolean, navController: AdjustmentView): @Composable () -> Unit = {
    TopAppBar(
        title = { Text(if (isEditing) "Edit Paket" else "Paket Baru") },
        navigationIcon = { IconButton({ (navController as NavController).popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") } },
    )
}
