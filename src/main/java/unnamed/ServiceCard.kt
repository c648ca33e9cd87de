package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A service's card (ComposeLambda kind 19): a tap hands the host to onClick. */
object ServiceCard {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun card(host: ServiceHost, info: ServiceInfo, onClick: Callback1) {
        Card({ onClick.invoke(host) }, Modifier.fillMaxWidth()) {}
    }
}
