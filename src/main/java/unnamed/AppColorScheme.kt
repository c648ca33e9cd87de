package unnamed

import androidx.compose.material3.ColorScheme as RealColorScheme

/** material3 ColorScheme under the name AppColorScheme (cast from composer.consume of ColorLocals.LOCAL_COLORS): the muted text colour (onSurfaceVariant) as a packed long; nc2 is the object. */
abstract class AppColorScheme(real: RealColorScheme) : ColorScheme(real) {
    @JvmField val mutedText: Long = real.onSurfaceVariant.value.toLong()
}
