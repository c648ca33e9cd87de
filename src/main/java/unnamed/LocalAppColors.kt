package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/** Composition local of the app colours (androidx.compose.runtime.staticCompositionLocalOf). */
object LocalAppColors {
    @JvmField
    val local: ProvidableCompositionLocal<AppColors2> =
        staticCompositionLocalOf { error("LocalAppColors not provided") }

    @JvmField
    val LOCAL: ProvidableCompositionLocal<AppColors2> = local

    val current: AppColors2
        @Composable
        @ReadOnlyComposable
        get() = local.current
}
