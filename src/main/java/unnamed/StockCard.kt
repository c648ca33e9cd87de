package unnamed

import androidx.compose.runtime.Composable

/** The composable ContentLambda2 case 21 calls with a StockEntry; no caller shows its content, so it draws nothing. */
object StockCard {
    @JvmStatic
    @Composable
    fun render(entry: StockEntry) {
    }
}
