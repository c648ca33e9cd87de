package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope

/**
 * foundation's LazyColumn as the import preview calls it: list(modifier, state, contentPadding, verticalArrangement,
 * horizontalAlignment, flingBehavior, reverseLayout, userScrollEnabled, content, composer, changed, default); the
 * null arguments are the defaults, content fills the LazyListScope.
 */
object TextField {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun list(
        modifier: androidx.compose.ui.Modifier?, state: Any?, contentPadding: Any?, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, reverseLayout: Boolean, userScrollEnabled: Any?,
        content: kotlin.jvm.functions.Function1<Any?, Any?>, composer: Any?, changed: Int, dflt: Int,
    ) {
        drawWith(composer) {
            LazyColumn(
                modifier = ModifierBox.unwrap(modifier ?: androidx.compose.ui.Modifier),
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement as? Arrangement.Vertical ?: Arrangement.Top,
            ) { content.invoke(this as LazyListScope) }
        }
    }
}
