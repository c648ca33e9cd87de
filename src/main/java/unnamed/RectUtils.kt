/*
 * Each geometry test rebuilds Compose Rects through real and answers with Compose's own logic. A
 * Rect2 made with only two edges has right and bottom at 0, and is tested with those edges.
 */
package unnamed

import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toComposeRect

/** compose-ui's RectF.toComposeRect and compose-ui-geometry's Rect.overlaps / center / contains for Rect2. */
object RectUtils {
    private fun real(r: Rect2): Rect = Rect(r.left, r.top, r.right, r.bottom)

    @JvmStatic
    fun toRect2(rectF: RectF): Rect2 = rectF.toComposeRect().let { Rect2(it.left, it.top, it.right, it.bottom) }

    @JvmStatic
    fun overlaps(a: Rect2, b: Rect2): Boolean = real(a).overlaps(real(b))

    @JvmStatic
    fun center(r: Rect2): Any = real(r).center

    /**
     * offset must be an Offset, such as center() returns, or the cast throws.
     */
    @JvmStatic
    fun contains(r: Rect2, offset: Any?): Boolean = real(r).contains(offset as Offset)
}
