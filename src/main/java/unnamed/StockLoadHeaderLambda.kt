package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.StockLoad
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The head of a van load's detail (PosActionContinuation case 1, kind 0; a lazy item): its number and status, whose
 * load it is ([userNames] by user id) and when it was loaded and settled, in [format].
 */
class StockLoadHeaderLambda(
    @JvmField val load: StockLoad, @JvmField val userNames: Map<*, *>, @JvmField val format: SimpleDateFormat, @JvmField val kind: Int,
) : qe4 {
    override fun j(scope: Any?, composer: Any?, changed: Any?): Any = drawWith(composer) {
        Column(Modifier.padding(vertical = 8.dp)) {
            Text("Muatan ${load.loadNumber}", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text(if (load.status == "ON_ROUTE") "Dalam perjalanan" else if (load.status == "CANCELLED") "Dibatalkan" else "Sudah disetor", style = MaterialTheme.typography.bodyMedium)
            userNames[load.salesUserId]?.let { Text("Sales: $it", style = MaterialTheme.typography.bodySmall) }
            Text("Dimuat: " + format.format(Date(load.loadedAt)), style = MaterialTheme.typography.bodySmall)
            load.settledAt?.let { Text("Disetor: " + format.format(Date(it)), style = MaterialTheme.typography.bodySmall) }
        }
    }
}
