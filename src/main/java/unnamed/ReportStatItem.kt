@file:JvmName("ReportStatItem")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A report card's figure: the label small and grey, the value below it (in color, 0 for the default). */
@Composable
fun statItem(label: String, value: String, modifier: Modifier?, color: Long) {
    Column(modifier ?: Modifier) {
        Text(label, fontSize = 11.sp, color = Color.Gray)
        Text(value, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, color = if (color == 0L) Color.Unspecified else Color(color.toULong()))
    }
}

/** A badge's text in its colour (the opname card's counted products, the report card's share). */
@Composable
fun badge(text: String, color: Long) {
    Text(
        text, fontSize = 11.sp, fontWeight = FontWeight.Bold, color = Color(color.toULong()),
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
    )
}
