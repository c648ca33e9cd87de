/*
 * Draws a material3 TopAppBar from nullable, Java-friendly arguments and fills each missing one
 * with the library default.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** material3 TopAppBar as render(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default). */
object BarLayout {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun render(
        title: ComposableLambda, modifier: Modifier? = null, navigationIcon: ComposableLambda? = null, actions: ComposableLambda? = null,
        expandedHeight: Float = 0f, windowInsets: Any? = null, colors: BarColors? = null,
    ) {
        // Each slot calls its ComposableLambda with the current composer and changed 0, and
        // actions also passes its RowScope receiver. A null navigation icon or actions leaves that
        // slot empty. expandedHeight counts as dp only when above zero, so the default 0 gives
        // TopAppBarExpandedHeight.
        TopAppBar(
            title = { title.invoke(currentComposer, 0) },
            modifier = modifier ?: Modifier,
            navigationIcon = { navigationIcon?.invoke(currentComposer, 0) },
            actions = { actions?.invoke(this, currentComposer, 0) },
            expandedHeight = if (expandedHeight > 0f) expandedHeight.dp else TopAppBarDefaults.TopAppBarExpandedHeight,
            colors = colors?.real ?: TopAppBarDefaults.topAppBarColors(),
        )
    }
}
