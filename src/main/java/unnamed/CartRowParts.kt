@file:JvmName("CartRowParts")

package unnamed

// The small contents of the cart row's and the quantity stepper's surfaces and buttons (IconLambdas, IconContent,
// ItemContent, TextContent, TextLambda, CartItemSummary): the first commit holds only their call sites, so each is the
// plain content its call site shows (a text, a tag, an icon of material-icons-core).

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A label centred in its surface (a stepper chip's "+0.5"). */
@Composable
fun centeredLabel(text: String) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text, style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.SemiBold)
    }
}

/** A small tag or badge text (the variant and unit tags, the promo badge), padded inside its surface. */
@Composable
fun tagText(text: String, color: Long) {
    Text(
        text,
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        style = MaterialTheme.typography.labelSmall,
    )
}

/** A button's text (the row's quantity button, the measured quantity). */
@Composable
fun buttonText(text: String) {
    Box(contentAlignment = Alignment.Center) {
        Text(text, modifier = Modifier.padding(horizontal = 8.dp), style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.SemiBold)
    }
}

/** A white icon centred in a small coloured surface (the row's remove / decrease / increase buttons). */
@Composable
fun surfaceIcon(vector: Any?, description: String?) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(rr4.unwrap(vector), description, Modifier.size(18.dp), tint = Color.White)
    }
}

/** A label line under the product name (the cart line's price type). */
@Composable
fun summaryText(text: String) {
    Text(text, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
}

