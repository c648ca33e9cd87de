package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** A PaddingValues holder of the compiled build as CoroutineTask case 8 reads it: a = PaddingValues(0.dp). */
object eb3 {
    @JvmField val a: th6 = th6(PaddingValues(0.dp))
}
