package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** ProductPickerContent's fixed content lambdas (a ComposableSingletons holder, read as dw9.h / dw9.i): the search field's label and icon. */
object PickerLambdas {
    @JvmField val searchLabel: @Composable () -> Unit = { Text("Cari produk") }
    @JvmField val searchIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }
}
