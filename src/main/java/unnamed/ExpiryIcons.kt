package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Default.DateRange under the holder name ExpiryIcons (points about to expire). */
object ExpiryIcons {
    @JvmStatic
    fun icon(): ImageVector = Icons.Default.DateRange
}
