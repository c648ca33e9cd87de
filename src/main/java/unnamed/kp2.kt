package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * androidx.compose.ui.unit.Constraints boxed under the name kp2: a is its packed value; the statics take a packed value:
 * k = minWidth, i = maxWidth, b = copy(minWidth, maxWidth, minHeight, maxHeight) with the defaults mask (4: minHeight kept),
 * packed again through Constraints' internal value field (read by reflection on the declared field).
 */
class kp2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun k(constraints: Long): Int = Constraints(constraints).minWidth

        @JvmStatic
        fun i(constraints: Long): Int = Constraints(constraints).maxWidth

        @JvmStatic
        fun b(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
            val c = Constraints(constraints)
            return c.copy(
                if (defaults and 1 != 0) c.minWidth else minWidth,
                if (defaults and 2 != 0) c.maxWidth else maxWidth,
                if (defaults and 4 != 0) c.minHeight else minHeight,
                if (defaults and 8 != 0) c.maxHeight else maxHeight,
            ).let { packed.getLong(it as Any) }
        }

        private val packed = Constraints::class.java.getDeclaredField("value").apply { isAccessible = true }
    }
}
