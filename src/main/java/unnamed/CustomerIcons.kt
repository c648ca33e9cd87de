package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Default.Person under the holder name CustomerIcons. */
object CustomerIcons {
    @JvmStatic
    fun icon(): ImageVector = Icons.Default.Person
}
