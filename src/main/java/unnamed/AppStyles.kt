package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles (the value of AppStylesKt.localAppStyles): a settings action's label and a report header. */
class AppStyles(@JvmField val settingsActionStyle: TextStyle, @JvmField val headerStyle: TextStyle)

/** The app's text styles as a composition local (staticCompositionLocalOf, as an or3 the decompiled code consumes). */
@JvmField
val localAppStyles: or3<AppStyles> = or3(
    staticCompositionLocalOf {
        AppStyles(
            TextStyle(androidx.compose.ui.text.TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)),
            TextStyle(androidx.compose.ui.text.TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)),
        )
    },
)
