/*
 * Builds a screen's top bar from TopAppBar. The actions lambda is called as a composable with the
 * bar's row scope, the current composer and a changed mask of 0. A null actions leaves that slot
 * empty.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

/** A screen's header: material3 TopAppBar with the title, Kembali (onBack), the actions, in the given packed colour. */
object Headers {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun sectionHeader(title: String, onBack: Action, actions: ComposableLambda?, color: Long = 0L) {
        // A color of 0L keeps the default TopAppBar colours. Any other value is read as a packed
        // Color, its bits taken as unsigned, and sets only the container colour.
        TopAppBar(
            title = { Text(title) },
            navigationIcon = { TextButton({ onBack.invoke() }) { Text("Kembali") } },
            actions = { actions?.invoke(this, currentComposer, 0) },
            colors = if (color == 0L) TopAppBarDefaults.topAppBarColors() else TopAppBarDefaults.topAppBarColors(containerColor = Color(color.toULong())),
        )
    }
}
