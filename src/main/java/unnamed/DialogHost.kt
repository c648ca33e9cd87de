package unnamed

import androidx.compose.runtime.Composable

/** The composable ContentLambda2 case 13 calls with a DialogState; no caller shows its content, so it draws nothing. */
object DialogHost {
    @JvmStatic
    @Composable
    fun render(state: DialogState) {
    }
}
