package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A count card's content in the import preview: the number and "Valid" (kinds 7, 10) or "Error" (kinds 8, 11). */
class ActionFactory(@JvmField val count: Int, @JvmField val kind: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = drawWith(composer) {
        Column(Modifier.padding(12.dp)) {
            Text("$count", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text(if (kind == 7 || kind == 10) "Valid" else "Error", style = MaterialTheme.typography.bodySmall)
        }
    }
}
