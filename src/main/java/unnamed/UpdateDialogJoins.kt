package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Icon holder of UpdateDialogContent kind 2's date row (Filled.DateRange). */
object nna { @JvmStatic fun a(): rr4 = IconVector(Icons.Filled.DateRange) }

/** Icon holder of UpdateDialogContent kind 3's update row (Filled.Refresh). */
object afa { @JvmStatic fun n(): rr4 = IconVector(Icons.Filled.Refresh) }

/** The owner card's green badge content (UpdateDialogContent kind 1's Surface). */
object OwnerCardLambdas {
    private val block: @Composable () -> Unit = {
        Text("Aktif", Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = Color(0xFF2E7D32), fontSize = 11.sp)
    }

    @JvmField
    val surfaceContent: ComposableLambda = composableLambdaInstance(-1164832570, false, block)
}
