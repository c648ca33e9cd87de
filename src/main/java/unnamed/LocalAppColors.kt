package unnamed

import androidx.compose.material3.ColorScheme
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

    @JvmField
    val key: ProvidableCompositionLocal<AppColors2> = local

    val current: AppColors2
        @Composable
        @ReadOnlyComposable
        get() = local.current

    /** The app colours the app's theme provides, taken from its Material colour scheme. */
    fun of(scheme: ColorScheme): AppColors2 = AppColors2().apply {
        imageBackground = scheme.surfaceVariant.value.toLong()
        primary = scheme.primary.value.toLong()
        mutedText = scheme.onSurfaceVariant.value.toLong()
        priceText = scheme.primary.value.toLong()
        secondary = scheme.secondary.value.toLong()
        error = scheme.error.value.toLong()
        surface = scheme.surface.value.toLong()
        outline = scheme.outline.value.toLong()
        onSurfaceVariant = scheme.onSurfaceVariant.value.toLong()
        muted = scheme.onSurfaceVariant.value.toLong()
        secondaryColor = scheme.onSurfaceVariant.value.toLong()
        surfaceColor = scheme.surfaceVariant.value.toLong()
        secondaryText = scheme.onSurfaceVariant.value.toLong()
        chipBackground = scheme.surfaceVariant.value.toLong()
    }
}
