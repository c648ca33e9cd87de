package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

/**
 * ProvidableCompositionLocal under its obfuscated name: a wrapper of the real local (j89.a, pc2.a, vh.a/b, yi5.a
 * hand these out). zf4.k / consume unwrap it, so the real local is read; `current` gives the value as zf4.k
 * does (Typography as h89, ColorScheme as nc2).
 */
class or3<T>(@JvmField val real: ProvidableCompositionLocal<*>) : CompositionLocal, ThemeLocal, TypographyKey, LocalKey {
    @Suppress("UNCHECKED_CAST")
    val current: T
        @Composable @ReadOnlyComposable get() = zf4.wrapLocalValue(real.current) as T

    override fun equals(other: Any?): Boolean = real == (if (other is or3<*>) other.real else other)
    override fun hashCode(): Int = real.hashCode()
}
