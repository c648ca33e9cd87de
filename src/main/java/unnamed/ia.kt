/*
 * Supplies the bundle picker's top app bar as a two-argument function object. The composable is
 * built once, when the object is made, and each call is forwarded with the composer and changed
 * flags cast to their Compose types. The bar shows "Pilih Produk" and a back button that calls
 * onClose.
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

/** The bundle picker's top bar (kind 2): "Pilih Produk"; back closes the picker. */
class ia(@Suppress("UNUSED_PARAMETER") kind: Int, onClose: NoArgFunction) : (Any?, Any?) -> Any? {
    private val real = pickerTopBar(onClose) as ComposableLambda

    /**
     * Both casts throw ClassCastException if a caller passes anything but a Composer and an Int.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = real.invoke(composer as Composer, changed as Int)
}

@OptIn(ExperimentalMaterial3Api::class)
private fun pickerTopBar(onClose: NoArgFunction): @Composable () -> Unit = {
    TopAppBar(
        title = { Text("Pilih Produk") },
        navigationIcon = { IconButton({ onClose.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") } },
    )
}
