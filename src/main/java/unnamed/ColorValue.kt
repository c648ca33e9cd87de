package unnamed

import androidx.compose.material3.ColorScheme as RealColorScheme

/** material3 ColorScheme under the name ColorValue (cast from composer.consume of LocalContentColor.key): the colours under the names its readers use, as packed Color longs; nc2 is the object. */
abstract class ColorValue(real: RealColorScheme) {
    /** outlineVariant */
    @JvmField val dividerColor: Long = real.outlineVariant.value.toLong()
    /** primary */
    @JvmField val accentColor: Long = real.primary.value.toLong()
    /** onSurface */
    @JvmField val textColor: Long = real.onSurface.value.toLong()
    /** outline */
    @JvmField val borderColor: Long = real.outline.value.toLong()
    /** surface */
    @JvmField val fieldColor: Long = real.surface.value.toLong()
    /** onSurfaceVariant */
    @JvmField val mutedTextColor: Long = real.onSurfaceVariant.value.toLong()
    /** onSurface (the content colour of a plain line) */
    @JvmField val value: Long = real.onSurface.value.toLong()

    companion object {
        /** color.copy(alpha = alpha), as ColorUtils.withAlpha. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = ColorUtils.withAlpha(alpha, color)
    }
}
