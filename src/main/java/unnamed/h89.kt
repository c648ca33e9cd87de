package unnamed

// material3 Typography as the decompiled code reads it (h89): fields a..o are the 15 styles in the
// class's declaration order (displayLarge .. labelSmall), each wrapped as unnamed.TextStyle (an iy8).
// zf4.k wraps the real Typography read from j89.a; dka.o returns it for MaterialTheme.typography.

import androidx.compose.material3.Typography

class h89 private constructor(@JvmField val real: Typography) : AppTypography(real) {
    /** displayLarge */
    @JvmField val a: TextStyle = TextStyle(real.displayLarge)
    /** displayMedium */
    @JvmField val b: TextStyle = TextStyle(real.displayMedium)
    /** displaySmall */
    @JvmField val c: TextStyle = TextStyle(real.displaySmall)
    /** headlineLarge */
    @JvmField val d: TextStyle = TextStyle(real.headlineLarge)
    /** headlineMedium */
    @JvmField val e: TextStyle = TextStyle(real.headlineMedium)
    /** headlineSmall */
    @JvmField val f: TextStyle = TextStyle(real.headlineSmall)
    /** titleLarge */
    @JvmField val g: TextStyle = TextStyle(real.titleLarge)
    /** titleMedium */
    @JvmField val h: TextStyle = TextStyle(real.titleMedium)
    /** titleSmall */
    @JvmField val i: TextStyle = TextStyle(real.titleSmall)
    /** bodyLarge */
    @JvmField val j: TextStyle = TextStyle(real.bodyLarge)
    /** bodyMedium */
    @JvmField val k: TextStyle = TextStyle(real.bodyMedium)
    /** bodySmall */
    @JvmField val l: TextStyle = TextStyle(real.bodySmall)
    /** labelLarge */
    @JvmField val m: TextStyle = TextStyle(real.labelLarge)
    /** labelMedium */
    @JvmField val n: TextStyle = TextStyle(real.labelMedium)
    /** labelSmall */
    @JvmField val o: TextStyle = TextStyle(real.labelSmall)

    override fun equals(other: Any?): Boolean = other is h89 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        @Volatile private var last: h89? = null

        /** The wrapper of a Typography (the same one while the theme's object is unchanged). */
        @JvmStatic fun of(t: Typography): h89 {
            val l = last
            if (l != null && l.real === t) return l
            return h89(t).also { last = it }
        }
    }

    /** bodySmall under the name the monthly report's lines read */
    @JvmField val subtitle: TextStyle = TextStyle(real.bodySmall)
}
