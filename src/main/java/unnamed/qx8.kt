package unnamed

import androidx.compose.ui.text.TextLayoutResult

/** foundation's TextLayoutResultProxy (internal there) as the cursor draw reads it: a = the TextLayoutResult (c(offset) its cursor rect). */
class qx8(@JvmField val a: Layout) {
    class Layout(@JvmField val real: TextLayoutResult) {
        fun c(offset: Int): si7 = real.getCursorRect(offset).let { si7(it.left, it.top, it.right, it.bottom) }
    }
}
