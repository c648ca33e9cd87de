package unnamed

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3 1.3.1's BottomSheetDefaults under another name. draw is its DragHandle(modifier, width,
 * height, shape, color), the one composable of that parameter list; the restart call carries no
 * default mask (presumably a constant R8 removed), so every argument is taken as given.
 */
object Renderer {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER")
    fun draw(modifier: Modifier2, width: Float, height: Float, shape: LayoutFactory, color: Long, composer: Any?, changed: Int): Any =
        drawWith(composer) {
            BottomSheetDefaults.DragHandle(ModifierBox.unwrap(modifier), width.dp, height.dp, shape as Shape, Color(color.toULong()))
        }
}
