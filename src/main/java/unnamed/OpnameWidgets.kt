@file:JvmName("OpnameWidgets")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import id.selberel.pos.data.entity.StockOpname
import id.selberel.pos.util.QuantityFormatter

/* The stock opname's small pieces: its accent colour, status chips, the status label and quantities. */

/** The opname screens' primary colour (0xFF1565C0). */
@JvmField val primaryColor: Long = ColorUtils.fromArgb(4279592384L)

/** A chip: the text in the colour on a light tint of it (filled: the colour itself behind white text). */
@Composable
fun chip(text: String, color: Long, filled: Boolean = false) {
    val c = Color(color.toULong())
    Text(
        text, color = if (filled) Color.White else c, fontSize = 10.sp, fontWeight = FontWeight.Bold,
        modifier = Modifier.background(if (filled) c else c.copy(alpha = 0.12f), RoundedCornerShape(999.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
    )
}

/** The counted products out of the total ("3/10"). */
@Composable
fun progressPill(counted: Int, total: Int) {
    Text("$counted/$total", fontSize = 12.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp))
}

/** The status as a chip names it. */
fun statusLabel(opname: StockOpname): String = when (opname.status) {
    "DRAFT" -> "DRAFT"
    "COMPLETED" -> "SELESAI"
    "CANCELLED" -> "DIBATALKAN"
    else -> opname.status
}

/** A quantity's size without its sign (the sign is drawn before it). */
fun formatQuantity(quantity: Double): String = QuantityFormatter.format(kotlin.math.abs(quantity))

/** The count screen's manual field: a placeholder while it is empty, then the field itself. */
@Composable
fun manualDecoration(value: String, innerTextField: @Composable () -> Unit) {
    androidx.compose.foundation.layout.Box {
        if (value.isEmpty()) Text("Ketik barcode / nama produk", fontSize = 14.sp, color = Color.Gray)
        innerTextField()
    }
}

/** A count-screen mode button (material3 FilterChip): selected, onClick, the label and icon lambdas, modifier, enabled. */
@Composable
fun segmentButton(
    selected: Boolean, onClick: () -> Any?, label: Any?, modifier: Modifier? = null, enabled: Boolean = true, icon: Any? = null,
    colors: Any? = null, border: Any? = null, shape: Any? = null, contentPadding: Any? = null, interactionSource: Any? = null,
) {
    androidx.compose.material3.FilterChip(
        selected = selected, onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled,
        label = { (label as androidx.compose.runtime.internal.ComposableLambda).invoke(null, androidx.compose.runtime.currentComposer, 0) },
        leadingIcon = (icon as? androidx.compose.runtime.internal.ComposableLambda)?.let { l -> { l.invoke(null, androidx.compose.runtime.currentComposer, 0) } },
    )
}

/** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, userScrollEnabled, content) in the order the count screen passes them. */
@Composable
fun lazyColumn(
    modifier: Modifier?, state: Any?, contentPadding: androidx.compose.foundation.layout.PaddingValues?, verticalArrangement: Any?,
    horizontalAlignment: Any? = null, flingBehavior: Any? = null, reverseLayout: Boolean = false, userScrollEnabled: Any? = null,
    content: (androidx.compose.foundation.lazy.LazyListScope) -> Any?,
) {
    androidx.compose.foundation.lazy.LazyColumn(
        modifier = modifier ?: Modifier,
        state = (state as? androidx.compose.foundation.lazy.LazyListState) ?: androidx.compose.foundation.lazy.rememberLazyListState(),
        contentPadding = contentPadding ?: androidx.compose.foundation.layout.PaddingValues(0.dp),
        verticalArrangement = (verticalArrangement as? androidx.compose.foundation.layout.Arrangement.Vertical) ?: androidx.compose.foundation.layout.Arrangement.Top,
        reverseLayout = reverseLayout,
    ) { content(this) }
}
