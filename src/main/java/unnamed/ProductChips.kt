@file:JvmName("ProductChips")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The product rows' accent (the product icon's blue grey) as a packed Color. */
@JvmField
val accentColor: Long = Color(0xFF607D8B).value.toLong()

/** A small label chip of a product row: chip(text, color, background) with packed Color longs. */
@Composable
fun chip(text: String, color: Long, background: Long) {
    Text(
        text,
        Modifier.background(Color(background.toULong()), RoundedCornerShape(6.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        color = Color(color.toULong()),
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.Medium,
    )
}
