package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The composable ContentLambda2 case 23 calls with a BadgeState; no caller shows its content, so it draws nothing. */
object BadgeKt {
    @JvmStatic
    @Composable
    fun render(state: BadgeState, modifier: Modifier? = null, enabled: Boolean) {
    }
}
