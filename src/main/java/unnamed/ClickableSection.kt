/*
 * Shows a clickable material3 Card that runs the Action on tap and draws the content inside it.
 */
package unnamed

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A clickable material3 Card: render(onClick, modifier, style, content, composer, changed). */
object ClickableSection {
    @JvmStatic
    @Composable
    fun render(onClick: Action, modifier: Modifier2?, style: CardStyle?, content: ComposableLambda2) {
        // A null modifier becomes a bare Modifier, and with no style CardDefaults.cardColors()
        // gives the theme's default colours.
        Card({ onClick.invoke() }, modifier ?: Modifier, colors = style?.real ?: CardDefaults.cardColors()) {
            // The content runs with the card's ColumnScope as its scope and a changed value of 0.
            content.invoke(this, currentComposer, 0)
        }
    }
}
