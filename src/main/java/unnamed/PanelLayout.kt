/*
 * Draws a material3 modal drawer that shows panel in its sheet and content in its body. While the
 * sheet state is visible, it also composes a modal bottom sheet that hides itself on dismiss.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

/** material3 ModalNavigationDrawer (panel in the drawer of layoutState) over content, with sheet content in a ModalBottomSheet while sheetState is visible. */
object PanelLayout {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun render(layoutState: LayoutState, panel: ComposableLambda2, sheetState: SheetState, content: ComposableLambda2) {
        // Needed because hide() suspends and onDismissRequest does not.
        val scope = rememberCoroutineScope()
        ModalNavigationDrawer({ ModalDrawerSheet { panel.invoke(this, currentComposer, 0) } }, drawerState = layoutState.real) {
            content.invoke(currentComposer, 0)
        }
        // Checked on every recomposition: once hide() has finished and the state is no longer
        // visible, the next pass drops the bottom sheet.
        if (sheetState.real.isVisible) {
            ModalBottomSheet({ scope.launch { sheetState.real.hide() } }, sheetState = sheetState.real) { }
        }
    }
}
