/*
 * Wraps material3 top app bar colours: of() turns four packed colour longs into a TopAppBarColors
 * through TopAppBarDefaults and keeps it in real.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** material3 TopAppBarColors as BarColors.of(container, title, navigationIcon, actionIcon, composer, changed); 0 = the default colour. */
@OptIn(ExperimentalMaterial3Api::class)
class BarColors(@JvmField val real: TopAppBarColors) {
    companion object {
        /**
         * A nonzero long is taken as a Color's raw packed bits, not as an ARGB int. 0L always
         * becomes Color.Unspecified, so it cannot stand for a packed colour.
         */
        private fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun of(container: Long, title: Long, navigationIcon: Long, actionIcon: Long): BarColors =
            BarColors(TopAppBarDefaults.topAppBarColors(
                containerColor = color(container), titleContentColor = color(title),
                navigationIconContentColor = color(navigationIcon), actionIconContentColor = color(actionIcon),
            ))
    }
}
