package unnamed

import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable

/** The period chips' leading icons (VariantListItem kind 2): a locked period's (a lock) and the chosen one's (a check); plain placeholders. */
object ChipSeverity {
    @JvmField
    val inactive: @Composable () -> Unit = {
        androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Lock, contentDescription = null)
    }

    @JvmField
    val active: @Composable () -> Unit = {
        androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Check, contentDescription = null)
    }
}
