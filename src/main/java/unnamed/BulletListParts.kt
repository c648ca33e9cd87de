/*
 * Draws a bold title above its items in one column. Each item sits on a row indented 8 dp behind a
 * bullet. The title and the bullets use the given colour, and all text is 13 sp.
 */
@file:JvmName("BulletListParts")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A title in [color] and its items as bullets (the store balance help's "Yang menambah / mengurangi saldo"). */
@JvmName("bulletList")
@Composable
fun bulletList(title: String, color: Long, items: List<String>) {
    Column {
        // color holds a packed Compose colour's bits in a Long; toULong keeps those bits
        // unchanged, even for negative values, so Color gets the same colour back.
        Text(title, color = Color(color.toULong()), fontWeight = FontWeight.Bold, fontSize = 13.sp)
        // An empty list draws the title alone.
        for (item in items) {
            Row(Modifier.padding(start = 8.dp, top = 2.dp)) {
                Text("• ", color = Color(color.toULong()), fontSize = 13.sp)
                Text(item, fontSize = 13.sp)
            }
        }
    }
}
