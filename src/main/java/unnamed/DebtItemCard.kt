package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A receivable's card (ComposeLambda kind 14): a card that a tap opens. */
object DebtItemCard {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun card(item: DebtItem, source: DebtSource, onClick: Callback) {
        Card({ onClick.invoke() }, Modifier.fillMaxWidth()) {}
    }
}
