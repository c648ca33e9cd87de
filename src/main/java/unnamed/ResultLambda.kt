package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.util.CSVHelper
import id.selberel.pos.util.CustomerCSVHelper

/**
 * The import preview's error box content: "Error Parsing File:" and one bulleted line per error of the captured parse
 * result (kind 15: CustomerCSVHelper's, 27: CSVHelper's; the layout ContentLambda2's cases 15 and 27 draw).
 */
class ResultLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = drawWith(composer) {
        val errors = if (kind == 15) (captured as CustomerCSVHelper.ParseResult).errors else (captured as CSVHelper.ParseResult).errors
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Error Parsing File:", color = MaterialTheme.colorScheme.error, fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall)
            errors.forEach { Text("\u2022 $it", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium) }
        }
    }
}
