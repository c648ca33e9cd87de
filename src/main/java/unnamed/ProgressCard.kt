/*
 * Maps a loosely typed card call onto material3 Card. Each missing or mistyped argument is
 * replaced by the matching CardDefaults value.
 */
package unnamed

import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** material3 Card(modifier, shape, colors, elevation, border, content) as ComposeSwitchLambda case 7 calls it. */
object ProgressCard {
    @JvmStatic
    @Composable
    fun show(
        modifier: Modifier?,
        shape: Shape?,
        colors: Any?,
        elevation: CardElevation? = null,
        border: Any? = null,
        content: Any?,
    ) {
        // Each argument falls back on its own. A null modifier becomes Modifier before
        // ModifierBox.unwrap, and colors that are not CardColors become CardDefaults.cardColors().
        // The border is a ph0's real, or a plain BorderStroke, otherwise none. Content that is not
        // a ComposableLambda leaves the card empty.
        Card(
            ModifierBox.unwrap(modifier ?: Modifier), shape ?: CardDefaults.shape, colors as? CardColors ?: CardDefaults.cardColors(),
            elevation ?: CardDefaults.cardElevation(), (border as? ph0)?.real ?: border as? androidx.compose.foundation.BorderStroke,
        ) { (content as? ComposableLambda)?.invoke(currentComposer, 0) }
    }
}
