package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/** Composition local of the app theme (androidx.compose.runtime.staticCompositionLocalOf). */
object LocalAppTheme {
    @JvmField
    val local: ProvidableCompositionLocal<AppTheme> =
        staticCompositionLocalOf { error("LocalAppTheme not provided") }

    val current: AppTheme
        @Composable
        @ReadOnlyComposable
        get() = local.current
}
