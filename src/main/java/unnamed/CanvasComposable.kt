@file:JvmName("CanvasComposable")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** foundation Canvas(modifier, onDraw) under the holder name CanvasComposable: canvas(modifier, onDraw, composer, changed). */
@Composable
fun canvas(modifier: Modifier, onDraw: Callback1) {
    Canvas(ModifierBox.unwrap(modifier)) { onDraw.invoke(this) }
}
