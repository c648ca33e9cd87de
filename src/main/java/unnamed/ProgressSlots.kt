/*
 * Holds one composable lambda, built once as a field, that draws a 24 dp spinner. The spinner is
 * centred in a full-width box with 8 dp padding.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** ContentLambdas' loading item content (a ComposableSingletons lambda): a small spinner, centred. */
object ProgressSlots {
    /**
     * It is a ColumnScope extension so a column's content slot can take it directly.
     */
    @JvmField val content: @Composable ColumnScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
            // A 2 dp stroke keeps the ring thin at this 24 dp size.
            CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
        }
    }
}
