package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** ProductDetailSection's fixed content lambdas (a ComposableSingletons holder): the step buttons' signs, the price field's label and prefix, the two buttons' labels. */
object DetailLambdas {
    @JvmField val leftStepIcon: @Composable () -> Unit = { Text("−", style = MaterialTheme.typography.titleLarge) }
    @JvmField val rightStepIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Tambah jumlah") }
    @JvmField val priceFieldLabel: @Composable () -> Unit = { Text("Harga") }
    @JvmField val priceFieldPlaceholder: @Composable () -> Unit = { Text("Rp ") }
    @JvmField val secondaryButtonContent: @Composable RowScope.() -> Unit = { Text("Batal") }
    @JvmField val submitButtonContent: @Composable RowScope.() -> Unit = { Text("Tambah") }
}
