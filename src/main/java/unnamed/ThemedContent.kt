package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer

/** The app theme around content: the app colours as LocalAppColors, the shapes and typography as MaterialTheme's. */
object ThemedContent {
    @JvmStatic
    @Composable
    fun render(colors: AppColors2, shapes: ThemeShapes, typography: AppColors, content: ComposableLambda2) {
        CompositionLocalProvider(LocalAppColors.local provides colors) {
            MaterialTheme(shapes = shapes.real, typography = (typography as? h89)?.real ?: MaterialTheme.typography) {
                content.invoke(currentComposer, 0)
            }
        }
    }
}
