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
    val CURRENT: ProvidableCompositionLocal<AppColors2> = local

    /** The same local as an or3 (a LocalKey, a CompositionLocal), as the decompiled screens consume it. */
    @JvmField
    val key: or3<AppColors2> = or3(local)

    /** The same local as an or3, under the promo form's name. */
    @JvmField
    val provided: or3<AppColors2> = or3(local)

    @JvmField
    val colorsKey: or3<AppColors2> = or3(local)

    /** The same local as an or3, under the variant row's name. */
    @JvmField
    val colors: or3<AppColors2> = or3(local)

    @JvmField
    val COLORS: or3<AppColors2> = or3(local)

    @JvmField
    val Current: or3<AppColors2> = or3(local)

    val current: AppColors2
        @Composable
        @ReadOnlyComposable
        get() = local.current

    /** The app colours the app's theme provides, taken from its Material colour scheme. */
    fun of(scheme: ColorScheme): AppColors2 = ThemeColors().apply {
        imageBackground = scheme.surfaceVariant.value.toLong()
        primary = scheme.primary.value.toLong()
        mutedText = scheme.onSurfaceVariant.value.toLong()
        color = scheme.onSurfaceVariant.value.toLong()
        priceText = scheme.primary.value.toLong()
        secondary = scheme.secondary.value.toLong()
        error = scheme.error.value.toLong()
        surface = scheme.surface.value.toLong()
        outline = scheme.outline.value.toLong()
        onSurfaceVariant = scheme.onSurfaceVariant.value.toLong()
        muted = scheme.onSurfaceVariant.value.toLong()
        secondaryText = scheme.onSurfaceVariant.value.toLong()
        subtitle = scheme.onSurfaceVariant.value.toLong()
        subtleText = scheme.onSurfaceVariant.value.toLong()
        cardBackground = scheme.surface.value.toLong()
        titleText = scheme.onSurface.value.toLong()
        secondaryColor = scheme.onSurfaceVariant.value.toLong()
        surfaceColor = scheme.surfaceVariant.value.toLong()
        chipBackground = scheme.surfaceVariant.value.toLong()
        dividerColor = scheme.outlineVariant.value.toLong()
        trackBackground = scheme.surfaceVariant.value.toLong()
        onSurface = scheme.onSurface.value.toLong()
        accent = scheme.primary.value.toLong()
        accentColor = scheme.primary.value.toLong()
        outlineVariant = scheme.outlineVariant.value.toLong()
        surfaceVariant = scheme.surfaceVariant.value.toLong()
    }

    @JvmField
    val KEY: or3<AppColors2> = or3(local)
}
