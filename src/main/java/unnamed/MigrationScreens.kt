/*
 * Draws one card for a discovered migration server; the card spans the full width, sends taps and
 * long presses to the two callbacks, and lists the server name above its host and port.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.sync.migration.MigrationClient

/** A device found for migration (ComposeLambda kind 20): its name and address; a tap calls onClick, a long press onLongClick. */
object MigrationScreens {
    /**
     * The opt-in is needed because combinedClickable is experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun serverRow(server: MigrationClient.ServerInfo, onClick: Callback, onLongClick: Callback) {
        // The trailing lambda is the tap handler; both callbacks are wrapped because
        // combinedClickable expects plain lambdas.
        Card(Modifier.fillMaxWidth().combinedClickable(onLongClick = { onLongClick.invoke() }) { onClick.invoke() }) {
            Column(Modifier.padding(12.dp)) {
                Text(server.name, style = MaterialTheme.typography.titleSmall)
                // For example, host "kasir" and port 8080 display as "kasir:8080".
                Text(server.host + ":" + server.port, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
