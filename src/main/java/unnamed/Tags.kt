package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.dp

/**
 * The batch number tag of the opname entry (ProductBatchContent kind 1): [text] on a tint of [color]; DEFAULT_STYLE,
 * a colour no line identifies, is the theme's primary (the + button's container takes it too, IconButtonColors).
 */
object Tags {
    @JvmField
    val DEFAULT_STYLE: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    @Composable
    fun tag(text: String, color: Long, outlined: Boolean = false) {
        val c = Color(color.toULong()).takeIf { it.isSpecified } ?: MaterialTheme.colorScheme.primary
        Text(text, Modifier.background(c.copy(alpha = 0.12f), RoundedCornerShape(6.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
            color = c, style = MaterialTheme.typography.labelSmall)
    }
}
