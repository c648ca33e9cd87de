package unnamed

import androidx.compose.material3.ColorScheme as RealColorScheme

/** material3 ColorScheme as the descriptive files read it (cast from composer.consume): the colours under their own names as packed Color longs; nc2 is the object. */
abstract class ColorScheme(real: RealColorScheme) : ColorValue(real) {
    @JvmField val onSurface: Long = real.onSurface.value.toLong()
    @JvmField val surfaceVariant: Long = real.surfaceVariant.value.toLong()
    @JvmField val onSurfaceVariant: Long = real.onSurfaceVariant.value.toLong()
    @JvmField val error: Long = real.error.value.toLong()
    @JvmField val outline: Long = real.outline.value.toLong()
    @JvmField val primary: Long = real.primary.value.toLong()
    @JvmField val onPrimaryContainer: Long = real.onPrimaryContainer.value.toLong()
    @JvmField val outlineVariant: Long = real.outlineVariant.value.toLong()
    @JvmField val surface: Long = real.surface.value.toLong()
    /** The import preview's count cards. */
    @JvmField val primaryContainer: Long = real.primaryContainer.value.toLong()
    @JvmField val errorContainer: Long = real.errorContainer.value.toLong()
    @JvmField val onSecondaryContainer: Long = real.onSecondaryContainer.value.toLong()
    @JvmField val onTertiaryContainer: Long = real.onTertiaryContainer.value.toLong()
}
