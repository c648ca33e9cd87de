package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** ProductStockContent kind 0's fixed content lambdas (a ComposableSingletons holder): the two option chips' and the two text fields' labels, the texts StoreBalanceLambda's adjustment dialog shows (kinds 14 to 17). */
object StockFormLambdas {
    @JvmField val firstOptionLabel: @Composable () -> Unit = { Text("Tambah (+)") }
    @JvmField val secondOptionLabel: @Composable () -> Unit = { Text("Kurang (\u2212)") }
    @JvmField val firstFieldLabel: @Composable () -> Unit = { Text("Keterangan*") }
    @JvmField val secondFieldLabel: @Composable () -> Unit = { Text("Catatan (opsional)") }
}
