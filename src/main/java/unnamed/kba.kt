@file:JvmName("kba")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app's card as the decompiled code calls it: kba.a(modifier, onClick, shape, flag, elevation,
 * containerColor, border, flag, flag, content, composer, changed, default), over material3 Card (the
 * clickable Card when onClick is given). containerColor 0 (the unset argument) keeps the theme's card
 * colour; elevation is in dp. The two trailing flags are not read (their role is not established).
 * The content arrives as the compiled lambda object (a ComposableLambda) and is called as ColumnScope.() -> Unit.
 */
@Composable
fun a(
    modifier: Modifier? = Modifier,
    onClick: (() -> Any?)? = null,
    shape: Shape? = null,
    flag: Boolean = false,
    elevation: Int = 0,
    containerColor: Long = 0L,
    border: BorderStroke? = null,
    flag2: Boolean = false,
    flag3: Boolean = false,
    content: Any?,
) {
    // a cast to the function type would check the arity Kotlin's way, which a ComposableLambda (Function2 first) fails
    val lambda = content as ComposableLambda
    val body: @Composable ColumnScope.() -> Unit = { lambda.invoke(this, currentComposer, 0) }
    val m = modifier ?: Modifier
    val s = shape ?: CardDefaults.shape
    val colors = if (containerColor == 0L) CardDefaults.cardColors()
        else CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
    val elev = CardDefaults.cardElevation(defaultElevation = elevation.dp)
    if (onClick != null) {
        Card(onClick = { onClick() }, modifier = m, shape = s, colors = colors, elevation = elev, border = border, content = body)
    } else {
        Card(modifier = m, shape = s, colors = colors, elevation = elev, border = border, content = body)
    }
}
