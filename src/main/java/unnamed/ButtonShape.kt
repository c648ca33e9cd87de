package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** A composable-lambda holder: ROUNDED is the button content of ContentLambda2 case 26, whose label no caller shows (it draws none). */
class ButtonShape(@JvmField val kind: Int) {
    companion object {
        @JvmField
        val ROUNDED: @Composable RowScope.() -> Unit = {}
    }
}
